/*
 * Sends analytics for menu taps: logout and privacy policy as named clicks, settings as a screen
 * view, and PT logout as a separately named event.
 */
package app.res5

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object MenuClickTracker {

    fun onLogoutClicked() {
        AnalyticsTracker.trackPtClick("logout menu")
    }

    fun onPtLogoutClicked() {
        AnalyticsHub.newEvent()
            .setEventName("PT Logout")
            .track()
    }

    fun onSettingsClicked() {
        AnalyticsTracker.trackScreenView("Settings","SettingsActivity")
    }

    fun onPrivacyPolicyClicked() {
        AnalyticsTracker.trackPtClick("privacy policy menu")
    }
}
