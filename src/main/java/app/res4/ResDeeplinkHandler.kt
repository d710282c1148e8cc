/*
 * Handles deep links that start with the leaderboard path prefix read from string resources. It
 * opens the target screen for them and declines all others.
 */
package app.res4

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.TargetScreenLauncher
import deeplink.BaseDeeplinkProcessor

/**
 * Routes leaderboard links to the leaderboard screen.
 */
class ResDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    companion object {
        private const val TAG = "LeaderboardDeeplink"
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Leaderboard deeplink :: $deeplink")
        // The base class's processing runs before the prefix check. The launch below then passes
        // the base class's metaData to TargetScreenLauncher.
        super.process(deeplink, uriFromIntent)
        if (deeplink.startsWith(context.getString(StringRes.cm_leaderboard_path_prefix))) {
            TargetScreenLauncher.openTargetScreen(context, metaData)
            return true
        }
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Leaderboard deeplink :: $deeplink")
        return deeplink.startsWith(context.getString(StringRes.cm_leaderboard_path_prefix))
    }
}
