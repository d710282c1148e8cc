package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

/**
 * Error callback for reply requests. A null throwable becomes a placeholder Throwable, so Failure
 * never gets null.
 */
class SecondLevelRepliesErrorHandler( private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        liveData.m(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null")
                )
            ))
    }

}
