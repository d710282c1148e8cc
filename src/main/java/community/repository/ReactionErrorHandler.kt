/*
 * Wraps a possibly null error from a reaction request in a Failure event and posts it to the
 * LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class ReactionErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null e is replaced by a Throwable with a fixed message, so Failure never carries null.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("communityAnswerLiked: Exception is null"))))
    }
}
