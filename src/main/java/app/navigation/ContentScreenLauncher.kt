/*
 * Opens the screen behind intent 36 with a bundle that holds only the popup flag and parameters
 * from the target's data map, so the extras are empty when there is no such data. A null context
 * does nothing.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object ContentScreenLauncher {
    @JvmStatic
    fun openContentScreen(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(36).putExtras(bundle))
        }
    }
}
