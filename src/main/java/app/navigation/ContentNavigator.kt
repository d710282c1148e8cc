/*
 * Routes to the home screen in one of two ways. It either uses NavigationHelper's tracked feature
 * stack, or starts CoreApp's intent for 3 with target extras. A null context makes both calls do
 * nothing.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

/**
 * Utilities to launch or route to home and target tabs.
 */
object ContentNavigator {

    /**
     * Launches home
     */
    @JvmStatic
    fun launchHome(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(context, 3)
        }
    }

    @JvmStatic
    fun launchTarget(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        context?.let {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            // With null metadata none of these four keys are written, yet addTargetDataToBundle
            // below still receives the null.
            targetMetaData?.let {
                bundle.putString("source", it.target)
                bundle.putString("tracker_type", it.trackerType)
                bundle.putString("category_id", it.categoryId)
                bundle.putString("item_id", it.itemId)
            }
            // Runs after the four puts, so any key of the same name that it writes replaces theirs
            // in the Bundle.
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            bundle.putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
            val i = coreApp.getIntent(3).putExtras(bundle)
            context.startActivity(i)
        }
    }
}
