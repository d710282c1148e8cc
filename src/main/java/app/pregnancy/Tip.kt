package app.pregnancy

/** A food, activity or exercise tip: its title and why it matters. */
data class Tip(
    val title: String,
    val description: String,
)
