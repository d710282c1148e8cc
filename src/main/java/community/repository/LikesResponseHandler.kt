/*
 * Maps each Response<LikesResponse> to a single ConsumableEvent on the given MutableLiveData:
 * Success when isSuccess holds, otherwise ApiError, both wrapping the same response. Since invoke
 * delegates to handleResponse, an instance works as a plain callback.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent
import com.dallenia.profile.data.dtos.LikesResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class LikesResponseHandler(private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<LikesResponse>>>>) :
    (Response<LikesResponse>) -> Unit {
    override fun invoke(response: Response<LikesResponse>) {
        handleResponse(response)
    }

    fun handleResponse(result: Response<LikesResponse>) {
        if (result.isSuccess) {
            liveData.postValue(
                ConsumableEvent(
                    Success(
                        result
                    )
                )
            )
        } else {
            liveData.postValue(ConsumableEvent(ApiError(result)))
        }
    }
}
