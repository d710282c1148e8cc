/*
 * Shared helpers for the navigators. One launches a web page, one copies popup data into the
 * bundles most navigators build, and one puts a target screen on top of home in a single back
 * stack.
 */
package app.navigation

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.core.base.CoreApp
import app.dimens.StringRes
import com.dallenia.data.TargetMetaData
import core.extensions.getCoreApp
import deeplink.UrlUtils

object NavigationHelper {
    @JvmStatic
    fun openWebPage(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        // Null metadata, a null or empty URL, or a null context all end the method without
        // launching.
        val targetUrl = targetMetaData?.targetUrl ?: return
        if (context == null || TextUtils.isEmpty(targetUrl)) return

        val coreApp = context.applicationContext as CoreApp
        val bundle = Bundle().apply {
            putString("title", context.resources.getString(StringRes.app_name))
            putString("url", UrlUtils.normalizeUrl(context, targetUrl))
            putBoolean("show_share_button", true)
            putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
        }

        val intent = coreApp.getIntent(18)
            .putExtras(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // Copies the popup flag and its parameters from the target's data map into the bundle
    fun addTargetDataToBundle(targetMetaData: TargetMetaData?, bundle: Bundle) {
        targetMetaData?.data?.let { data ->
            val paramMap = data as HashMap<String, String>
            if (paramMap.containsKey("showPopup")) {
                // String.toBoolean is true only for "true" in any letter case, so a value of "yes"
                // or "1" stores false.
                bundle.putBoolean("showPopup", paramMap["showPopup"]?.toBoolean()!!)
                // The whole map goes in as the popup parameters, not only showPopup. Nothing is
                // copied when the key is absent.
                bundle.putSerializable("popup_parameter", paramMap)
            }
        }
    }

    // Opens the given feature on top of the home screen
    fun openFeatureStackWithTracker(context: Context, targetFeature: Int) {
        val app = context.applicationContext.getCoreApp()
        val home = app.getIntent(1)
        val targetIntent = app.getIntent(targetFeature)
        // Only the target intent gets this extra; the home intent does not.
        targetIntent.putExtra("tracker_widget_home_screen", true)

        val tsb = TaskStackBuilder.create(context)
        tsb.addNextIntent(home)
        tsb.addNextIntent(targetIntent)
        // Both activities launch in order, so pressing back from the target returns to home.
        tsb.startActivities()
    }
}
