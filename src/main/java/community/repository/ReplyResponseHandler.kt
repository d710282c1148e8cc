/*
 * Turns each Response<Any> into one ConsumableEvent on the given MutableLiveData: Success when
 * isSuccess holds, ApiError otherwise, both carrying the unchanged response. invoke delegates to
 * handleResponse, so an instance can be passed as a callback.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class ReplyResponseHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        handleResponse(response)
    }

    fun handleResponse(apiResponse: Response<Any>) {
        if (apiResponse.isSuccess) {
            liveData.postValue(
                ConsumableEvent(
                    Success(
                        apiResponse
                    )
                )
            )
        } else {
            liveData.postValue(ConsumableEvent(ApiError(apiResponse)))
        }
    }
}
