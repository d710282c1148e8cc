/*
 * A Retrofit callback that parses a raw JSON body into a FeedListResponse and posts it to LiveData
 * as a Success event. A transport error is posted as a Failure instead.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import result.Failure
import result.Success
import app.ui.ConsumableEvent
import community.response.FeedListResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JsonResponseCallback2(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>>) :
    Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        liveData.postValue(ConsumableEvent(Failure(throwable)))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // string() reads the whole body into memory and consumes it. Retrofit gives a null body()
        // for non-2xx statuses.
        val responseBody = response.body()?.string()
        // When the body is null, nothing is posted, so observers get no event for that call.
        if (responseBody != null) {
            val feedListResponse = FeedListResponse()
            // JSONObject throws a JSONException here if the body text is not a JSON object.
            feedListResponse.parseResponse(JSONObject(responseBody))
            liveData.postValue(ConsumableEvent(Success(feedListResponse)))
        }
    }
}
