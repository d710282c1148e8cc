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

    override fun invoke(p1: Response<ReactionResponse>) {

        // Every response yields exactly one event: Success when isSuccess holds, otherwise
        // ApiError wrapping the same response.
        if (p1.isSuccess)
            liveData.postValue(Event(Success(p1)))
        else liveData.postValue(Event(ApiError(p1)))
    }
}
