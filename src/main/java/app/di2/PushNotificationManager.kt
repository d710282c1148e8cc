/*
 * Turns a notification-launched intent into navigation. It reads TargetMetaData from the intent
 * extras, then either resolves a push deep link or routes to a named target through
 * DeepLinkRouter.
 */
package app.di2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crashlytics.Logger
import app.ui.AppLinkHandler
import app.ui.DeepLinkRouter
import com.dallenia.data.TargetMetaData
import deeplink.DeepLinkHelper

class PushNotificationManager(private val mContext: Context) {

    fun checkForPushNotification(intent: Intent?): Boolean {
        Logger.log(LOG_TAG, "checkForPushNotification: processing intent 11111")

        // A missing intent, extras bundle, metadata or target each ends in false; true is returned
        // once a route has been started.
        if (intent == null || intent.extras == null) return false

        Logger.log(LOG_TAG, "checkForPushNotification: processing intent")
        val metaData: TargetMetaData? = intent.extras?.getParcelable("extra_parent_town_notification")

        metaData?.let { meta ->
            val target = meta.target ?: return false

            if (target == "push_deep_link") {
                val deepLink = meta.targetUrl
                if (deepLink.isNullOrEmpty()) return false
                val uri = Uri.parse(deepLink)
                // Links the in-app handler knows are resolved directly, others go through the deep link helper
                if (AppLinkHandler.getInstance().canHandle(uri)) {
                    AppLinkHandler.getInstance().resolveUri(mContext, uri)
                } else {
                    // The parsed link is written into the intent's data so the helper reads it
                    // from there. The helper's result is not checked, and true is still returned.
                    intent.data = uri
                    DeepLinkHelper.handleDeepLink(mContext, intent)
                }
            } else {
                DeepLinkRouter.navigateToTarget(mContext, target, meta, true, "push")
            }
            return true
        }
        return false
    }

    companion object {
        private const val LOG_TAG = "TAPPushNotificationManager"
    }
}
