package community.repository

import androidx.lifecycle.w_2
import app.result.ApiError
import app.result.ApiResult
import app.result.Success
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

/**
 * Routes the full Response to Success when isSuccess() holds and to ApiError otherwise, the same
 * split as PrivaRioFeedResultHandler.
 */
class PrivaRioFeedAltResultHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Response<PrivaRioFeed>) -> Unit {
    override fun invoke(response: Response<PrivaRioFeed>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<PrivaRioFeed>) {
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            // An unsuccessful response is not thrown; it is passed along as data inside ApiError.
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
