/*
 * Maps a Response<ParentTownCategories> onto the given LiveData. It posts Success when isSuccess
 * is true and ApiError otherwise, each event carrying the complete response.
 */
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

    override fun invoke(response: Response<ParentTownCategories>) {
        if (response.isSuccess)
            liveData.postValue(Event(Success(response)))
        else liveData.postValue(Event(ApiError(response)))
    }
}
