// Stand-in for the notification helpers of the push SDK (com.pritanor.android.smartechpush), whose
// core no registry serves: the calls the layout generators make.
package com.pritanor.android.smartechpush.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.text.HtmlCompat
import com.pritanor.android.smartechpush.R
import com.pritanor.android.smartechpush.notification.models.SMTNotificationUi
import kotlin.random.Random

object SMTPNUtility {
    /**
     * A colour sent as RRGGBB or RRGGBBAA (alpha last, without '#') in Android's #RRGGBB or
     * #AARRGGBB form. Any other length is passed on as it is, for Color.parseColor to reject.
     */
    @JvmStatic
    fun getAlphaExactAlphaColorValue(color: String): String {
        val value = color.trim()
        return if (value.length == 8) "#" + value.substring(6) + value.substring(0, 6) else "#$value"
    }

    /** A request code for a pending intent. */
    @JvmStatic
    fun getRandomId(): Int = Random.nextInt(1, Int.MAX_VALUE)

    /** Opens the app's launcher activity with [extras]; null when the app has none. */
    @JvmStatic
    fun getPendingIntentForPnClick(context: Context, requestCode: Int, extras: Bundle): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.putExtras(extras)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    @JvmStatic
    fun getNotificationOptions(context: Context): SMTNotificationOptions = SMTNotificationOptions(context)

    /** The collapsed view of a custom layout: the title and message in the template's text slots. */
    @JvmStatic
    fun getCollapsedNotificationRemoteView(options: SMTNotificationOptions, packageName: String, title: String, message: String, context: Context, ui: SMTNotificationUi?): RemoteViews? {
        val view = RemoteViews(packageName, R.layout.smt_multiple_images_layout)
        view.setTextViewText(R.id.smt_title, parseHtml(title))
        view.setTextViewText(R.id.smt_message, parseHtml(message))
        return view
    }

    /** [text] with its HTML markup applied; empty for null. */
    @JvmStatic
    fun parseHtml(text: String?): CharSequence = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
