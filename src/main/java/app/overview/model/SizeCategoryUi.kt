/*
 * Pairs a size category key with its label text.
 */
package app.overview.model

data class SizeCategoryUi(
    val key: String,
    val label: String
)
