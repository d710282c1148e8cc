/*
 * Provides fixed event recipes built on AnalyticsHub's EventBuilder for screen views, page visits
 * and clicks; each one creates a fresh builder and sends it at once.
 */
package analytics

import android.os.Handler
import android.os.Looper

object AnalyticsTracker {

    /**
     * Uses the new naming, so Firebase gets a screen_view with screen_name and screen_class, and
     * Smartech also receives the event.
     */
    fun trackScreenView(screenName: String, className: String) {
        AnalyticsHub.newEvent()
            .setEventName("screen_view")
            .putString("screenName", screenName)
            .putString("class_name", className)
            .setNetcoreEnabled(true)
            .sendWithNaming(true)
    }

    fun trackPageVisit(pageValue: String, className: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT Screen Visit")
            .putString("page", pageValue)
            .putString("class_name", className)
            .setNetcoreEnabled(false)
            .send()
    }


    fun trackScreenViewDelayed(screenName: String, className: String) {
        // Posts to the main thread and builds the event when the 300 ms delay ends; the event goes
        // only to Firebase.
        Handler(Looper.getMainLooper()).postDelayed({
            AnalyticsHub.newEvent()
                .setEventName("screen_view")
                .putString("screenName", screenName)
                .putString("class_name", className)
                .setNetcoreEnabled(false)
                .sendWithNaming(true)
        }, 300)
    }

    /**
     * Keeps the default routing, so only Firebase gets the event, under the old naming as
     * pt_click.
     */
    fun trackPtClick(targetValue: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .putString("target", targetValue)
            .send()
    }

}
