/*
 * Sends report analytics events through AnalyticsHub by naming an event, adding its parameters and
 * logging it. The two submit helpers pass their map to trackEvent under a fixed event name.
 */
package app.drawables

import analytics.AnalyticsHub
import java.util.HashMap

object ReportAnalytics {

    fun trackEvent(eventName: String?, params: HashMap<String?, Any?>?) {
        // The nullable-key map is cast to Map<String, Any?>? so that putAll accepts it, and a null
        // map passes through the cast as null.
        AnalyticsHub.newEvent()
            .setName(eventName)
            .putAll(params as Map<String, Any?>?).log()
    }

    fun trackCommunityReport(type: String) {
        AnalyticsHub.newEvent().setName("PT Community Report").putString("type", type).log()
    }

    fun trackUserReportSubmit(params: HashMap<String?, Any?>) =
        trackEvent("User Report Submit", params)

    fun trackReportSubmit(params: HashMap<String?, Any?>) =
        trackEvent("Report Submit", params)

}
