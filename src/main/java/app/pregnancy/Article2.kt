package app.pregnancy

/** An article teaser: its category, title and read time as display text ("5 min read"). */
data class Article2(
    val category: String,
    val title: String,
    val readTime: String,
)
