package community.repository

import androidx.lifecycle.w_2
import app.result.ApiResult
import app.result.Failure
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

class DeleteReplyErrorHandler2(private val liveData: w_2<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null cause is replaced with a labelled Throwable, so Failure always wraps a non-null
        // cause.
        liveData.m(ConsumableEvent(Failure(throwable ?: Throwable("deleteReply: Exception is null"))))
    }
}
