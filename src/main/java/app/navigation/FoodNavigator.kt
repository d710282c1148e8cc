/*
 * Opens the screen behind intent 2 in three modes and can stack it above home. openFoodHome,
 * openFoodItemDetails and openFoodItemList all target intent 2 and differ only in bundle flags.
 * Home passes isFromPostDetails false with an empty foodItemId, details passes true with the id,
 * and list sets isFoodItemList instead of isFromPostDetails. The popup data is added after apply,
 * which gives the same bundle as adding it inside.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object FoodNavigator {
    @JvmStatic
    fun openFoodHome(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putBoolean("isFromPostDetails", false)
                putString("foodItemId", "")
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
            }
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            ctx.startActivity(coreApp.getIntent(2).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openFoodItemDetails(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val id = targetMetaData?.targetId?.toInt() ?: return
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putBoolean("isFromPostDetails", true)
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                putString("foodItemId", id.toString())
            }
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            ctx.startActivity(coreApp.getIntent(2).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openFoodItemList(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val id = targetMetaData?.targetId?.toInt() ?: return
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putBoolean("isFoodItemList", true)
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                putString("foodItemId", id.toString())
            }
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            ctx.startActivity(coreApp.getIntent(2).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openFeatureStack(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 2)
        }
    }

}
