package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class PrivaRioFeedErrorHandler2(private val liveData: w_2<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Throwable?) -> Unit {
    /**
     * Turns any throwable, including null, into a Failure event. A null gets a placeholder
     * Throwable with a fixed message.
     */
    override fun invoke(throwable: Throwable?) {
        liveData.m(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null")
                )
            )
        )
    }
}
