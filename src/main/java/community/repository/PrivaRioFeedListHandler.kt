package community.repository

import androidx.lifecycle.w_2

import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

/**
 * Result callback for photo booth feed list calls; every response produces exactly one event for
 * liveData.
 */
class PrivaRioFeedListHandler(
    private val liveData: w_2<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>>
) : (Response<PrivaRioFeedList>) -> Unit {

    override fun invoke(response: Response<PrivaRioFeedList>) {
        handleResponse(response)
    }

    fun handleResponse(response: Response<PrivaRioFeedList>) {
        // The whole Response is wrapped in both branches, so ApiError observers still see the
        // server's unsuccessful response.
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
