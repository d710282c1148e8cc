/*
 * Retrofit callback that parses a raw body into a FeedListResponse and posts it as a Success
 * event. Transport errors are posted as a Failure event on the same MutableLiveData, so observers
 * read both outcomes from one stream.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import community.response.FeedListResponse
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import result.ApiResult
import result.Failure
import result.Success

class JsonObjectCallback(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>>) :
    Callback<ResponseBody> {
    /**
     * Retrofit calls this for transport-level errors such as timeouts or a lost connection, not
     * for HTTP error codes.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    t
                )
            )
        )
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val data = response.body()?.string()
        data?.let {
            val result = FeedListResponse().apply {
                this.parseResponse(JSONObject(it))
            }
            liveData.postValue(ConsumableEvent(Success(result)))
        }
    }
}
