package community.repository

import androidx.lifecycle.w_2
import ui.Event
import com.dallenia.community.data.dtos.privario.BoothStoriesResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class BoothStoriesResultCallback(private val liveData: w_2<Event<ApiResult<Response<BoothStoriesResponse>>>>) :
    (Response<BoothStoriesResponse>) -> kotlin.Unit {

    override fun invoke(p1: Response<BoothStoriesResponse>) {
        // A Response failing isSuccess is still delivered, as ApiError, so observers always get
        // one event.
        if (p1.isSuccess()) liveData.m(Event(Success(p1)))
        else liveData.m(Event(ApiError(p1)))
    }
}
