/*
 * Error handler for a call whose result is Response<ReactionResponse>; it reports the failure to
 * the LiveData passed in at construction.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class CommunityPostLikedErrorCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<ReactionResponse>>>>) :
    (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        // Wraps the throwable, or a labelled substitute when it is null, in Failure and then
        // Event, and posts it.
        liveData.postValue(Event(
            Failure(throwable ?: Throwable("communityPostLiked: Exception is null"))))
    }
}
