/*
 * Turns a ReactionResponse Response into a ConsumableEvent on the LiveData. It posts Success when
 * isSuccess is true and otherwise ApiError, which carries the response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ReactionResultHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {
        // Delegates to handleResponse so the instance can be passed wherever a function callback
        // is expected.
        handleResponse(response)
    }

    fun handleResponse(response: Response<ReactionResponse>) {
        // The branch rests only on isSuccess; the payload is forwarded without a null check.
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
