package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiError
import result.ApiResult
import result.Success
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

/**
 * Routes the full Response to Success when isSuccess() holds and to ApiError otherwise, the same
 * split as PrivaRioFeedResultHandler.
 */
class PrivaRioFeedAltResultHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Response<PrivaRioFeed>) -> Unit {
    override fun invoke(response: Response<PrivaRioFeed>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<PrivaRioFeed>) {
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            // An unsuccessful response is not thrown; it is passed along as data inside ApiError.
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
