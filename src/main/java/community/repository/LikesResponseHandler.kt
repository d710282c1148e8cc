package community.repository

import androidx.lifecycle.w_2
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class LikesResponseHandler(private val liveData: w_2<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Response<LikesResponse>) -> Unit {
    override fun invoke(response: Response<LikesResponse>) {
        handleResponse(response)
    }

    /**
     * Branches only on isSuccess(). A failed reply becomes ApiError around the same Response, so
     * error details reach observers instead of being lost.
     */
    fun handleResponse(result: Response<LikesResponse>) {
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
