package res

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

/**
 * Leaderboard events: a tap on a top-three user, and for each tab (week, month, lifetime) its
 * start event and its screen view.
 */
object LeaderboardTracker {

    fun trackUserClick() {
        AnalyticsHub.newEvent()
            .setEventName("PT Click")
            .putString("target", "leaderboard user")
            .send()
    }

    fun trackWeekTabStart() = trackTabStart("week")

    fun trackMonthTabStart() = trackTabStart("month")

    fun trackLifetimeTabStart() = trackTabStart("lifetime")

    fun trackWeekTabView(className: String) {
        AnalyticsTracker.trackScreenView("Leaderboard Week", className)
    }

    fun trackMonthTabView(className: String) {
        AnalyticsTracker.trackScreenView("Leaderboard Month", className)
    }

    fun trackLifetimeTabView(className: String) {
        AnalyticsTracker.trackScreenView("Leaderboard Lifetime", className)
    }

    private fun trackTabStart(tab: String) {
        AnalyticsHub.newEvent()
            .setEventName("PT Leaderboard Start")
            .putString("tab", tab)
            .send()
    }
}
