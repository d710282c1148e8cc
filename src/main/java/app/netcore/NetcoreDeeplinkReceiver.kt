/*
 * Turns a clicked notification's deeplink into a screen launch inside the app. onReceive reads
 * clickDeepLinkPath from the intent extras and removes the __sta_linkid query parameter. It stores
 * the result as target_url and passes the extras to handlePushPayload. handlePushPayload packs the
 * target, the URL and a fixed push_notification source into TargetMetaData, attaches it to the
 * intent that CoreApp supplies, and starts that intent.
 */
package app.netcore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.core.base.CoreApp
import app.crashlytics.Logger
import com.dallenia.data.TargetMetaData

class NetcoreDeeplinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Nothing happens when the intent or its extras are null. A null or empty path is ignored
        // without logging, while a missing key is logged.
        intent?.extras?.let { extras ->
            if (extras.containsKey("clickDeepLinkPath")) {
                val deeplinkPath = extras.getString("clickDeepLinkPath")
                if (!TextUtils.isEmpty(deeplinkPath)) {
                    val uri = Uri.parse(deeplinkPath)
                    extras.putString("target_url", stripTrackingParams(uri).toString())
                    handlePushPayload(context, extras)
                }
            } else {
                Logger.debug("NetcoreDeeplinkReceiver", "Does not have deeplink path.")
            }
        }
    }

    // Rebuilds the uri without the "__sta_linkid" query parameter.
    fun stripTrackingParams(uri: Uri): Uri {
        val queryParameterNames = uri.queryParameterNames
        val builder = uri.buildUpon().clearQuery()
        for (key in queryParameterNames) {
            if (key != "__sta_linkid") {
                // Parameter names come back as a set, and getQueryParameter returns the first
                // decoded value, so a repeated key keeps only one value: a=1&a=2&__sta_linkid=9
                // becomes a=1.
                builder.appendQueryParameter(key, uri.getQueryParameter(key))
            }
        }
        return builder.build()
    }

    fun handlePushPayload(context: Context?, pushPayload: Bundle) {
        // target falls back to push_deep_link when the payload has no value for it. customUrl
        // stays null unless target_url holds a non-empty string.
        val target = pushPayload.getString("target", "push_deep_link")
        var customUrl: String? = null
        val from = pushPayload.getString("target_url", null)
        if (from != null && from.isNotEmpty()) {
            customUrl = pushPayload.getString("target_url", null)
        }

        // Debug Log
        val keys = pushPayload.keySet()
        Logger.debug("NetcoreDeeplinkReceiver", "------ Notification Received Data ------")
        // Values that are not strings log as null, because getString does not convert them.
        for (key in keys) {
            Logger.debug(
                "NetcoreDeeplinkReceiver",
                "Key: %s, Value: %s", key, pushPayload.getString(key)
            )
        }
        Logger.debug("NetcoreDeeplinkReceiver", "----------------------------------------")

        // Tracking information
        Logger.info("NetcoreDeeplinkReceiver", "onPushNotificationClicked: target => %s", target)
        Logger.info("NetcoreDeeplinkReceiver", "onPushNotificationClicked: targetURL => %s", customUrl)

        val targetMetaData = TargetMetaData().apply {
            this.target = target
            this.targetUrl = customUrl
            this.source = "push_notification"
        }
        val applicationContext: Context? = context?.applicationContext
        val intent = (applicationContext as CoreApp).getIntent(1)
        intent.putExtra("extra_parent_town_notification", targetMetaData)
        // This flag is needed because the activity is started from a context that is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    companion object
}
