package community.repository

import androidx.lifecycle.w_2
import app.result.ApiError
import app.result.ApiResult
import app.result.Success
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

/**
 * isSuccess() decides between Success and ApiError, and both wrap the full Response rather than
 * just the payload.
 */
class LikesResultHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Response<LikesResponse>) -> Unit {
    override fun invoke(response: Response<LikesResponse>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<LikesResponse>) {
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            // ApiError keeps the response, so its error details stay reachable.
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
