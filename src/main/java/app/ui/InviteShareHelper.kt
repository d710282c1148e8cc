/*
 * Builds an invite message with a referral link and hands invites, links or any text to other apps
 * through an ACTION_SEND chooser. Every share method posts plain text with
 * FLAG_ACTIVITY_NEW_DOCUMENT and starts the chooser from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.dimens.StringRes
import app.resources2.AppPrefs

/**
 * Builds invite text and shares invites or plain text through the system chooser.
 */
object InviteShareHelper {

    @JvmStatic
    fun buildInviteText(context: Context): String {
        var referralCode = AppPrefs.getTickledUserSlug(context)
        // A null or empty slug falls back to the fixed code android_app_share, so the link always
        // carries a code.
        if (TextUtils.isEmpty(referralCode)) {
            referralCode = "android_app_share"
        }
        val inviteMessage = context.getString(StringRes.tapcore_label_app_invite)
        val urlTemplate = context.getString(StringRes.community_invite_url)
        val referralLink = String.format(urlTemplate, referralCode)
        // Message and link are joined with no separator, so any spacing must come from the string
        // resources.
        return inviteMessage + referralLink
    }

    fun isSupportedApp(context: Context?): Boolean {
        // True only when the package name starts with one of the two prefixes; a null context
        // gives false.
        val supportedApp1 = context?.packageName?.startsWith("com.example.hostapp") == true
        val supportedApp2 = context?.packageName?.startsWith("com.example.companion") == true
        return supportedApp1 || supportedApp2
    }

    fun shareInvite(context: Context, inviteText: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Invitation from " + AppPrefs.getTickledUserFullname(context))
        shareIntent.putExtra(Intent.EXTRA_TEXT, inviteText)
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                context.getString(StringRes.community_invite_friends)
            )
        )
    }

    fun shareInviteLink(context: Context, message: String, url: String?) {
        // trimIndent drops the shared indentation and the blank first and last lines, leaving the
        // url on one line and the message on the next; a null url is written as the text null.
        val shareText = """
               $url
               $message
               """.trimIndent()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
        context.startActivity(
            Intent.createChooser(
                shareIntent,
                context.getString(StringRes.community_invite_friends)
            )
        )
    }

    @JvmStatic
    fun shareText(context: Context, title: String?, message: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        context.startActivity(
            Intent.createChooser(
                intent,
                title
            )
        )
    }


}
