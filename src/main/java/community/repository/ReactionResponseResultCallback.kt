/*
 * Routes a Response<ReactionResponse> to the given LiveData. A response with isSuccess true
 * becomes a Success event, and every other becomes an ApiError event holding the same response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class ReactionResponseResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<ReactionResponse>>>>) :
    (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {

        // isSuccess alone picks the branch; the response body is not checked here.
        if (response.isSuccess)
            liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
