/*
 * Size comparison entry whose name, emoji and image URL all default to empty strings.
 */
package app.overview.model

data class SizeComparisonUi(
    val name: String = "",
    val emoji: String = "",
    val imageUrl: String = ""
)
