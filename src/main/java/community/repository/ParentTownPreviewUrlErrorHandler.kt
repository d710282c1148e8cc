/*
 * Wraps a possibly null error from a ParentTownPreviewUrl request in a Failure event and posts it
 * to the LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.community.data.dtos.ParentTownPreviewUrl
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class ParentTownPreviewUrlErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownPreviewUrl>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null error is replaced by a Throwable with a fixed message, so observers never get a
        // Failure without an exception.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("communityPostDeleted: Exception is null"))))
    }
}
