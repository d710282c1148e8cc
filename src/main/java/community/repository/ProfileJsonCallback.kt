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

class ProfileJsonCallback(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>>) :
    Callback<ResponseBody> {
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
        // A null body, which Retrofit returns for non-2xx replies, passes nothing to liveData.
        data?.let {
            val result = FeedListResponse().apply {
                // JSONObject throws on a body that is not a JSON object. FeedListResponse is
                // filled before it is wrapped.
                this.parseResponse(JSONObject(it))
            }
            liveData.postValue(ConsumableEvent(Success(result)))
        }
    }
}
