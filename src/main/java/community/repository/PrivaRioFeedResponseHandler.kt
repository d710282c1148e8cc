package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

/**
 * invoke only delegates to handleResponse.
 */
class PrivaRioFeedResponseHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Response<PrivaRioFeed>) -> Unit {
    override fun invoke(response: Response<PrivaRioFeed>) {
        handleResponse(response)
    }

    /**
     * One event per call: Success when isSuccess() holds, ApiError otherwise. Both wrap the same
     * Response<PrivaRioFeed> instance.
     */
    fun handleResponse(result: Response<PrivaRioFeed>) {
        if (result.isSuccess()) {
            liveData.m(
                ConsumableEvent(
                    Success(
                        result
                    )
                )
            )
        } else {
            liveData.m(ConsumableEvent(ApiError(result)))
        }
    }
}
