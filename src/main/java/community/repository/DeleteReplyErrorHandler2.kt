/*
 * A function object for error callbacks that posts a Failure to the LiveData wrapped in a
 * ConsumableEvent. If the callback receives null, a Throwable with a fixed message takes its
 * place.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import result.Failure
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

class DeleteReplyErrorHandler2(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        liveData.postValue(ConsumableEvent(Failure(throwable ?: Throwable("deleteReply: Exception is null"))))
    }
}
