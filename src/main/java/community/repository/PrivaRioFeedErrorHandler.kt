/*
 * Posts a possibly null error from a PrivaRioFeed request as a Failure event on the given
 * LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class PrivaRioFeedErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null e becomes a Throwable with a fixed message, so the Failure always holds a
        // non-null exception.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null"))))
    }
}
