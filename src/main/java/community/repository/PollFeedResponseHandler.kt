/*
 * Converts each Response<PollFeed> into one ConsumableEvent on the MutableLiveData it was given:
 * Success when isSuccess is true, ApiError otherwise, each wrapping the response unchanged. invoke
 * delegates to handleResponse, so the instance serves as a callback.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class PollFeedResponseHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>>) :
    (Response<PollFeed>) -> Unit {
    override fun invoke(response: Response<PollFeed>) {
        handleResponse(response)
    }

    fun handleResponse(apiResponse: Response<PollFeed>) {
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
