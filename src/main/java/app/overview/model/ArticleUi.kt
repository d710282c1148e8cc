/*
 * Immutable article data: id, tag, title, read time, image URL and web view string.
 */
package app.overview.model

data class ArticleUi(
    val id: String,
    val tag: String,
    val title: String,
    val readTime: String,
    val imageUrl: String,
    val webView: String
)
