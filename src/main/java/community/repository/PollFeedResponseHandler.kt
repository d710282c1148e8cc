package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class PollFeedResponseHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<PollFeed>>>>) :
    (Response<PollFeed>) -> Unit {
    override fun invoke(response: Response<PollFeed>) {
        handleResponse(response)
    }

    fun handleResponse(apiResponse: Response<PollFeed>) {
        // isSuccess() alone picks the branch. The whole Response is wrapped either way, so
        // observers read the PollFeed or error details from it.
        if (apiResponse.isSuccess()) {
            liveData.m(
                ConsumableEvent(
                    Success(
                        apiResponse
                    )
                )
            )
        } else {
            liveData.m(ConsumableEvent(ApiError(apiResponse)))
        }
    }
}
