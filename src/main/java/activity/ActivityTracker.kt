/*
 * Sends activity analytics through two helpers. Click and search events are built with
 * AnalyticsHub using the event name "PT Click" plus a "target" label and extra fields. Screen
 * views and the search-clicked tap go through AnalyticsTracker.
 */
package activity

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object ActivityTracker {

    fun trackActivityClick(activityId: Int, source: String) {
        AnalyticsHub.newEvent().eventName("PT Click").putString("target", "activity click").putInt("target_id", activityId).putString("source", source).track()
    }

    fun trackCategoryClick(categoryId: Int) {
        AnalyticsHub.newEvent().eventName("PT Click").putString("target", "activity category click").putInt("target_id", categoryId).track()
    }

    fun trackActivityDetailScreen(className: String) {
        AnalyticsTracker.trackScreenView("Activity Detail", "ActivityDetailsActivity")
    }

    /**
     * The key is interpolated into the screen name, so key "popular" gives "Activities popular
     * Listing" and a null key gives "Activities null Listing".
     */
    fun trackActivityListingScreen(className: String, key: String?) {
        AnalyticsTracker.trackScreenView("Activities $key Listing", "ActivitiesMainActivity")
    }

    fun trackActivitySearch(queryString: String) {
        AnalyticsHub.newEvent().eventName("PT Click").putString("target", "activity search").putString("query", queryString).track()
    }

    fun trackSearchClicked() {
        AnalyticsTracker.trackPtClick("activity search clicked")
    }

    /**
     * Unlike the other screen views, the class name reported here is the caller's argument.
     */
    fun trackActivitySearchScreen(className: String) {
        AnalyticsTracker.trackScreenView("Activity Search", className)
    }
}
