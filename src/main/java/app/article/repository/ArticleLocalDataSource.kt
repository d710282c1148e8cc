/*
 * Wraps the article DAO taken from the shared database instance in suspend calls that save an
 * article, read a tab's articles (all or by page), clear a tab and read a tab's highest stored
 * index.
 */
package app.article.repository

import app.engine.database.article.ArticleEntity
import app.feature.experience.AppDatabaseProvider

class ArticleLocalDataSource {

    private val articleDao = AppDatabaseProvider.getDbInstance().getArticleDao()

    suspend fun saveArticle(article: ArticleEntity) {
        articleDao.insert(article)
    }

    suspend fun getArticlesByTab(articleTabKey: String?): List<ArticleEntity> {
        return articleDao.getArticlesByTabKey(articleTabKey);
    }

    suspend fun getArticlesByTabPage(articleTabKey: String?, page: Int): List<ArticleEntity> {
        return articleDao.getArticlesAfterPage(articleTabKey, page)
    }

    suspend fun clearArticleTab(articleTabKey: String?) {
        articleDao.deleteByTabKey(articleTabKey)
    }

    suspend fun getArticleCount(articleTabKey: String): Int {
        // A tab with no stored rows gives a null maximum, so this returns -1; a caller that
        // increments before assigning then starts numbering at 0.
        return articleDao.getMaxArticleIndex(articleTabKey) ?: -1
    }
}
