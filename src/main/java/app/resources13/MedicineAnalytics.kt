/*
 * Reports medicine-section analytics. Click, search and share events go through AnalyticsHub's
 * fluent builder and are sent at once, while screen views and simple clicks call AnalyticsTracker
 * directly. The object keeps no state, so its methods can be called in any order.
 */
package app.resources13

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object MedicineAnalytics {

    /**
     * The category letter is sent as a string target_id, while trackMedicineClick sends a numeric
     * one under the same key and event name.
     */
    fun trackCategoryClick(letter: String) {
        AnalyticsHub.newEvent()
            .event("PT Click")
            .param("target", "medicine category click")
            .param("target_id", letter)
            .send()
    }

    fun trackMedicineClick(targetId: Int) {
        AnalyticsHub.newEvent()
            .event("PT Click")
            .param("target", "medicine")
            .paramInt("target_id", targetId)
            .send()
    }

    /**
     * Sends the raw query with its result count, for example query "asp" with 4 results. All three
     * click methods share the "PT Click" event and differ only by the target param.
     */
    fun trackSearch(searchQuery: String, dataSize: Int) {
        AnalyticsHub.newEvent()
            .event("PT Click")
            .param("target", "medicine search")
            .param("query", searchQuery)
            .paramInt("results", dataSize)
            .send()
    }

    fun trackShare(shareUrl: String, medicineId: String) {
        AnalyticsHub.newEvent()
            .event("PT Medicine Share")
            .param("medicine_url", shareUrl)
            .param("medicine_id", medicineId)
            .send()
    }

    // The screen class reported is fixed; className is not used.
    fun trackDetailScreen(className: String) {
        AnalyticsTracker.trackScreenView("Medicine Detail", "MedicineDetailFragment")
    }

    /**
     * As with the detail screen, the argument is ignored and both reported names are literals.
     */
    fun trackListingScreen(className: String) {
        AnalyticsTracker.trackScreenView("Medicines Listing", "MedicineListFragment")
    }

    fun trackAlphabetScreen(className: String) {
        AnalyticsTracker.trackScreenView("Medicines", "MedicineAlphabetFragment")
    }

    fun trackSearchResultScreen(className: String) {
        AnalyticsTracker.trackScreenView("Medicines Search", "MedicineSearchResultFragment")
    }

    fun trackSearchClicked() {
        AnalyticsTracker.trackPtClick("medicine search clicked")
    }

    fun trackAgreeClicked() {
        AnalyticsTracker.trackPtClick("medicine agree")
    }
}
