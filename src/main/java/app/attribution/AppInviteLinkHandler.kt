/*
 * Reads install-referrer query parameters. When utm_source equals app_invite, it saves the
 * non-empty utm_medium value through AppPrefs as the referrer slug. The Boolean result tells the
 * caller whether a slug was stored, and any exception goes to Crashlytics and yields false.
 */
package app.attribution

import android.content.Context
import android.net.Uri
import app.resources2.AppPrefs
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

object AppInviteLinkHandler {

    // Stores the invite referrer slug when the referrer params come from an app invite
    fun handleAppInviteLink(context: Context, urlParams: String): Boolean {
        try {
            // Prefixing a host and "?" makes Uri.parse treat the params as a query string, so
            // "utm_source=app_invite&utm_medium=abc" stores "abc" and returns true.
            val appLinkData = Uri.parse("eg.com?$urlParams")

            val utmSourceQueryParameter =
                appLinkData.queryParameterNames?.contains("utm_source") == true
            var appInviteReferrerSlug: String
            if (utmSourceQueryParameter && appLinkData.getQueryParameter("utm_source")
                    .equals("app_invite")
            ) {
                appInviteReferrerSlug = appLinkData.getQueryParameter("utm_medium").orEmpty()
                if (appInviteReferrerSlug.isNotEmpty()) {
                    AppPrefs.setTickledReferrerSlug(context, appInviteReferrerSlug)
                    return true
                }
            }
        } catch (ex: Exception) {
            Firebase.crashlytics.recordException(ex)
        }
        return false
    }
}
