package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dallenia.utils.activity.WebViewActivity

/**
 * Handles the app's own short links (invite and referral links) and sends invites.
 */
class TapLinkHandler private constructor() {

    /**
     * Only links on the app's short-link host are handled here; every other link is left to the
     * deep-link helpers.
     */
    fun canHandle(uri: Uri): Boolean = uri.host.equals(LINK_HOST, ignoreCase = true)

    /**
     * A launch through a short link is opened like a tapped one.
     */
    fun handleLaunchIntent(activity: Activity, intent: Intent?) {
        val uri = intent?.data ?: return
        if (canHandle(uri)) openLink(activity, uri)
    }

    fun handleIntent(context: Context, intent: Intent?) {
        val uri = intent?.data ?: return
        if (canHandle(uri)) openLink(context, uri)
    }

    /**
     * Short links are web pages, so they open in the in-app web view.
     */
    fun openLink(context: Context, uri: Uri) {
        val webIntent = WebViewActivity.createIntentWithoutPage(context, uri.toString(), "", true)
        if (context !is Activity) webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(webIntent)
    }

    /**
     * Builds the invite text with the user's referral link, reports it ready and opens the share
     * sheet.
     */
    fun sendInvite(context: Context, callback: InviteCallback) {
        val inviteText = InviteShareHelper.buildInviteText(context)
        callback.onInviteLinkReady(inviteText)
        InviteShareHelper.shareInvite(context, inviteText)
        callback.onInviteClicked()
    }

    companion object {
        private const val LINK_HOST = "link.app.example"

        @Volatile
        private var instance: TapLinkHandler? = null

        @JvmStatic
        fun getInstance(): TapLinkHandler =
            instance ?: synchronized(this) { instance ?: TapLinkHandler().also { instance = it } }
    }
}
