/*
 * Callback to share an article by its web and share URLs; articleId may be null.
 */
package app.community.listeners

interface ShareCallbacks {
    fun onShareArticle(webUrl: String, shareURL: String, articleId: String?)
}
