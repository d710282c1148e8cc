/*
 * Posts a Success event when the untyped Response<Any> reports isSuccess, and an ApiError event
 * otherwise, each wrapping the same response object.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class GenericResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<Any>>>>) :
    (Response<Any> ) -> kotlin.Unit {

    override fun invoke(response: Response<Any>) {
        if (response.isSuccess) liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
