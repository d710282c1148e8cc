package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class GenericResponseResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<Any>>>>) :
    (Response<Any> ) -> kotlin.Unit {

    override fun invoke(p1: Response<Any>) {
        // Both branches wrap the unchanged Response; only the ApiResult type differs.
        if (p1.isSuccess) liveData.postValue(Event(Success(p1)))
        else liveData.postValue(Event(ApiError(p1)))
    }
}
