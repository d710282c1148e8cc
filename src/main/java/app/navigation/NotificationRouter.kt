/*
 * Launches screens opened from notifications. Each method builds a Bundle of screen-specific
 * extras, adds the fields NavigationHelper.addTargetDataToBundle copies from the TargetMetaData,
 * and starts the Intent that CoreApp.getIntent returns for a fixed number. The application object
 * must be a CoreApp, or the cast throws ClassCastException. A null context always ends the call
 * without starting anything. The campaign methods also return without starting anything when the
 * metadata or its targetId is null.
 */
package app.navigation

import android.content.Context
import android.os.Bundle
import app.core.base.CoreApp
import com.dallenia.data.TargetMetaData

object NotificationRouter {

    fun openSubmissionStatus(context: Context?, target: String, targetMetaData: TargetMetaData?, isFromDeepLink: Boolean) {
        if (context != null) {
            val coreApp = context.applicationContext as CoreApp
            // The match is exact and case-sensitive: "submissionApproved" gives true, and any
            // other target, such as "submissionRejected", gives false.
            val isApproved = target == "submissionApproved"
            // This falls back to -1 when the metadata or its targetId is null, so the screen
            // always gets an int id and still opens without metadata.
            val id = targetMetaData?.targetId ?: -1

            val bundle = Bundle().apply {
                putInt("id", id)
                putBoolean("is_submission_approved", isApproved)
                putBoolean("is_from_deeplink", isFromDeepLink)
                // user_type and destination_screen are null when targetMetaData is null.
                putString("user_type", targetMetaData?.source)
                putString("destination_screen", targetMetaData?.targetUrl)
                NavigationHelper.addTargetDataToBundle(targetMetaData, this)
            }
            context.startActivity(coreApp.getIntent(11).putExtras(bundle))
        }
    }

    /**
     * This uses the same bundle as openCampaign plus is_published=false, and starts it through
     * intent 72 instead of 45.
     */
    fun openUnpublishedCampaign(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (context != null && targetMetaData != null) {
            targetMetaData.targetId?.let { campId ->
                val coreApp = context.applicationContext as CoreApp
                val bundle = Bundle().apply {
                    // The int id is sent as a string; for example, targetId 42 becomes "42".
                    putString("campaign_id", campId.toString())
                    putBoolean("is_published", false)
                    putString("url", targetMetaData.targetUrl)
                    // The source value is fixed, not read from the metadata, whatever
                    // isFromNotification says.
                    putString("source", "push notification")
                    putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    NavigationHelper.addTargetDataToBundle(targetMetaData, this)
                }
                context.startActivity(coreApp.getIntent(72).putExtras(bundle))
            }
        }
    }

    fun openCampaign(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (context != null && targetMetaData != null) {
            targetMetaData.targetId?.let { campId ->
                val coreApp = context.applicationContext as CoreApp
                val bundle = Bundle().apply {
                    putString("campaign_id", campId.toString())
                    putString("url", targetMetaData.targetUrl)
                    putString("source", "push notification")
                    putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    NavigationHelper.addTargetDataToBundle(targetMetaData, this)
                }
                context.startActivity(coreApp.getIntent(45).putExtras(bundle))
            }
        }
    }

    /**
     * This builds exactly the bundle of openCampaign; only the intent number differs, 68 instead
     * of 45.
     */
    fun openCampaignAlt(context: Context?, targetMetaData: TargetMetaData?, isFromNotification: Boolean) {
        if (context != null && targetMetaData != null) {
            targetMetaData.targetId?.let { campId ->
                val coreApp = context.applicationContext as CoreApp
                val bundle = Bundle().apply {
                    putString("campaign_id", campId.toString())
                    putString("url", targetMetaData.targetUrl)
                    putString("source", "push notification")
                    putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotification)
                    NavigationHelper.addTargetDataToBundle(targetMetaData, this)
                }
                context.startActivity(coreApp.getIntent(68).putExtras(bundle))
            }
        }
    }
}
