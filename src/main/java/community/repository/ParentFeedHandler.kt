/*
 * Maps a ParentFeed Response into a ConsumableEvent on the LiveData. It posts Success when
 * isSuccess is true and otherwise ApiError, which carries the whole response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ParentFeedHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>>
) : (Response<ParentFeed>) -> Unit {

    override fun invoke(response: Response<ParentFeed>) {
        // Lets an instance serve as a (Response<ParentFeed>) -> Unit callback; it only delegates.
        handleResponse(response)
    }

    fun handleResponse(response: Response<ParentFeed>) {
        if (response.isSuccess) {
            // postValue may be called from any thread. If several values are posted before the
            // main thread runs, observers see only the last one.
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
