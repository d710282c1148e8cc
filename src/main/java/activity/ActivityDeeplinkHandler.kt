/*
 * Routes activity deeplinks, matching on whether the link text contains either of two path
 * prefixes read from string resources. canProcess accepts a link that contains either prefix.
 * process first calls the base processor and then navigates using the inherited metaData. A link
 * with the activities prefix opens the target detail. A link with the details prefix has its last
 * path segment parsed as a category id before the category target opens. It returns false when
 * neither branch launches anything.
 */
package activity

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils
import app.navigation.TargetNavigator
import app.dimens.StringRes

class ActivityDeeplinkHandler(val context: Context) : BaseDeeplinkProcessor() {

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Activity deeplink :: $deeplink")
        super.process(deeplink, uriFromIntent)

        // The activities prefix is tested first, so a link containing both prefixes always takes
        // this branch.
        if (deeplink.contains(context.getString(StringRes.cm_activities_path_prefix))) {
            TargetNavigator.launchTargetDetail(context, metaData)
            return true
        }

        if (deeplink.contains(context.getString(StringRes.cm_activity_details_path_prefix))) {
            // A null last segment skips the branch and the method returns false.
            val categoryString = UrlUtils.getLastPathSegment(uriFromIntent)
            categoryString?.let {
                try {
                    // A last segment of "42" gives categoryId 42. A segment like "abc" throws, is
                    // logged below, and the method ends with false.
                    val categoryId = it.toInt()
                    metaData.targetId = categoryId
                    TargetNavigator.launchCategoryTarget(context, "", metaData)
                    return true
                } catch (e: NumberFormatException) {
                    Logger.logException(TAG, "Parsing failed due to Invalid deeplink : $uriFromIntent", e)
                }
            }
        }

        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Activity deeplink :: $deeplink")
        return deeplink.contains(context.getString(StringRes.cm_activities_path_prefix)) ||
                deeplink.contains(context.getString(StringRes.cm_activity_details_path_prefix))
    }

    companion object {
        private const val TAG = "ActivityDeeplink"
    }
}
