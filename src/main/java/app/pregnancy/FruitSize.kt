package app.pregnancy

/** A size comparison for a week: the thing's name and its emoji. */
data class FruitSize(
    val name: String,
    val emoji: String,
)
