/*
 * Fetches the snippet card for one kid from the tracker endpoint and maps the Retrofit reply to an
 * ApiResult.
 */
package app.tracker

import com.dallenia.checklist.data.models.SnippetCardResponse
import com.dallenia.trackerx.endpoints.TrackerEndpoints
import com.dallenia.utils.network.Response

import app.network.RetrofitFactory
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class TrackerxNetworkRepository {
    private val trackerEndpoints: TrackerEndpoints =
        RetrofitFactory.getRetrofit().create(TrackerEndpoints::class.java)


    suspend fun getKidSnippetInfo(kidId : Int) : ApiResult<Response<SnippetCardResponse>> {
        // The type is fixed to "baby", and the Int id is sent as its decimal string.
        val result = trackerEndpoints.fetchTrackerSnippet("baby",kidId.toString())

        return if(result.isSuccessful){
            if(result.body() != null && result.body()?.isSuccess == true){
                Success(result.body() as Response<SnippetCardResponse>)
            }else{
                // A 2xx body whose isSuccess is false or null becomes ApiError. An empty 2xx body
                // becomes Failure carrying the HTTP status message.
                result.body()?.let { ApiError(it as Response<SnippetCardResponse>) }
                    ?: Failure(Throwable(result.message()))
            }
        }else{
            Failure(Throwable(result.errorBody()?.string()))
        }
    }
}
