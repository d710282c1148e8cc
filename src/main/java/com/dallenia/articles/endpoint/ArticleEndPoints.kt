/*
 * Declares the Retrofit suspend calls behind the article screens: one GET for the tab navigation
 * and three form-encoded POSTs whose fields come from a caller-built map. Each call returns the
 * raw Retrofit Response around the app's server envelope, so callers can check the HTTP status
 * before unwrapping the body.
 */
package com.dallenia.articles.endpoint

import com.dallenia.articles.data.models.ArticleFollowResponse
import com.dallenia.articles.data.models.ArticleListResponse
import com.dallenia.articles.data.models.ArticlesTabResponse
import com.dallenia.articles.data.models.BookmarkResponse
import com.dallenia.utils.network.Response as ServerResponse
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ArticleEndPoints {
    @GET("article/navigationV2")
    suspend fun fetchArticlesTabs(): Response<ServerResponse<ArticlesTabResponse>>

    @FormUrlEncoded
    @POST
    suspend fun fetchArticles(
        @FieldMap param: HashMap<String, String>,
        @Url url: String,
    ): Response<ServerResponse<ArticleListResponse>>

    @FormUrlEncoded
    @POST("article/follow")
    suspend fun bookMarkArticle(
        @FieldMap param: HashMap<String, String>,
    ): Response<ServerResponse<ArticleFollowResponse>>

    @FormUrlEncoded
    @POST("article/bookmark/status")
    suspend fun getArticleBookmarkStatus(
        @FieldMap param: HashMap<String, String>,
    ): Response<ServerResponse<BookmarkResponse>>
}
