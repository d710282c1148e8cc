/*
 * Wraps a possibly null throwable from a ParentFeed request in a Failure event and posts it to the
 * LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class ParentFeedErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentFeed>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // When e is null, a Throwable with a fixed message is used, so Failure never holds null.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("communityPostLiked: Exception is null"))))
    }
}
