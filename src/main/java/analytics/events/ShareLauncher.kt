/*
 * Opens the system share chooser for a URL and sets up a broadcast receiver for the chooser's
 * callback. sendShare rewrites the URL domain, tracks the share and creates a ShareAppReceiver
 * that carries the event data. It then builds a text/plain ACTION_SEND intent and a broadcast
 * PendingIntent for the share action, starts the chooser and registers the receiver on the
 * application context. The registeredReceiver field is shared across calls: each call unregisters
 * the previous receiver before registering the new one.
 */
package analytics.events

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.core.coroutines.DeviceUtils
import app.ui.PendingIntentHelper
import app.ui.ShareHelper
import com.dallenia.community.utils.CommunityCardEventData
import app.resources12.CommunityEventTracker
import app.resources12.ShareAppReceiver
import app.resources12.StringRes2

object ShareLauncher {
    /**
     * Holds the receiver from the most recent share so the next call can unregister it. It is null
     * before the first share.
     */
    private var registeredReceiver: ShareAppReceiver? = null

    fun sendShare(context: Context, shareUrlParam: String, content: String?, eventData: CommunityCardEventData?) {
        // A null content label returns before tracking, the chooser and receiver registration.
        if (content == null) return
        val shareCard: ShareAppReceiver
        // The rewritten URL is used for both tracking and the shared text, so the two always
        // match.
        val shareUrl = ShareHelper.replaceCommunityDomain(shareUrlParam)
        shareCard = ShareAppReceiver()
        CommunityEventTracker.trackUrlShare(shareUrl, content)
        shareCard.setEventData(eventData)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareUrl)
            type = "text/plain"
        }
        val broadcastIntent = Intent("com.dallenia.SHARE_ACTION")
        // The chooser sends this PendingIntent's IntentSender when the user picks a target, and
        // that delivers the share action to the registered receiver.
        val broadcast = PendingIntentHelper.getBroadcastPendingIntent(context, 0, broadcastIntent)
        // Both branches from API 22 upward use the createChooser overload that takes an
        // IntentSender callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.startActivity(
                Intent.createChooser(
                    sendIntent,
                    context.getText(StringRes2.community_send_to),
                    broadcast.intentSender
                )
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            context.startActivity(
                Intent.createChooser(
                    sendIntent,
                    context.getText(StringRes2.community_send_to),
                    broadcast.intentSender
                )
            )
        } else {
            // Below API 22 the chooser has no callback, so the receiver registered below never
            // hears about this share.
            context.startActivity(Intent.createChooser(sendIntent, context.getText(StringRes2.community_send_to)))
        }
        // The three-argument registerReceiver with flags exists from API 26. Each share replaces
        // the receiver registered by the previous one.
        val appContext = context.applicationContext
        registeredReceiver?.let { previous ->
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. Catching it lets the new registration go ahead.
                appContext.unregisterReceiver(previous)
            } catch (e: IllegalArgumentException) {
                // Already unregistered.
            }
        }
        registeredReceiver = shareCard
        if (DeviceUtils.getSdkVersion() >= 26) {
            // 4 = Context.RECEIVER_NOT_EXPORTED
            appContext.registerReceiver(shareCard, IntentFilter("com.dallenia.SHARE_ACTION"), 4)
        } else {
            appContext.registerReceiver(shareCard, IntentFilter("com.dallenia.SHARE_ACTION"))
        }
    }
}
