package community.repository

import androidx.lifecycle.w_2
import ui.Event
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class CommunityReactionResultCallback(private val liveData: w_2<Event<ApiResult<Response<ReactionResponse>>>>) :
    (Response<ReactionResponse>) -> kotlin.Unit {

    override fun invoke(p1: Response<ReactionResponse>) {

        // There is exactly one event per response, and isSuccess alone decides between Success and
        // ApiError.
        if (p1.isSuccess()) liveData.m(Event(Success(p1)))
        else liveData.m(Event(ApiError(p1)))
    }
}
