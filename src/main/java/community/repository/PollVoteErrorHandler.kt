/*
 * Posts each error from a poll vote as a Failure event on the MutableLiveData that carries
 * Response<PollFeed> results.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class PollVoteErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PollFeed>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // A null throwable becomes a new Throwable with a fixed message, so Failure always carries
        // one.
        liveData.postValue(
            ConsumableEvent(
                Failure(
                    throwable ?: Throwable("pollVote: Exception is null")
                )
            )
        )
    }

}
