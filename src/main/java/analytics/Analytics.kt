package analytics

import app.resources3.UserProfileAnalytics
import com.dallenia.utils.network.EventParam

/**
 * Screen and event tracking for screens that name only the screen: the screen name also stands
 * for the class name of the screen view.
 */
object Analytics {

    fun trackScreen(screenName: String) {
        AnalyticsTracker.trackScreenView(screenName, screenName)
    }

    /**
     * A missing event name is sent as is; see [UserProfileAnalytics.trackEvent] for how the
     * AppsFlyer flag is applied.
     */
    fun logEvent(eventName: String?, eventParam: List<EventParam>?, trackOnAppsFlyer: Boolean) {
        UserProfileAnalytics.trackEvent(eventName, eventParam, trackOnAppsFlyer)
    }
}
