/*
 * Error handler for a call producing Response<HashTagResponse>. It posts one Failure event to the
 * LiveData supplied at construction.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class SuggestedHashTagFailureCallback(private val liveData: MutableLiveData<Event<ApiResult<
        Response<HashTagResponse>>>>) :
    (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {

        // When throwable is null, a Throwable naming fetchSuggestedHashTag is posted instead.
        liveData.postValue(Event(
            Failure(throwable ?: Throwable("fetchSuggestedHashTag: Exception is null"))))
    }
}
