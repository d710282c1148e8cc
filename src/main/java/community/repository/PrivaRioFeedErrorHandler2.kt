/*
 * Posts each error it receives as a Failure, wrapped in a ConsumableEvent, on the MutableLiveData
 * that carries Response<PrivaRioFeed> results.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class PrivaRioFeedErrorHandler2(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable becomes a new Throwable with a fixed message, so Failure always has a
        // cause.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null")
                )
            )
        )
    }
}
