package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class DeleteReplyErrorHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Throwable?) -> Unit {
    /**
     * A null throwable becomes a placeholder, so the Failure event always carries a cause.
     */
    override fun invoke(throwable: Throwable?) {
        liveData.m(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("deleteReply: Exception is null")
                )
            )
        )
    }

}
