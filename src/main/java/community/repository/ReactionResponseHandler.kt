/*
 * Maps a ReactionResponse Response onto the LiveData as a ConsumableEvent. It posts Success when
 * isSuccess is true and otherwise ApiError, which wraps the same response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ReactionResponseHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {
        // Forwards to handleResponse so the handler can be used as a (Response) -> Unit callback.
        handleResponse(response)
    }

    fun handleResponse(response: Response<ReactionResponse>) {
        // Only isSuccess matters here. A success with a null inner response is still posted as
        // Success.
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
