/*
 * Turns a failed admin user-block call into a Failure event on the given LiveData. If no Throwable
 * is supplied, it substitutes one with a fixed message.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.utils.network.Response
import result.ApiResult
import result.Failure

class AdminCommunityUserBlockErrorCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<Any>>>>) :
    (Throwable?) -> kotlin.Unit {

    override fun invoke(throwable: Throwable?) {
        
        liveData.postValue(Event(Failure(throwable ?: Throwable("AdminCommunityUserBlock: Exception is null"))))
    }
}
