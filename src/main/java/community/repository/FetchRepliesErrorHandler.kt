/*
 * Posts a Failure event to the replies-feed LiveData when the callback fails. A null throwable
 * becomes one that names fetchSecondLevelRepliesFromServer, so observers always get a non-null
 * cause.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import result.Failure
import app.ui.ConsumableEvent
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.utils.network.Response

class FetchRepliesErrorHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<PrivaRioFeed>>>>) :
    (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        liveData.postValue(ConsumableEvent(Failure(throwable ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null"))))
    }
}
