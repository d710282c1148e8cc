/*
 * Sorts a Response<HashTagResponse> into a Success or ApiError event on the given LiveData
 * according to isSuccess. The whole response is kept inside either result.
 */
package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.HashTagResponse
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class HashTagResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<HashTagResponse>>>>) :
    (Response<HashTagResponse>) -> kotlin.Unit {

    override fun invoke(response: Response<HashTagResponse>) {
        if (response.isSuccess) liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
