/*
 * Handles checklist deeplinks: canProcess accepts a link when it starts with the checklist path
 * prefix string resource, and process then copies the category and item ids from the intent URI
 * into the inherited metaData and opens the target through ContentNavigator.
 */
package app.res

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ContentNavigator
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

class ChecklistDeeplinkHandler(val context: Context) : BaseDeeplinkProcessor() {

    companion object {
        private const val TAG = "CheckListDeeplink"
        private const val CATEGORY_ID = "category_id"
        private const val ITEM_ID = "item_id"
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Checklist deeplink :: $deeplink")
        super.process(deeplink, uriFromIntent)
        val queryParams = UrlUtils.getQueryParams(uriFromIntent)

        // Both ids must be present. If only one is sent, neither is copied, and metaData keeps
        // whatever super.process left in it.
        if (queryParams.containsKey(CATEGORY_ID) && queryParams.containsKey(ITEM_ID)) {
            metaData.categoryId = queryParams[CATEGORY_ID]
            metaData.itemId = queryParams[ITEM_ID]
        }
        // Navigation runs even when the ids were missing, and process always returns true, so
        // every matched link counts as handled.
        ContentNavigator.launchTarget(context, metaData, false)
        return true
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Checklist deeplink :: $deeplink")

        // Matching is a plain prefix test on the raw string, so query parameters or extra path
        // segments after the prefix do not change the result.
        if (deeplink.startsWith(context.getString(StringRes.cm_checklist_path_prefix))) {
            return true
        }
        return false
    }

}
