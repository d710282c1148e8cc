/*
 * Immutable avatar entry that pairs an id and a name with an image URL.
 */
package app.overview.model

data class AvatarUi(
    val id: String,
    val imageUrl: String,
    val name: String
)
