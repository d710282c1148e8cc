/*
 * Posts each error it receives as a Failure event on the MutableLiveData that carries
 * Response<HashTagResponse> results.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class SuggestedHashTagErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<HashTagResponse>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Null input becomes a new Throwable with a fixed message, so every posted Failure has a
        // cause.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("fetchSuggestedHashTag: Exception is null")
                )
            )
        )
    }

}
