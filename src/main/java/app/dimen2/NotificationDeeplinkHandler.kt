/*
 * Recognises notification deeplinks by a prefix read from a string resource and opens the content
 * screen for them. A router is expected to call canProcess first and then process. Both methods
 * read the prefix from resources on every call, so they agree on what matches. Only process logs
 * the execution, runs the base processing and launches the screen.
 */
package app.dimen2

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ContentScreenLauncher
import deeplink.BaseDeeplinkProcessor

class NotificationDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {
    companion object {
        const val TAG = "NotificationDeeplink"
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Notification deeplink :: $deeplink")
        // The base processing runs before the prefix check, and the inherited metaData is read
        // only after it.
        super.process(deeplink, uriFromIntent)
        val basePath = context.getString(StringRes.notification_path)
        if (deeplink.startsWith(basePath)) {
            ContentScreenLauncher.openContentScreen(context, metaData)
            return true
        }
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Notification deeplink :: $deeplink")
        val basePath = context.getString(StringRes.notification_path)
        if (deeplink.startsWith(basePath)) {
            return true
        }
        return false
    }
}
