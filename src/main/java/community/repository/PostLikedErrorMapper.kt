package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class PostLikedErrorMapper(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Throwable?) -> Unit {
    /**
     * A null throwable is swapped for a placeholder, so Failure always holds a cause.
     */
    override fun invoke(throwable: Throwable?) {
        liveData.m(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("communityPostLiked: Exception is null")
                )
            )
        )
    }

}
