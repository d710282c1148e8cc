/*
 * Wraps a possibly null error from a sticker-list request in a Failure event and posts it to the
 * given LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.privario.data.models.ParentTownStickerList
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class ParentTownStickerErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<ParentTownStickerList>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // When e is null, a Throwable with a fixed message is used, so the posted Failure always
        // has an exception.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("fetchSecondLevelRepliesFromServer: Exception is null"))))
    }
}
