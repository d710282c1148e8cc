package community.repository

import androidx.lifecycle.w_2
import ui.Event
import com.dallenia.community.data.dtos.SimilarQuestionResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class SuggestedHashTagErrorCallback(private val liveData:
                                    w_2<Event<ApiResult<Response<SimilarQuestionResponse>>>>) : (Throwable?) -> kotlin.Unit
{
    override fun invoke(p1: Throwable?) {
        // A null cause is replaced with a Throwable labelled fetchSuggestedHashTag, keeping
        // Failure's argument non-null.
        liveData.m(Event(Failure(
            p1 ?: Throwable("fetchSuggestedHashTag: Exception is null"))))
    }
}
