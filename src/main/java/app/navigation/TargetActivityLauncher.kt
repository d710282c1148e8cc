/*
 * Opens the screen behind intent 19 with only popup data in its bundle, or stacks the same intent
 * above home with the tracker extra. A null context does nothing.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object TargetActivityLauncher {
    @JvmStatic
    fun openTargetScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(19).putExtras(bundle))
        }
    }

    @JvmStatic
    fun openFeatureStack(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(it, 19)
        }
    }
}
