/*
 * Opens the screen behind intent 16, passing only the popup flag and parameters from the target's
 * data map; a null context makes it a no-op.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object TargetScreenLauncher {
    @JvmStatic
    fun openTargetScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(16).putExtras(bundle))
        }
    }
}
