package community.repository

import androidx.lifecycle.w_2
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.ui.ConsumableEvent
import community.response.FeedListResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Converts a raw Retrofit body into a FeedListResponse, so receivers of liveData get an already
 * parsed object.
 */
class JsonResponseCallback2(private val liveData: w_2<ConsumableEvent<ApiResult<FeedListResponse>>>) :
    Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        liveData.m(ConsumableEvent(Failure(throwable)))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // string() reads the whole body once; that text is reused for the JSON parse below.
        val responseBody = response.body()?.string()
        if (responseBody != null) {
            val feedListResponse = FeedListResponse()
            feedListResponse.parseResponse(JSONObject(responseBody))
            liveData.m(ConsumableEvent(Success(feedListResponse)))
        }
    }
}
