/*
 * Retrofit Callback that parses a raw ResponseBody into a FeedListResponse and posts it as
 * Success. When the call itself fails, it posts a Failure instead.
 */
package community.repository

import okhttp3.ResponseBody
import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import community.response.FeedListResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import result.ApiResult
import result.Failure
import result.Success

class JsonResponseCallback (private val liveData: MutableLiveData<Event<ApiResult<FeedListResponse>>>
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        liveData.postValue(Event(Failure(throwable)))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // string() reads the entire body and closes it, so it can be read only once; body() is
        // null for non-2xx replies, and then no event is posted.
        val responseStr = response.body()?.string()

        responseStr?.let {
            val feedListResponse = FeedListResponse()
            // JSONObject throws a JSONException if the text is not a JSON object, and that
            // exception leaves onResponse.
            feedListResponse.parseResponse(JSONObject(it))
            liveData.postValue(Event(Success(feedListResponse)))
        }
    }
}
