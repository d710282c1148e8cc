/*
 * Pairs a numeric tag id with the label shown for it.
 */
package app.overview.model

data class FeedbackTagUi(val tagId: Int, val label: String)
