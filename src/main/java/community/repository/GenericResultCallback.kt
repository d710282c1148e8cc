package community.repository

import androidx.lifecycle.w_2
import ui.Event
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class GenericResultCallback(private val liveData: w_2<Event<ApiResult<Response<Any>>>>) :
    (Response<Any> ) -> kotlin.Unit {

    override fun invoke(p1: Response<Any>) {
        // The payload is untyped Any; both branches pass the same Response through unchanged.
        if (p1.isSuccess()) liveData.m(Event(Success(p1)))
        else liveData.m(Event(ApiError(p1)))
    }
}
