package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class VoidResponseHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        handleResponse(response)
    }

    /**
     * Only isSuccess() decides. An ApiError still carries the full Response, so observers can read
     * its error fields.
     */
    fun handleResponse(result: Response<Any>) {
        if (result.isSuccess()) {
            liveData.m(
                ConsumableEvent(
                    Success(
                        result
                    )
                )
            )
        } else {
            liveData.m(ConsumableEvent(ApiError(result)))
        }
    }
}
