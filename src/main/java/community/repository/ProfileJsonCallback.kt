package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import community.response.FeedListResponse
import okhttp3.ResponseBody
import org.json.JSONException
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
        // A null body, which Retrofit returns for non-2xx replies, is posted as a Failure.
        if (data == null) {
            liveData.postValue(ConsumableEvent(Failure(IllegalStateException("HTTP ${response.code()}"))))
            return
        }
        data.let {
            try {
                val result = FeedListResponse().apply {
                    // JSONObject throws on a body that is not a JSON object, which is posted as a
                    // Failure. FeedListResponse is filled before it is wrapped.
                    this.parseResponse(JSONObject(it))
                }
                liveData.postValue(ConsumableEvent(Success(result)))
            } catch (e: JSONException) {
                liveData.postValue(ConsumableEvent(Failure(e)))
            }
        }
    }
}
