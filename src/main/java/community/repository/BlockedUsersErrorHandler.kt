/*
 * Turns a possibly null error for a blocked-users request into a Failure event posted to the given
 * LiveData.
 */
package community.repository

import androidx.lifecycle.MutableLiveData

import com.dallenia.profile.data.dtos.BlockedUsersResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import result.ApiResult
import result.Failure

class BlockedUsersErrorHandler(
    private val liveData: MutableLiveData<ConsumableEvent<ApiResult<Response<BlockedUsersResponse>>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // A null error is replaced by a Throwable with a fixed message, so the posted Failure
        // always carries an exception.
        liveData.postValue(ConsumableEvent(Failure(e ?: Throwable("returnOnGetContextualBlockUserList: Exception is null"))))
    }
}
