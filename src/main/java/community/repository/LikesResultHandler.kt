/*
 * Routes a likes Response by isSuccess: true posts Success and false posts ApiError, both wrapped
 * in a ConsumableEvent. The full Response is kept, so observers can read the likes data or the
 * error details from the same object.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiError
import result.ApiResult
import result.Success
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

class LikesResultHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Response<LikesResponse>) -> Unit {
    override fun invoke(response: Response<LikesResponse>) {
        handleResponse(response)
    }

    /**
     * Uses postValue, not setValue, so this can be called from a background thread.
     */
    private fun handleResponse(response: Response<LikesResponse>) {
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
