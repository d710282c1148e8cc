package analytics

/**
 * Events of the data-sharing consent popups. The on/track events go to Firebase with the screen
 * the popup was opened from ("entrance"); the send events go to Netcore without it.
 */
object DataSharingAnalytics {

    fun onShown(entrance: String?) = track("Data Sharing Popup Shown", entrance)

    fun onAccepted(entrance: String?) = track("Data Sharing Accepted", entrance)

    fun onDeclined(entrance: String?) = track("Data Sharing Declined", entrance)

    fun sendShown() = send("Data Sharing Popup Shown")

    fun sendAccepted() = send("Data Sharing Accepted")

    fun sendDeclined() = send("Data Sharing Declined")

    fun trackPopupViewed(entrance: String?) = track("Data Sharing Stop Popup Shown", entrance)

    fun trackPositiveAction(entrance: String?) = track("Data Sharing Stopped", entrance)

    fun trackNegativeAction(entrance: String?) = track("Data Sharing Kept", entrance)

    private fun track(eventName: String, entrance: String?) {
        AnalyticsHub.newEvent()
            .setEventName(eventName)
            .putString("entrance", entrance)
            .send()
    }

    private fun send(eventName: String) {
        AnalyticsHub.newEvent()
            .setEventName(eventName)
            .setFirebaseEnabled(false)
            .setNetcoreEnabled(true)
            .send()
    }
}
