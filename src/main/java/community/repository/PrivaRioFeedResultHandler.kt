package community.repository

import androidx.lifecycle.w_2
import app.result.ApiError
import app.result.ApiResult
import app.result.Success
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

/**
 * Maps a PrivaRioFeed response to Success or ApiError based on isSuccess(); the whole Response
 * is kept in both cases.
 */
class PrivaRioFeedResultHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Response<PrivaRioFeed>) -> Unit {
    override fun invoke(response: Response<PrivaRioFeed>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<PrivaRioFeed>) {
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            // An unsuccessful reply becomes ApiError, not Failure; Failure is used only for thrown
            // errors.
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
