/*
 * Starts intents 32, 13, 7 and 33 with bundles built from the target metadata, and can stack
 * intent 7 above home. Intent 7 is reached three ways. openDetailsPage sends the details page name
 * and an int id, openDetailsPageFromNotification sends only the notification flag and popup data,
 * and openFeatureStack adds the tracker extra. A null context makes every method do nothing.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object MultiScreenNavigator {
    @JvmStatic
    fun openScreen32(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            // Only popup data, if present, goes into this bundle; openScreen33 builds the same
            // bundle for intent 33.
            val bundle = Bundle().apply { NavigationHelper.addTargetDataToBundle(targetMetaData, this) }
            ctx.startActivity(coreApp.getIntent(32).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openScreen13(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(13).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openDetailsPage(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val id = targetMetaData?.targetId?.toInt() ?: return
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putString("page_name", "details_page")
                // The id travels as an int, unlike the string ids the food and recipe launchers
                // pass.
                putInt("extra_reward_id", id)
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(7).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openFeatureStack(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 7)
        }
    }

    @JvmStatic
    fun openScreen33(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply { NavigationHelper.addTargetDataToBundle(targetMetaData, this) }
            ctx.startActivity(coreApp.getIntent(33).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openDetailsPageFromNotification(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(7).putExtras(bundle))
        }
    }
}
