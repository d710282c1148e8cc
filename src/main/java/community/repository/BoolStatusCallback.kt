/*
 * Retrofit callback that parses a raw body into a CommunityPostResponse and posts one ApiResult to
 * the LiveData, without a ConsumableEvent wrapper. Transport errors and unreadable JSON become
 * Failure. Otherwise the body's "status" boolean chooses between Success and ApiError.
 */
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

class BoolStatusCallback(private val liveData: MutableLiveData<ApiResult<CommunityPostResponse>>) :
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
        // Retrofit returns a null body for non-2xx replies, so a 404 is posted as a Failure with
        // the message "HTTP 404".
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
                // getBoolean throws when "status" is missing or not boolean-like, and the catch
                // below posts that as a Failure.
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
