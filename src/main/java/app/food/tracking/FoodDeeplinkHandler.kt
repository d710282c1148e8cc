/*
 * Matches food deeplinks against three string-resource prefixes and opens the matching food
 * screen. canProcess only tests the prefixes; process runs the same tests in the same order and
 * acts on the first match. For item and category links it sets metaData.targetId from the link's
 * last path segment before passing metaData to FoodNavigator, while the food home screen gets
 * metaData without a target id.
 */
package app.food.tracking

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.FoodNavigator
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

/**
 * Routes food links: a food item to its details, a food category to its item list, and the food
 * path itself to the food home screen.
 */
class FoodDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    companion object {
        private const val TAG = "FoodDeeplink"
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Food deeplink :: $deeplink")
        super.process(deeplink, uriFromIntent)
        // The last path segment is the item or category id.
        when {
            // The general food prefix is tested last, so a link that matches the item or category
            // prefix is routed there even if it also starts with the general one.
            deeplink.startsWith(context.getString(StringRes.cm_food_item_path_prefix)) -> {
                metaData.targetId = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
                FoodNavigator.openFoodItemDetails(context, metaData, false)
                return true
            }
            deeplink.startsWith(context.getString(StringRes.cm_food_category_path_prefix)) -> {
                metaData.targetId = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
                FoodNavigator.openFoodItemList(context, metaData, false)
                return true
            }
            deeplink.startsWith(context.getString(StringRes.cm_food_path_prefix)) -> {
                FoodNavigator.openFoodHome(context, metaData, false)
                return true
            }
        }
        // No prefix matched, so nothing was opened.
        return false
    }

    /**
     * Uses the same three prefixes as process, so every link accepted here leads to a screen
     * there.
     */
    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Food deeplink :: $deeplink")
        return deeplink.startsWith(context.getString(StringRes.cm_food_item_path_prefix)) ||
                deeplink.startsWith(context.getString(StringRes.cm_food_category_path_prefix)) ||
                deeplink.startsWith(context.getString(StringRes.cm_food_path_prefix))
    }
}
