package community.repository

import androidx.lifecycle.w_2

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

/**
 * Result callback for reaction calls; exactly one event is produced per response.
 */
class ReactionResultHandler(
    private val liveData: w_2<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {
        handleResponse(response)
    }

    fun handleResponse(response: Response<ReactionResponse>) {
        // isSuccess() alone decides Success or ApiError; the full Response is wrapped either way.
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
