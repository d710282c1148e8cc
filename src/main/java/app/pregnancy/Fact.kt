package app.pregnancy

/** A key fact: a title and its body text. */
data class Fact(
    val title: String,
    val body: String,
)
