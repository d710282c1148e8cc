/*
 * Joins the network repository with the local cache. Bookmark and tab requests go straight to the
 * network. fetchArticles stores each fetched page in the database and returns the stored entities
 * together with the raw result. Cached reads touch only the local source. Page 1 wipes a tab's
 * cache, so pages must be requested in order from 1 for stored indices to stay continuous.
 */
package app.article.repository

import app.engine.database.article.ArticleEntity
import app.article.mapping.ArticleMapper
import com.dallenia.articles.data.models.ArticleFollowResponse
import com.dallenia.articles.data.models.ArticleListResponse
import com.dallenia.articles.data.models.ArticlesTabResponse
import com.dallenia.articles.data.models.BookmarkResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Success

class ArticleRepository {

    private val localSource = ArticleLocalDataSource()
    private val networkRepository = ArticlesNetworkRepository()

    suspend fun updateBookmark(
        webURL: String,
        status: String
    ): ApiResult<Response<ArticleFollowResponse>> {

        return networkRepository.bookMarkArticle(HashMap<String, String>().apply {
            this["articleUrl"] = webURL.replace("web-view", "", false)
            this["status"] = status
        })
    }


    suspend fun fetchArticles(
        page: Int,
        url: String,
        articleTabKey: String,
        countryCode: String?
    ): Pair<ArrayList<ArticleEntity>, ApiResult<Response<ArticleListResponse>>> {

        // Despite its name, this holds only the saved entities; it stays empty whenever the
        // network result is not Success.
        val pair = ArrayList<ArticleEntity>()
        val response =
            networkRepository.fetchArticles(HashMap<String, String>().apply {
                this["page"] = "$page"
            }, url)

        return when (response) {
            is Success -> {

                // The first page replaces the cached tab; later pages continue from the cached count
                var initialPosition = if (page == 1) {
                    localSource.clearArticleTab(articleTabKey)
                    -1
                } else
                    localSource.getArticleCount(articleTabKey)

                // A null response or a null article list saves nothing, yet the result is still
                // returned as Success with an empty list.
                response.data.response?.let {
                    it.articleList?.forEach { article ->
                        article.index = ++initialPosition
                        val articleEntity = ArticleMapper.toArticleEntity(
                            article, countryCode, articleTabKey,
                            page
                        )
                        // Each article is written before it is added to the returned list, so the
                        // list matches what reached the database.
                        localSource.saveArticle(articleEntity)
                        pair.add(articleEntity)
                    }
                }

                Pair(pair, response)
            }
            else -> Pair(pair, response)
        }
    }


    suspend fun getCachedArticles(articleTabKey: String?): List<ArticleEntity> {
        return localSource.getArticlesByTab(articleTabKey)
    }

    suspend fun getCachedArticlesPage(
        articleTabKey: String?,
        page: Int
    ): List<ArticleEntity> {
        return localSource.getArticlesByTabPage(articleTabKey, page)
    }

    suspend fun getBookmarkStatus(webURL: String): ApiResult<Response<BookmarkResponse>> {
        return networkRepository.getArticleBookMarkStatus(HashMap<String, String>().apply {
            // This applies the same stripping as updateBookmark, so both requests send the URL in
            // the same form.
            this["articleUrl"] = webURL.replace("web-view", "", false)
        })
    }

    suspend fun fetchArticleTabs(): ApiResult<Response<ArticlesTabResponse>> {
        return networkRepository.fetchArticlesTabs()
    }
}
