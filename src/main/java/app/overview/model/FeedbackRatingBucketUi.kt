/*
 * Groups a rating prompt with the feedback tags offered for it.
 */
package app.overview.model

data class FeedbackRatingBucketUi(val prompt: String, val tags: List<FeedbackTagUi>)
