/*
 * Builds and sends named analytics events through AnalyticsHub, one method for each user action or
 * screen. Each method starts a new event, sets its name and its string or integer parameters, and
 * finishes with send(). Nothing is kept between calls, so the methods can be called in any order.
 * trackPointsToast alone goes through AnalyticsTracker instead of building an event here.
 */
package app.resources2

import analytics.AnalyticsHub
import analytics.AnalyticsTracker

object EventTracker {

    /**
     * Sends the shared "PT Screen Visit" event with only the page; trackScreenVisit and
     * trackRatingPopupVisit send the same event name with extra keys.
     */
    fun trackPageVisit(page: String) {
        AnalyticsHub.newEvent()
            .setName("PT Screen Visit")
            .putString("page", page)
            .putBoolean(false)
            .send()
    }

    /**
     * featureEventName may be null and is passed through unchanged as the "source" value.
     */
    fun trackShareExperienceShown(featureEventName: String?) {
        val sourceParamValue = featureEventName
        AnalyticsHub.newEvent()
            .setName("PT Share Experience Shown")
            .putString("source", sourceParamValue)
            .send()
    }

    /**
     * rating and selectedTagsSize are sent as given, with no range check; for example, a rating of
     * 4 with 2 tags sends rating=4 and number_of_tags=2.
     */
    fun trackFeatureReview(
        featureEventName: String?,
        rating: Int,
        selectedTagsSize: Int
    ) {
        val sourceParamValue = featureEventName
        val ratingParamValue = rating
        val numberOfTagsParamValue = selectedTagsSize
        AnalyticsHub.newEvent()
            .setName("PT Feature Review")
            .putString("source", sourceParamValue)
            .putInt("rating", ratingParamValue)
            .putInt("number_of_tags", numberOfTagsParamValue)
            .send()
    }

    fun trackShareExperienceDismissed(
        featureEventName: String?,
        rating: Int
    ) {
        val sourceParamValue = featureEventName
        val ratingParamValue = rating
        AnalyticsHub.newEvent()
            .setName("PT Share Experience Dismissed")
            .putString("source", sourceParamValue)
            .putInt("rating", ratingParamValue)
            .send()
    }

    /**
     * The caller's type is sent under the "target" key, not under a key named type.
     */
    fun trackClick(
        type: String?
    ) {
        val targetParamValue = type
        AnalyticsHub.newEvent()
            .setName("PT Click")
            .putString("target", targetParamValue)
            .send()
    }

    /**
     * Delegates to AnalyticsTracker with a fixed target string rather than building an event here.
     */
    fun trackPointsToast() {
        AnalyticsTracker.trackPtClick("points toast")
    }


    /**
     * The page value is fixed, so this event differs from trackPageVisit only by its extra source
     * and class_name keys.
     */
    fun trackRatingPopupVisit(
        source: String?,
        className: String
    ) {
        val sourceParamValue = source
        val pageParamValue = "rating popup"
        val classNameParamValue = "NewRatingPopUpFragment"
        AnalyticsHub.newEvent()
            .setName("PT Screen Visit")
            .putString("page", pageParamValue)
            .putString("source", sourceParamValue)
            .putString("class_name", classNameParamValue)
            .putBoolean(false)
            .send()
    }

    fun trackRatingPositive(
        source: String?
    ) {
        val sourceParamValue = source
        AnalyticsHub.newEvent()
            .setName("PT App Rating Positive")
            .putString("source", sourceParamValue)
            .send()
    }

    fun trackRatingNegative(
        source: String?
    ) {
        val sourceParamValue = source
        AnalyticsHub.newEvent()
            .setName("PT App Rating Negative")
            .putString("source", sourceParamValue)
            .send()
    }

    /**
     * Sends an event with no parameters beyond the flag set below, and its name does not follow
     * the "PT" pattern used by the other events.
     */
    fun trackInviteShown() {
        AnalyticsHub.newEvent()
            .setName("userProfile_invite")
            .setFlag(true)
            .send()
    }

    /**
     * Same event name as trackPageVisit, with the caller's class name added under "class_name".
     */
    fun trackScreenVisit(
        page: String,
        className: String
    ) {
        val pageParamValue = page
        AnalyticsHub.newEvent()
            .setName("PT Screen Visit")
            .putString("page", pageParamValue)
            .putString("class_name", className)
            .putBoolean(false)
            .send()
    }

    /**
     * The clicked and cancelled coach-mark events both put source under "target", so they differ
     * only by event name.
     */
    fun trackCoachMarkClicked(
        source: String
    ) {
        AnalyticsHub.newEvent()
            .setName("PT CoachMark Clicked")
            .putString("target", source)
            .send()
    }

    fun trackCoachMarkCancelled(
        source: String
    ) {
        AnalyticsHub.newEvent()
            .setName("PT CoachMark Cancelled")
            .putString("target", source)
            .send()
    }
}
