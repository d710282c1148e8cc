/*
 * Immutable set of values describing one share card for a week.
 */
package app.sharecard

data class ShareCardSpec(
    val week: Int,
    val sizeName: String,
    val emoji: String,
    val sizeImageUrl: String,
    val insight: String,
    val length: String,
    val weight: String,
)
