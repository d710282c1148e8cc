/*
 * Routes a Response<BoothStoriesResponse> to the given LiveData. A response whose isSuccess is
 * true is posted as a Success event, and any other as an ApiError event; both wrap the whole
 * response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.privario.BoothStoriesResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class BoothStoriesResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<BoothStoriesResponse>>>>) :
    (Response<BoothStoriesResponse>) -> kotlin.Unit {

    override fun invoke(response: Response<BoothStoriesResponse>) {
        if (response.isSuccess) liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
