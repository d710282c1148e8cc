package community.repository

import androidx.lifecycle.w_2
import app.result.ApiResult
import app.result.Failure
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response

class LeaveGroupErrorHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null cause gets a leaveGroup-labelled Throwable, so Failure always holds one.
        liveData.m(ConsumableEvent(Failure(throwable ?: Throwable("leaveGroup: Exception is null"))))
    }
}
