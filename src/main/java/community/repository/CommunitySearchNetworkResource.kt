/*
 * Wraps a Retrofit search endpoint and turns each HTTP response into an ApiResult. A status in
 * 200..299 gives Success with the raw body, and any other status gives Failure whose message is
 * the error body text.
 */
package community.repository

import app.network.RetrofitFactory
import result.ApiResult
import result.Failure
import result.Success
import com.dallenia.community.endpoints.SearchEndPointNew
import okhttp3.ResponseBody

internal class CommunitySearchNetworkResource {

    /**
     * The endpoint proxy is built once for each instance and is reused for every search.
     */
    private val searchEndPoint = RetrofitFactory
        .getRetrofit()
        .create(SearchEndPointNew::class.java)

    suspend fun getSearchResult(featureType: String, searchQuery: String, page: String, searchUseFor: String): ApiResult<ResponseBody> {
        val result = searchEndPoint.fetchSearchResult(featureType, searchQuery, page, searchUseFor)
        return if (result.isSuccessful) {
            Success(result.body()!!)
        } else {
            // If errorBody() is null, the Throwable is created with a null message.
            Failure(Throwable(result.errorBody()?.string()))
        }
    }
}
