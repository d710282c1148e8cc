/*
 * Sends each Response<HashTagResponse> to the MutableLiveData as one ConsumableEvent: Success if
 * isSuccess is true, ApiError if not, each holding the response unchanged. invoke forwards to
 * handleResponse, so an instance can be called directly or handed over as a callback.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class HashTagResponseHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>>) :
    (Response<HashTagResponse>) -> Unit {
    override fun invoke(response: Response<HashTagResponse>) {
        handleResponse(response)
    }

    fun handleResponse(apiResponse: Response<HashTagResponse>) {
        if (apiResponse.isSuccess) {
            // Because postValue is used, this may be called from a background thread.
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
