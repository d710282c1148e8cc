/*
 * Posts a ReactionResponse Response as a ConsumableEvent. It posts Success when isSuccess is true
 * and otherwise ApiError, so observers can still read the failed response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ReactionHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {
        // Delegates to handleResponse, which lets the instance be passed as a function-type
        // callback.
        handleResponse(response)
    }

    fun handleResponse(response: Response<ReactionResponse>) {
        // The branch depends only on isSuccess; the inner ReactionResponse is not checked.
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
