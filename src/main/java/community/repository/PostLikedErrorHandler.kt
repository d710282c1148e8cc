/*
 * Posts each error it receives as a Failure, wrapped in a ConsumableEvent, on the MutableLiveData
 * that carries Response<BoothStoriesResponse> results.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.privario.BoothStoriesResponse
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class PostLikedErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<BoothStoriesResponse>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Null input is replaced by a Throwable with a fixed message, so Failure is never given
        // null.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("communityPostLiked: Exception is null")
                )
            )
        )
    }

}
