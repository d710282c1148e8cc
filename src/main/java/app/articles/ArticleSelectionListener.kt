/*
 * Callback contract for reacting when an ArticleEntity is chosen.
 */
package app.articles

import app.engine.database.article.ArticleEntity

interface ArticleSelectionListener {

    fun onArticleSelected(articleEntity: ArticleEntity)

}
