/*
 * Builds and starts intents 54, 64, 43 and 39, each with its own bundle keys plus the popup data
 * NavigationHelper copies from the target metadata. Every method ignores a null context.
 * openCuisineScreen and openRecipeScreen also return without launching when the metadata is
 * missing, and for recipes when the target id is missing. Intent 39 can be opened on its own by
 * openRecipesScreen or stacked above home by openFeatureStack.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object CuisineNavigator {
    @JvmStatic
    fun openCuisineScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            if (targetMetaData == null) return
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                // A missing target id becomes an empty string rather than null: id 12 gives "12"
                // and no id gives "".
                putString("cuisine_key", targetMetaData.targetId?.toString() ?: "")
                putString("cuisine_type", targetMetaData.target)
                putString("label", "")
                putBoolean("is_from_detail", false)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(54).putExtras(bundle))
        }
    }
    @JvmStatic
    fun openDeepLinkScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                // Marks the launch as coming from a deep link; apart from the popup data, no other
                // keys are set.
                putBoolean("is_from_deeplink", true)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(64).putExtras(bundle))
        }
    }

    /**
     * Stacks intent 39, the one openRecipesScreen opens, above home.
     */
    @JvmStatic
    fun openFeatureStack(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 39)
        }
    }

    @JvmStatic
    fun openRecipeScreen(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val recipeId = targetMetaData?.targetId?.toInt() ?: return
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putString("recipe_id", recipeId.toString())
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(43).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openRecipesScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(39).putExtras(bundle))
        }
    }
}
