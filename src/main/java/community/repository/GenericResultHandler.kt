package community.repository

import androidx.lifecycle.w_2
import app.result.ApiError
import app.result.ApiResult
import app.result.Success
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response

/**
 * Handles responses whose payload type is Any; isSuccess() picks Success or ApiError, each
 * carrying the full Response.
 */
class GenericResultHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        handleResponse(response)
    }

    private fun handleResponse(response: Response<Any>) {
        if (response.isSuccess()) {
            liveData.m(ConsumableEvent(Success(response)))
        } else {
            liveData.m(ConsumableEvent(ApiError(response)))
        }
    }
}
