/*
 * Retrofit callback for a wrapped TopicBannerResponse. It unwraps the inner response and posts it
 * as Success. Transport errors and any unsuccessful reply are posted as a Failure event.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.TopicBannerResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import retrofit2.Call
import retrofit2.Callback

import result.ApiResult
import result.Failure
import result.Success

class TopicBannerCallback(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<TopicBannerResponse>>>
) : Callback<Response<TopicBannerResponse>> {

    override fun onFailure(call: Call<Response<TopicBannerResponse>>, t: Throwable) {
        // Transport errors, such as no connection or a parse failure, reach here and are wrapped
        // unchanged.
        liveData.postValue(ConsumableEvent(Failure(t)))
    }

    override fun onResponse(
        call: Call<Response<TopicBannerResponse>>,
        response: retrofit2.Response<Response<TopicBannerResponse>>
    ) {
        val body = response.body()
        // Success carries only this inner TopicBannerResponse, not the wrapper around it.
        val bannerResponse = body?.response

        // Success needs all four: HTTP 2xx, a body, body.isSuccess and a non-null inner
        // response; otherwise Failure.
        if (response.isSuccessful && body != null && body.isSuccess && bannerResponse != null) {
            liveData.postValue(ConsumableEvent(Success(bannerResponse)))
        } else {
            // A rejected reply becomes Failure rather than ApiError. It uses the wrapper's message
            // when present, else a fixed text. For example, a 500 reply has a null body(), so it
            // yields "Failed to load banners".
            liveData.postValue(ConsumableEvent(Failure(Exception(body?.message ?: "Failed to load banners"))))
        }
    }
}
