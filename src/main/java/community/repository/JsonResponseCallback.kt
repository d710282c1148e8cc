package community.repository

import a10.e0_2
import androidx.lifecycle.w_2
import ui.Event
import community.response.FeedListResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import result.ApiResult
import result.Failure
import result.Success

class JsonResponseCallback (private val liveData: w_2<Event<ApiResult<FeedListResponse>>>
) : Callback<e0_2> {

    /**
     * Retrofit supplies a non-null throwable here, so no fallback is needed.
     */
    override fun onFailure(call: Call<e0_2>, throwable: Throwable) {
        liveData.m(Event(Failure(throwable)))
    }

    override fun onResponse(call: Call<e0_2>, response: Response<e0_2>) {
        val responseStr = response.body()?.string()

        responseStr?.let {
            val feedListResponse = FeedListResponse()
            // Parsing fills the fresh FeedListResponse in place before it is wrapped in Success.
            feedListResponse.parseResponse(JSONObject(it))
            liveData.m(Event(Success(feedListResponse)))
        }
    }
}
