/*
 * Error handler whose LiveData holds Response<SimilarQuestionResponse>. It posts one Failure
 * event, substituting a Throwable naming fetchSuggestedHashTag when none arrives.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class SuggestedHashTagErrorCallback(private val liveData:
                                    MutableLiveData<Event<ApiResult<Response<SimilarQuestionResponse>>>>) : (Throwable?) -> kotlin.Unit
{
    override fun invoke(throwable: Throwable?) {
        liveData.postValue(Event(Failure(
            throwable ?: Throwable("fetchSuggestedHashTag: Exception is null"))))
    }
}
