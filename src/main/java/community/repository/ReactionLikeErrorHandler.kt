/*
 * Converts a possibly null error from a reaction request into a Failure event on the given
 * LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class ReactionLikeErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // When e is null, a Throwable with a fixed message is posted instead, so the Failure
        // always has an exception.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("communityPostLiked: Exception is null"))))
    }
}
