/*
 * Starts intent 1 with the NEW_TASK flag and a shop extra, or sends a broadcast with the "shop"
 * action.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import core.extensions.getCoreApp

object ShopNavigator {
    @JvmStatic
    fun openShopHome(context: Context?) {
        context?.let { ctx ->
            val coreApp = ctx.applicationContext.getCoreApp()
            val intent = coreApp.getIntent(1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("shop_widget_home_screen", true)
            ctx.startActivity(intent)
        }
    }

    @JvmStatic
    fun broadcastShopAction(context: Context?) {
        context?.let { ctx ->
            val intent = Intent()
            intent.action = "shop"
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(ctx.packageName)
            ctx.sendBroadcast(intent)
        }
    }
}
