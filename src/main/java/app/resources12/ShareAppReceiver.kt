/*
 * Receives the broadcast sent after the user picks a share target and reports that share. The
 * event data must be set with setEventData before the broadcast arrives, because onReceive turns
 * it into the event map and adds the chosen app's package name as the platform.
 */
package app.resources12

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import analytics.events.ReportEventMapper
import app.crashlytics.Logger
import com.dallenia.community.utils.CommunityCardEventData
import java.util.HashMap

class ShareAppReceiver : BroadcastReceiver() {
    private val tag = "ShareAppBroadcastReceiver"
    private var eventData: CommunityCardEventData? = null

    fun setEventData(eventData: CommunityCardEventData?) {
        this.eventData = eventData
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The receiver unregisters itself on its first broadcast, so each registration reports at
        // most one share.
        if(context is Context) {
            context.unregisterReceiver(this)
        }
        val targetedShareIntent: ComponentName? =
            intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        Logger.log(tag, targetedShareIntent.toString())
        val map: HashMap<String, Any> = ReportEventMapper.toEventMap(eventData)
        // When no component was sent, the platform is recorded as an empty string.
        val platform = targetedShareIntent?.packageName.orEmpty()
        map["platform"] = platform
        CommunityEventTracker.trackShare(map)
    }
}
