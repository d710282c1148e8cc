/*
 * Posts each error it receives as a Failure, wrapped in a ConsumableEvent, on the given
 * MutableLiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class DeleteReplyErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable is replaced by a new Throwable with a fixed message, so Failure never
        // holds null.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("deleteReply: Exception is null")
                )
            )
        )
    }

}
