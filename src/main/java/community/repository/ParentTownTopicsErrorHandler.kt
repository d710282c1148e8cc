/*
 * Posts every error it receives as a Failure inside a ConsumableEvent on the MutableLiveData that
 * carries Response<ParentTownTopics> results.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class ParentTownTopicsErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownTopics>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable is swapped for a new Throwable with a fixed message, so Failure always
        // has a cause.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("deleteReply: Exception is null")
                )
            )
        )
    }

}
