/*
 * Error handler for a call producing Response<ParentTownCategories>. It posts a single Failure
 * event to the LiveData supplied at construction.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class FetchQuestionsTopicErrorCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<
        ParentTownCategories>>>>) :
    (Throwable?) -> kotlin.Unit {

    override fun invoke(throwable: Throwable?) {
        // When throwable is null, a Throwable naming fetchQuestionsTopicSuggestions is posted
        // instead, so Failure always has an error.
        liveData.postValue(Event(
            Failure(throwable ?: Throwable("fetchQuestionsTopicSuggestions: Exception is null"))))
    }
}
