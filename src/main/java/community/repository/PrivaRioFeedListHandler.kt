/*
 * Maps a PrivaRioFeedList Response into a ConsumableEvent on the LiveData. It posts Success when
 * isSuccess is true and otherwise ApiError, which carries the response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class PrivaRioFeedListHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>>
) : (Response<PrivaRioFeedList>) -> Unit {

    override fun invoke(response: Response<PrivaRioFeedList>) {
        // Forwards to handleResponse so the instance fits a (Response<PrivaRioFeedList>) -> Unit
        // callback.
        handleResponse(response)
    }

    fun handleResponse(response: Response<PrivaRioFeedList>) {
        // Only isSuccess picks the branch; the inner list is passed on unchecked, even when null.
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
