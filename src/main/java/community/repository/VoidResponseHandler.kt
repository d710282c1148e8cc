/*
 * Posts one ConsumableEvent per Response<Any> to the MutableLiveData it was built with: Success
 * when isSuccess is true, ApiError otherwise, each wrapping the same response. Because invoke
 * delegates to handleResponse, it works as a plain callback.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class VoidResponseHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        handleResponse(response)
    }

    fun handleResponse(result: Response<Any>) {
        if (result.isSuccess) {
            liveData.postValue(
                ConsumableEvent(
                    Success(
                        result
                    )
                )
            )
        } else {
            liveData.postValue(ConsumableEvent(ApiError(result)))
        }
    }
}
