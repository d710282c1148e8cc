package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class ActionResponseHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<Any>>>>) :
    (Response<Any>) -> Unit {
    override fun invoke(response: Response<Any>) {
        handleResponse(response)
    }

    /**
     * Each response yields exactly one event, Success or ApiError, and both wrap the unchanged
     * Response for observers.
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
