/*
 * Calls the article endpoints and turns each HTTP reply into an ApiResult. Every method follows
 * the same three-way path. A non-2xx HTTP status becomes Failure. A 2xx reply whose body reports
 * isSuccess becomes Success. Any other 2xx body becomes ApiError, which wraps that body so the
 * caller can still read it. Apart from the endpoint proxy, nothing is kept between calls.
 */
package app.article.repository

import com.dallenia.articles.data.models.ArticleFollowResponse
import com.dallenia.articles.data.models.ArticleListResponse
import com.dallenia.articles.data.models.ArticlesTabResponse
import com.dallenia.articles.data.models.BookmarkResponse
import com.dallenia.articles.endpoint.ArticleEndPoints
import com.dallenia.utils.network.Response
import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class ArticlesNetworkRepository {

    /**
     * The proxy is created once, when the repository is constructed, so RetrofitFactory must
     * already be able to supply a Retrofit instance at that point.
     */
    private val endPoints: ArticleEndPoints =
        RetrofitFactory.getRetrofit().create(ArticleEndPoints::class.java)

    suspend fun bookMarkArticle(postParams: HashMap<String, String>): ApiResult<Response<ArticleFollowResponse>> {
        val response = endPoints.bookMarkArticle(postParams)
        // isSuccessful only checks the HTTP status; the server's own success flag in the body is
        // checked separately below.
        return if (response.isSuccessful) {
            val userResponse: Response<ArticleFollowResponse> =
                response.body() as Response<ArticleFollowResponse>
            if (userResponse.isSuccess) {
                Success(userResponse)
            } else {
                ApiError(userResponse)
            }
        } else {
            // Failure keeps only a Throwable whose message is errorBody() interpolated into a
            // string; the HTTP status code is not carried along.
            Failure(Throwable("${response.errorBody()}"))
        }
    }

    suspend fun fetchArticles(
        postData: HashMap<String, String>,
        url: String
    ): ApiResult<Response<ArticleListResponse>> {
        // The caller-supplied url is forwarded unchanged together with the post data.
        val response = endPoints.fetchArticles(postData, url)
        return if (response.isSuccessful) {
            val userResponse: Response<ArticleListResponse> =
                response.body() as Response<ArticleListResponse>
            if (userResponse.isSuccess) {
                Success(userResponse)
            } else {
                ApiError(userResponse)
            }
        } else {
            Failure(Throwable("${response.errorBody()}"))
        }
    }

    suspend fun getArticleBookMarkStatus(postParams: HashMap<String, String>): ApiResult<Response<BookmarkResponse>> {
        val response = endPoints.getArticleBookmarkStatus(postParams)
        return if (response.isSuccessful) {
            val userResponse: Response<BookmarkResponse> =
                response.body() as Response<BookmarkResponse>
            if (userResponse.isSuccess) {
                Success(userResponse)
            } else {
                ApiError(userResponse)
            }
        } else {
            Failure(Throwable("${response.errorBody()}"))
        }
    }

    /**
     * This is the only call here that sends no parameters; the same three-way mapping applies.
     */
    suspend fun fetchArticlesTabs(): ApiResult<Response<ArticlesTabResponse>> {
        val response = endPoints.fetchArticlesTabs()
        return if (response.isSuccessful) {
            val userResponse: Response<ArticlesTabResponse> =
                response.body() as Response<ArticlesTabResponse>
            if (userResponse.isSuccess) {
                Success(userResponse)
            } else {
                ApiError(userResponse)
            }
        } else {
            Failure(Throwable("${response.errorBody()}"))
        }
    }
}
