/*
 * Converts a possibly null error from a PrivaRioFeedList request into a Failure event posted on
 * the LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class PrivaRioFeedLikeErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeedList>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // If e is null, a Throwable with a fixed message stands in, so observers always receive an
        // exception.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("communityPostLiked: Exception is null"))))
    }
}
