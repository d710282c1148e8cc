/*
 * Builds key strings by appending a number: star 4 gives trackerFeedbackStar4, and tag 7 gives
 * trackerFeedbackTag7.
 */
package app.overview.model

internal object TrackerFeedbackKeys {
    fun getStarTagKey(star: Int): String = "trackerFeedbackStar$star"

    fun getTagKey(tagId: Int): String = "trackerFeedbackTag$tagId"
}
