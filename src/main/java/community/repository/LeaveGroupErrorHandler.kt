/*
 * Error callback for leaving a group that posts a Failure event. A null throwable is replaced with
 * one whose message is "leaveGroup: Exception is null".
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import result.Failure
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response

class LeaveGroupErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        liveData.postValue(ConsumableEvent(Failure(throwable ?: Throwable("leaveGroup: Exception is null"))))
    }
}
