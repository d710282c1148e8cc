/*
 * Holds a profile's numeric id, name and avatar image URL.
 */
package app.overview.model

data class KidProfileUi(val id: Int, val name: String, val avatarUrl: String)
