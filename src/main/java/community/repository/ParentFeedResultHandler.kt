/*
 * Posts each ParentFeed Response as a ConsumableEvent. It posts Success when response.isSuccess is
 * true and otherwise ApiError, which keeps the response for the observer.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiError
import result.ApiResult
import result.Success

class ParentFeedResultHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>>
) : (Response<ParentFeed>) -> Unit {

    override fun invoke(response: Response<ParentFeed>) {
        // Delegates to handleResponse so the instance can be passed as a plain function callback.
        handleResponse(response)
    }

    fun handleResponse(response: Response<ParentFeed>) {
        // The decision rests only on isSuccess; the payload inside the response is not checked for
        // null.
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
