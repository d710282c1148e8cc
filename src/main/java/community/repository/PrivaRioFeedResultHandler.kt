package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiError
import result.ApiResult
import result.Success
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

/**
 * Maps a PrivaRioFeed response to Success or ApiError based on isSuccess(); the whole Response
 * is kept in both cases.
 */
class PrivaRioFeedResultHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Response<PrivaRioFeed>) -> Unit {
    override fun invoke(response: Response<PrivaRioFeed>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<PrivaRioFeed>) {
        if (response.isSuccess) {
            liveData.postValue(ConsumableEvent(Success(response)))
        } else {
            // An unsuccessful reply becomes ApiError, not Failure; Failure is used only for thrown
            // errors.
            liveData.postValue(ConsumableEvent(ApiError(response)))
        }
    }
}
