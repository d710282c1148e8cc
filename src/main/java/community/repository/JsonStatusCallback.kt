/*
 * Retrofit callback that reads a raw JSON body and checks its boolean "status" field. It posts
 * Success with a parsed FeedItemResponse when status is true and ApiError(null) when it is false.
 * Transport errors become Failure.
 */
package community.repository

import okhttp3.ResponseBody

import androidx.lifecycle.MutableLiveData

import community.response.FeedItemResponse

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class JsonStatusCallback(
    private val liveData: MutableLiveData<ApiResult<FeedItemResponse>>
) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        liveData.postValue(Failure(t))
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // The body stream can be read only once, so it is kept as a string. A null body leaves
        // this null, and then nothing is posted.
        val responseBody = response.body()?.string()

        responseBody?.let {
            // JSONObject throws JSONException on malformed text, and getBoolean throws if "status"
            // is missing or not a boolean.
            val jsonResponse = JSONObject(responseBody)
            if (jsonResponse.getBoolean("status")) {
                val feedItemResponse = FeedItemResponse()
                feedItemResponse.parseResponse(JSONObject(responseBody))

                liveData.postValue(Success(feedItemResponse))
            } else {
                liveData.postValue(ApiError(null))
            }
        }
    }
}
