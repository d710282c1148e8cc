package community.repository

import androidx.lifecycle.MutableLiveData
import app.ui.ConsumableEvent as Event
import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.utils.network.Response
import result.ApiError
import result.ApiResult
import result.Success

class ParentTownCategoriesResultCallback(private val liveData: MutableLiveData<Event<ApiResult<Response<ParentTownCategories>>>>) :
    (Response<ParentTownCategories>) -> kotlin.Unit {

    override fun invoke(p1: Response<ParentTownCategories>) {
        // Responses failing isSuccess still produce an event, as ApiError rather than Failure,
        // keeping the Response readable.
        if (p1.isSuccess)
            liveData.postValue(Event(Success(p1)))
        else liveData.postValue(Event(ApiError(p1)))
    }
}
