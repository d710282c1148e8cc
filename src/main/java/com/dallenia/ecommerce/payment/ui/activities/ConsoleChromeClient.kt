/*
 * Chrome client for the payment WebView that logs each page console message for debugging and
 * supplies a blank 64 by 64 bitmap as the default video poster.
 */
package com.dallenia.ecommerce.payment.ui.activities

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import app.crashlytics.Logger

internal class ConsoleChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Logger.debug("TAPPaymentOptionsActivity", "console: ${consoleMessage?.message()}")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun getDefaultVideoPoster(): Bitmap =
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)

}
