/*
 * Sends analytics for the feedback screen and the rate-us prompt: one screen view, plus events
 * built with a name and an action_detail parameter.
 */
package app.resources11

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object FeedbackTracker {
    fun trackFeedbackOpened() {
        AnalyticsTracker.trackScreenView("Feedback", "FeedbackActivity")
    }

    /**
     * This is logged as a button_click event, not a rate_us_response, with rate_us_pop_up as its
     * detail.
     */
    fun trackRateUsPopupShown() {
        AnalyticsHub.newEvent()
                .setName("button_click")
                .addParam("action_detail", "rate_us_pop_up")
                .send()
    }

    /**
     * The three response methods share one event name and differ only in action_detail: exit, no
     * or yes.
     */
    fun trackRateUsExit() {
        AnalyticsHub.newEvent()
                .setName("rate_us_response")
                .addParam("action_detail", "exit")
                .send()
    }

    fun trackRateUsNo() {
        AnalyticsHub.newEvent()
                .setName("rate_us_response")
                .addParam("action_detail", "no")
                .send()
    }

    fun trackRateUsYes() {
        AnalyticsHub.newEvent()
                .setName("rate_us_response")
                .addParam("action_detail", "yes")
                .send()
    }
}
