package community.repository

import androidx.lifecycle.w_2
import ui.Event
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class CommunityPostLikedErrorCallback(private val liveData: w_2<Event<ApiResult<Response<ReactionResponse>>>>) :
    (Throwable?) -> Unit {

    override fun invoke(p1: Throwable?) {
        // The fallback message names communityPostLiked, so a null cause is still traceable.
        liveData.m(Event(
            Failure(p1 ?: Throwable("communityPostLiked: Exception is null"))))
    }
}
