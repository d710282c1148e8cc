/*
 * Launches the screen behind intent 27. Its bundle carries a fixed page type and page data of
 * "more", the notification flag, a page URL read from a string resource, and any popup data that
 * NavigationHelper copies from the target.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import app.dimens.StringRes
import com.dallenia.data.TargetMetaData

object CommunityNavigator {
    @JvmStatic
    fun openCommunityPage(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        // A null context makes the method do nothing.
        context?.let { ctx ->
            val coreApp = ctx.applicationContext as CoreApp
            val bundle = Bundle().apply {
                putString("key_community_page_type", "more")
                putString("key_community_page_data", "more")
                putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                putString("key_community_page_url", ctx.getString(StringRes.feed_end_url))
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            ctx.startActivity(coreApp.getIntent(27).putExtras(bundle))
        }
    }
}
