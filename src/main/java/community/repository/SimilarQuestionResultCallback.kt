/*
 * Routes a Response<SimilarQuestionResponse> to the given LiveData. A response with isSuccess true
 * becomes a Success event, and every other becomes an ApiError event, both wrapping the response.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class SimilarQuestionResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<SimilarQuestionResponse>>>>) :
    (Response<SimilarQuestionResponse>) -> kotlin.Unit {

    override fun invoke(response: Response<SimilarQuestionResponse>) {

        if (response.isSuccess) liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
