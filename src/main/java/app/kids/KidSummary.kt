package app.kids

/** Data passed around to list the users kids. */
data class KidSummary(val id: Int, val name: String, val avatarUrl: String)
