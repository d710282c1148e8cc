package community.repository

import androidx.lifecycle.w_2
import app.result.ApiResult
import app.result.Failure
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response

class JoinGroupErrorHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // When no cause is given, a joinGroup-labelled Throwable stands in, so Failure never wraps
        // null.
        liveData.m(ConsumableEvent(Failure(throwable ?: Throwable("joinGroup: Exception is null"))))
    }
}
