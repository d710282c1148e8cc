/*
 * Posts a Failure event for a failed post-hide call. A null throwable is replaced by a new
 * Throwable naming communityPostHide, so observers always receive an error object.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class CommunityPostHideErrorCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<Any>>>>) :
    (Throwable?) -> kotlin.Unit {

    override fun invoke(throwable: Throwable?) {

        liveData.postValue(Event(Failure(throwable ?: Throwable("communityPostHide: Exception is null"))))
    }
}
