/*
 * Sorts a Response<Any> by its isSuccess flag: true posts Success and false posts ApiError. The
 * whole Response goes into both results, and postValue lets the handler run off the main thread.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiError
import result.ApiResult
import result.Success
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response

class GenericResultHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        handleResponse(response)
    }

    /**
     * Only isSuccess decides the branch, and the payload is never inspected.
     */
    private fun handleResponse(response: Response<Any>) {
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
