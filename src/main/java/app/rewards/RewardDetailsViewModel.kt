/*
 * Loads one reward's details on the IO dispatcher and publishes the repository result, wrapped in
 * a ConsumableEvent, to rewardDetailsLiveData. An exception thrown in that coroutine goes to the
 * inner handler, which publishes it as a Failure through the same LiveData, so observers get one
 * event per call whether it succeeds or fails.
 */
package app.rewards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velvovan.rewards.data.dtos.RewardDetailResponse
import com.dallenia.utils.network.Response

import app.ui.ConsumableEvent

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import rewards.RewardsRepository

import result.ApiResult
import result.Failure

class RewardDetailsViewModel : ViewModel() {
    private val rewardsRepository = RewardsRepository()

    val rewardDetailsLiveData = MutableLiveData<ConsumableEvent<ApiResult<Response<RewardDetailResponse>>>>()


    fun fetchRewardDetails(rewardId:Int) {
        viewModelScope.launch(Dispatchers.IO+ ExceptionHandler()){
            // postValue is used because this runs on an IO thread, not the main thread.
            rewardDetailsLiveData.postValue(ConsumableEvent(rewardsRepository.fetchRewardDetails(rewardId)))
        }
    }

    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // As an inner class, the handler can reach this ViewModel's LiveData directly.
            rewardDetailsLiveData.postValue(ConsumableEvent(Failure(exception)))
        }
    }
}
