/*
 * Function object for Response<PrivaRioFeed> results: invoke forwards to handleResponse, which
 * posts to the MutableLiveData given at construction. Because postValue is used, either entry
 * point may be called from a background thread. Observers receive the event on the main thread.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class PrivaRioFeedResponseHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Response<PrivaRioFeed>) -> Unit {
    override fun invoke(response: Response<PrivaRioFeed>) {
        handleResponse(response)
    }

    /**
     * One event per call: Success when isSuccess() holds, ApiError otherwise. Both wrap the same
     * Response<PrivaRioFeed> instance.
     */
    fun handleResponse(result: Response<PrivaRioFeed>) {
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
