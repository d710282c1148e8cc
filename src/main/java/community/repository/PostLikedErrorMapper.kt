/*
 * Posts each error it receives as a Failure event on a MutableLiveData of Response<Any> results.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class PostLikedErrorMapper(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Null input becomes a new Throwable with a fixed message before it is wrapped.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("communityPostLiked: Exception is null")
                )
            )
        )
    }

}
