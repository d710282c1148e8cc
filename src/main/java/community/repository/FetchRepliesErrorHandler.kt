package community.repository

import androidx.lifecycle.w_2
import app.result.ApiResult
import app.result.Failure
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

class FetchRepliesErrorHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The fallback message names fetchSecondLevelRepliesFromServer, so a missing cause can
        // still be traced in Failure.
        liveData.m(ConsumableEvent(Failure(throwable ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null"))))
    }
}
