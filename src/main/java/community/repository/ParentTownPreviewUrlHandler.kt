/*
 * Turns a ParentTownPreviewUrl Response into a ConsumableEvent on the LiveData. It posts Success
 * when isSuccess is true and otherwise ApiError, which holds the full response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ParentTownPreviewUrl
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ParentTownPreviewUrlHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>>
) : (Response<ParentTownPreviewUrl>) -> Unit {

    override fun invoke(response: Response<ParentTownPreviewUrl>) {
        // Only forwards to handleResponse, which lets the instance be used as a (Response) -> Unit
        // callback.
        handleResponse(response)
    }

    fun handleResponse(response: Response<ParentTownPreviewUrl>) {
        // Only isSuccess decides the branch. A successful response with a null payload is still
        // posted as Success.
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
