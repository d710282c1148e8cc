/*
 * Splits a Response<ReactionResponse> by its isSuccess flag into a Success or ApiError event on
 * the given LiveData. Either way the full response is passed along.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class CommunityReactionResponseCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<ReactionResponse>>>>):
    (Response<ReactionResponse>) -> Unit {

    override fun invoke(response: Response<ReactionResponse>) {

        // postValue lets this run off the main thread; several posts made before the main thread
        // runs collapse into the last one.
        if (response.isSuccess) liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
