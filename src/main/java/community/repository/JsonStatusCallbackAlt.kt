package community.repository

import a10.e0_2

import androidx.lifecycle.w_2

import community.response.FeedItemResponse

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class JsonStatusCallbackAlt(
    private val liveData: w_2<ApiResult<FeedItemResponse>>
) : Callback<e0_2> {

    override fun onFailure(call: Call<e0_2>, t: Throwable) {
        liveData.m(Failure(t))
    }

    /**
     * A "status" of true parses the same body text into FeedItemResponse; false gives
     * ApiError(null).
     */
    override fun onResponse(call: Call<e0_2>, response: Response<e0_2>) {
        val responseBody = response.body()?.string()

        // A null body emits nothing, so observers get no event for that response.
        responseBody?.let {
            val jsonResponse = JSONObject(responseBody)
            if (jsonResponse.getBoolean("status")) {
                val feedItemResponse = FeedItemResponse()
                feedItemResponse.parseResponse(JSONObject(responseBody))

                liveData.m(Success(feedItemResponse))
            } else {
                liveData.m(ApiError(null))
            }
        }
    }
}
