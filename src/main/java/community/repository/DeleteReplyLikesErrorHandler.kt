package community.repository

import androidx.lifecycle.w_2
import app.result.ApiResult
import app.result.Failure
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

class DeleteReplyLikesErrorHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable becomes a Throwable labelled deleteReply, which keeps Failure's cause
        // non-null.
        liveData.m(ConsumableEvent(Failure(throwable ?: Throwable("deleteReply: Exception is null"))))
    }
}
