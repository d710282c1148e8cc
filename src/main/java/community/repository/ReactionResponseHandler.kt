package community.repository

import androidx.lifecycle.w_2

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

/**
 * Result callback for reaction calls, emitting exactly one wrapped event per response.
 */
class ReactionResponseHandler(
    private val liveData: w_2<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {
        handleResponse(response)
    }

    fun handleResponse(response: Response<ReactionResponse>) {
        // Success or ApiError is decided by isSuccess() alone; the whole Response travels with
        // either.
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
