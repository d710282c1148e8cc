package community.repository

import androidx.lifecycle.MutableLiveData
import community.response.CommunityPostResponse
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class StatusCallback(private val liveData: MutableLiveData<ApiResult<CommunityPostResponse>>) :
    Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        liveData.postValue(
            Failure(
                t
            )
        )
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val data = response.body()?.string()
        // Retrofit's body() is null for non-2xx replies, which are posted as a Failure.
        if (data == null) {
            liveData.postValue(Failure(IllegalStateException("HTTP ${response.code()}")))
            return
        }
        data.let {
            try {
                val jsonObject = JSONObject(it)
                val result = CommunityPostResponse().apply {
                    this.parseResponse(JSONObject(it))
                }
                // getBoolean throws if "status" is absent or neither a boolean nor "true"/"false";
                // that, like a body that is not a JSON object, is posted as a Failure. A false
                // value yields ApiError with the parsed result.
                val mStatus = jsonObject.getBoolean("status")
                if (mStatus) {
                    liveData.postValue(Success(result))
                } else {
                    liveData.postValue(
                        ApiError(result)
                    )
                }
            } catch (e: JSONException) {
                liveData.postValue(Failure(e))
            }
        }
    }
}
