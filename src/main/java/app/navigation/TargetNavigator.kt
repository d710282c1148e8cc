/*
 * Opens target screens. launchFeed goes through NavigationHelper with 26. The detail and category
 * paths fill a Bundle via NavigationHelper.addTargetDataToBundle, then start the intent CoreApp
 * returns for 26 or 58. Every method returns silently on a null context.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

/**
 * Utilities to launch or route to targets from any module
 */
object TargetNavigator {

    @JvmStatic
    fun launchFeed(context: Context?) {
        context?.let {
            NavigationHelper.openFeatureStackWithTracker(
                context, 26
            )
        }
    }

    @JvmStatic
    fun launchTargetDetail(context: Context?, targetMetaData: TargetMetaData?) {
        context?.let {
            val coreApp = context.applicationContext as CoreApp
            val bundle = Bundle()
            NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
            val i = coreApp.getIntent(26).putExtras(bundle)
            context.startActivity(i)
        }
    }

    /**
     * Launches the list of articles for a category target
     */
    @JvmStatic
    fun launchCategoryTarget(context: Context?, categoryName: String?, targetMetaData: TargetMetaData?) {
        context?.let {
            // A null targetMetaData skips the launch entirely, unlike launchTargetDetail, which
            // still starts its screen and hands the null to the helper.
            targetMetaData?.let {
                val coreApp = context.applicationContext as CoreApp
                val bundle = Bundle()
                // TextUtils.isEmpty treats null and "" alike, so the extra_category key is simply
                // absent for either.
                if (!TextUtils.isEmpty(categoryName)) bundle.putString(
                    "extra_category", categoryName
                )
                // Stored as text, so a targetId of 7 becomes the string "7".
                bundle.putString("extra_id", targetMetaData.targetId.toString())
                NavigationHelper.addTargetDataToBundle(targetMetaData, bundle)
                val i = coreApp.getIntent(58)
                    .putExtras(bundle)
                context.startActivity(i)
            }
        }
    }
}
