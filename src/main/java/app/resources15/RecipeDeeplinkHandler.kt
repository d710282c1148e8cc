/*
 * Routes recipe deeplinks to cuisine and recipe screens through CuisineNavigator. canProcess
 * accepts a link that starts with either of two prefixes from string resources. process first runs
 * the base class's process. It then tests the prefixes in a fixed order, and the first match picks
 * a navigation path. The helpers write targetId, and sometimes target, into the inherited metaData
 * before handing it to the navigator.
 */
package app.resources15

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.CuisineNavigator
import com.dallenia.data.TargetMetaData
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

class RecipeDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {
    override fun canProcess(deeplink: String): Boolean {
        Logger.debug(TAG, "Matching Recipe deeplink :: $deeplink")
        // Prefixes are read from string resources on every call, so matching follows the app's
        // resource values.
        return deeplink.startsWith(context.getString(StringRes.recipes_path_prefix))
                || deeplink.startsWith(context.getString(StringRes.recipe_path_prefix))
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.debug(TAG, "Executing Recipe deeplink :: $deeplink")
        // Runs before any branch reads the inherited metaData.
        super.process(deeplink, uriFromIntent)
        // Branches are tried top to bottom and the first match returns. If one resource prefix
        // begins with another, only the earlier branch can fire, so reordering them can change
        // routing.
        when {
            deeplink.startsWith(context.getString(StringRes.recipe_collection_path_prefix)) -> {
                openTargetFromUriString(
                    context = context,
                    target = DATA_KEY_COLLECTION,
                    targetMetaData = metaData,
                    uriFromIntent = uriFromIntent
                )
                // process returns true once a prefix matches, whatever the helper returns.
                return true
            }
            deeplink.startsWith(context.getString(StringRes.recipe_stage_path_prefix)) -> {
                openTargetFromUriString(
                    context = context,
                    target = DATA_KEY_STAGE,
                    targetMetaData = metaData,
                    uriFromIntent = uriFromIntent
                )
                return true
            }
            deeplink.startsWith(context.getString(StringRes.recipe_cuisines_path_prefix)) -> {
                CuisineNavigator.openDeepLinkScreen(context, metaData)
                return true
            }
            deeplink.startsWith(context.getString(StringRes.recipe_cuisine_path_prefix)) -> {
                openTargetFromUriString(context,
                    DATA_KEY_CUISINE,
                    metaData,
                    uriFromIntent = uriFromIntent)
                return true
            }
            deeplink.startsWith(context.getString(StringRes.recipes_path_prefix)) -> {
                CuisineNavigator.openRecipesScreen(context, metaData)
                return true
            }
            deeplink.startsWith(context.getString(StringRes.recipe_path_prefix)) -> {
                openTargetFromUriId(context, metaData, uriFromIntent)
                return true
            }
        }
        // Reached only when none of the six prefixes matched.
        return false
    }


    /**
     * Both the last and the second-last path segments must be present, but only the last one is
     * used. For a path ending "/stage/42", targetId becomes 42 and target becomes the given key. A
     * non-numeric last segment such as "abc" is logged and returns false with no navigation. toInt
     * also accepts "0" or "-5".
     */
    private  fun openTargetFromUriString(
        context: Context,
        target: String,
        targetMetaData: TargetMetaData,
        uriFromIntent: Uri,
    ): Boolean {
        val stageSegment = UrlUtils.getLastPathSegment(uriFromIntent)
        val collectionSegment = UrlUtils.getSecondLastPathSegment(uriFromIntent)
        var result = false
        if (stageSegment != null && collectionSegment != null) {
            try {
                val recipesId = stageSegment.toInt()
                // Mutates the caller's metaData object before navigating.
                targetMetaData.targetId = recipesId
                targetMetaData.target = target
                CuisineNavigator.openCuisineScreen(
                    context,
                    targetMetaData
                )
                result = true
            } catch (e: NumberFormatException) {
                Logger.error(
                    TAG,
                    "Parsing failed due to Invalid deeplink : $uriFromIntent",
                    e
                )
            }
        }
        return result
    }

    /**
     * Only a parsed id above zero navigates. For 0 or a negative id, metaData stays untouched and
     * the method returns false.
     */
    private fun openTargetFromUriId(
        context: Context,
        targetMetaData: TargetMetaData,
        uriFromIntent: Uri,
    ): Boolean {
        val recipeId = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
        var result = false
        if (recipeId > 0) {
            targetMetaData.targetId = recipeId
            CuisineNavigator.openRecipeScreen(
                context,
                targetMetaData,
                false
            )
            result = true
        }
        return result
    }

    /**
     * The three data keys are the values written to metaData.target before openCuisineScreen.
     */
    companion object {
        private const val TAG = "RecipeDeeplink"
        private const val DATA_KEY_COLLECTION = "collection"
        private const val DATA_KEY_STAGE = "stage"
        private const val DATA_KEY_CUISINE = "cuisine"
    }
}
