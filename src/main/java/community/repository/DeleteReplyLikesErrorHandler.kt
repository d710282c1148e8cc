/*
 * Reports errors for the reply-likes flow by posting a Failure event to the LiveData. A null
 * throwable is replaced with one whose message begins "deleteReply".
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import result.Failure
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response

class DeleteReplyLikesErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        liveData.postValue(ConsumableEvent(Failure(throwable ?: Throwable("deleteReply: Exception is null"))))
    }
}
