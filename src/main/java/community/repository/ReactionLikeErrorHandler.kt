package community.repository

import androidx.lifecycle.w_2

import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class ReactionLikeErrorHandler(
    private val liveData: w_2<ConsumableEvent<ApiResult<Response<ReactionResponse>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null e is replaced by a fixed-message Throwable, keeping the reaction Failure cause
        // non-null.
        liveData.m(ConsumableEvent(Failure(e ?: Throwable("communityPostLiked: Exception is null"))))
    }
}
