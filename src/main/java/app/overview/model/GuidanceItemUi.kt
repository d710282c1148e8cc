/*
 * Describes one guidance entry with its name, reason and image URL.
 */
package app.overview.model

data class GuidanceItemUi(val name: String, val reason: String, val imageUrl: String)
