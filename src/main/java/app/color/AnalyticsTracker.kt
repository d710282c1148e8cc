/*
 * Builds and sends analytics events through AnalyticsHub: two screen-visit events named PT Screen
 * Visit and one photo-upload event. Every event is sent with its flag set to false.
 */
package app.color

import analytics.AnalyticsHub
import java.util.HashMap

object AnalyticsTracker {
    fun trackAddStickersScreen(className : String) {
        // The page and class name go into a map and reach the event through putAll, so both arrive
        // as string values.
        val eventMap : HashMap<String, String> = HashMap()
        eventMap.put("page", "add stickers")
        eventMap.put("class_name", "StickersActivity")
        AnalyticsHub.newEvent().setEventName("PT Screen Visit")
            .putAll(eventMap).setFlag(false).send()
    }

    fun trackPhotoUpload(stickerCount: Int, isSonogram: Int, photoIdentifier: String) {
        // isSonogram is sent as an Int rather than a Boolean, and the photo identifier goes out
        // under the booth_id key.
        AnalyticsHub.newEvent().setEventName("PT Photo Upload")
            .putInt("stickers_count",stickerCount)
            .putInt("is_sonogram",isSonogram)
            .putString("booth_id",photoIdentifier)
            .setFlag(false).send()
    }

    fun trackAddMemoriesScreen(className : String) {
        AnalyticsHub.newEvent().setEventName("PT Screen Visit")
            .putString("page", "add memories")
            .setFlag(false).send()
    }
}
