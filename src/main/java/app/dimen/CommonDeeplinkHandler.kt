/*
 * Handles five shared deep links, each matched by a string-resource prefix: a community page,
 * rate-us, invite-friends, the system settings screen and this app's details settings screen.
 * canProcess does the prefix check. process runs the base processing, acts on the first prefix
 * that matches, and returns whether it handled the link. Rate-us and invite-friends are handed
 * back to the context only when it implements DeepLinkHelper.TargetCallback.
 */
package app.dimen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.crashlytics.Logger
import app.dimens.R
import app.navigation.CommunityNavigator
import deeplink.BaseDeeplinkProcessor
import deeplink.DeepLinkHelper

class CommonDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {
    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.d("CommonDeeplink", "Executing Common deeplink :: $deeplink")
        // Base processing runs before any branch reads the inherited metaData.
        super.process(deeplink, uriFromIntent)
        // Branches are tried in this order, and the first matching prefix wins even if a later
        // prefix also matches.
        if (deeplink.startsWith(context.getString(R.string.tools_path_prefix))) {
            CommunityNavigator.openCommunityPage(context, metaData, false)
            return true
        } else if (deeplink.startsWith(context.getString(R.string.rate_us_path))) {
            // When the context is not a TargetCallback, this branch does nothing and the method
            // falls through to return false.
            if (context is DeepLinkHelper.TargetCallback) {
                (context as DeepLinkHelper.TargetCallback).onTargetResolved(
                    context.getString(R.string.rate_us_path),
                    metaData
                )
                return true
            }
        } else if (deeplink.startsWith(context.getString(R.string.os_settings_path))) {
            context.startActivity(Intent().apply {
                action = android.provider.Settings.ACTION_SETTINGS
                // NEW_TASK is needed because the context may not be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            return true
        } else if (deeplink.startsWith(context.getString(R.string.app_settings_details_path))) {
            context.startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The package: URI selects this app's own details page.
                data = Uri.parse("package:" + context.packageName)
            })
            return true
        } else if (deeplink.startsWith(context.getString(R.string.cm_invite_friends_prefix))) {
            if (context is DeepLinkHelper.TargetCallback) {
                (context as DeepLinkHelper.TargetCallback).onTargetResolved(
                    context.getString(R.string.cm_invite_friends_prefix),
                    metaData
                )
                return true
            }
        }
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.d("CommonDeeplink", "Matching Common deeplink :: $deeplink")
        // Matches by prefix alone, without the TargetCallback check that process applies.
        return deeplink.startsWith(context.getString(R.string.tools_path_prefix))
                || deeplink.startsWith(context.getString(R.string.rate_us_path)) ||
                deeplink.startsWith(context.getString(R.string.cm_invite_friends_prefix)) ||
                deeplink.startsWith(context.getString(R.string.os_settings_path)) ||
                deeplink.startsWith(context.getString(R.string.app_settings_details_path))

    }

    companion object
}
