/*
 * Routes rewards and points deeplinks to screens. canProcess reports whether the link contains any
 * of six path strings read from string resources. process then runs the base processing and picks
 * the first matching path. It opens that screen with the inherited metaData and returns true, or
 * returns false when no path matches. Matching is by substring, so a path string anywhere in the
 * link counts.
 */
package app.resources16

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.MultiScreenNavigator
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

class RewardsDeeplinkHandler(val context: Context) : BaseDeeplinkProcessor() {

    override fun canProcess(deeplink: String): Boolean {
        Logger.log("RewardsDeeplink", "Matching Reward deeplink :: $deeplink")
        return deeplink.contains(context.getString(StringRes.reward_history_path)) ||
                deeplink.contains(context.getString(StringRes.rewardsPathPrefix)) ||
                deeplink.contains(context.getString(StringRes.rewardPathPrefix)) ||
                deeplink.contains(context.getString(StringRes.points_landing_screen_path)) ||
                deeplink.contains(context.getString(StringRes.points_dashboard_screen_path)) ||
                deeplink.contains(context.getString(StringRes.points_history_path))
    }

    /**
     * Branches are tested in order and the first contained path wins, so a link holding more than
     * one path string goes to the earliest branch. Points history is tested before the landing and
     * dashboard paths, so changes to the path list must be made in both methods.
     */
    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log("RewardsDeeplink", "Executing Reward deeplink :: $deeplink")
        // The base processing runs before any branch reads or changes metaData.
        super.process(deeplink, uriFromIntent)
        when {
            deeplink.contains(context.getString(StringRes.reward_history_path)) -> {
                MultiScreenNavigator.openScreen32(context, metaData)
                return true
            }

            deeplink.contains(context.getString(StringRes.rewardsPathPrefix)) -> {
                MultiScreenNavigator.openDetailsPageFromNotification(context, metaData, false)
                return true
            }

            deeplink.contains(context.getString(StringRes.rewardPathPrefix)) -> {
                // The id comes from the last path segment of the intent Uri, not from the deeplink
                // string; a link ending "/42" gives 42. It is stored in metaData.targetId before
                // the details page opens.
                val rewardId =
                    UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
                metaData.targetId = rewardId
                MultiScreenNavigator.openDetailsPage(context, metaData, false)
                return true
            }

            deeplink.contains(context.getString(StringRes.points_history_path)) -> {
                MultiScreenNavigator.openScreen33(context, metaData)
                return true
            }

            deeplink.contains(context.getString(StringRes.points_landing_screen_path)) ||
                    deeplink.contains(context.getString(StringRes.points_dashboard_screen_path)) -> {
                MultiScreenNavigator.openScreen13(context, metaData, false)
                return true
            }

            else -> return false
        }
    }

    companion object
}
