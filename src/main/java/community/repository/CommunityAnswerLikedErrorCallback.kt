/*
 * Handles the error path of a call that produces Response<ReactionResponse> by posting one Failure
 * event to the LiveData it was built with.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class CommunityAnswerLikedErrorCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<ReactionResponse>>>>) :
    (Throwable?) -> kotlin.Unit {

    override fun invoke(throwable: Throwable?) {
        
        // A null throwable is swapped for a labelled one, so the Failure never carries null.
        liveData.postValue(Event(
            Failure(throwable ?: Throwable("communityAnswerLiked: Exception is null"))))
    }
}
