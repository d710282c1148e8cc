/*
 * Posts a Failure event for a failed post-delete call. A null throwable is replaced by a new
 * Throwable naming communityPostDeleted, so observers always receive an error object.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class CommunityPostDeletedErrorCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<Any>>>>) :
    (Throwable?) -> kotlin.Unit {

    override fun invoke(throwable: Throwable?) {

        liveData.postValue(Event(Failure(throwable ?: Throwable("communityPostDeleted: Exception is null"))))
    }
}
