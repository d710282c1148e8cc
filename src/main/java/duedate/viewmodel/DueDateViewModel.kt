/*
 * Sends or removes a user's due date through the repository on the IO dispatcher inside the view
 * model's scope, and publishes each result wrapped in a one-shot event to LiveData that the UI
 * observes. postValue is used because the coroutine runs off the main thread. Both launches share
 * one exception handler, which only logs. When a call throws, nothing is posted, so observers
 * receive no result for that request.
 */
package duedate.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.crashlytics.Logger
import app.duedate.DueDateRepository
import app.resources2.TrackerProfileListener
import result.ApiResult
import app.ui.ConsumableEvent as Event
import com.dallenia.utils.network.Response
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DueDateViewModel : ViewModel() {

    private val repository = DueDateRepository()
    private val exceptionHandler = DueDateExceptionHandler()
    /**
     * Each result is wrapped in an event so that an observer re-attaching after a configuration
     * change does not act on the same result twice.
     */
    val postDueDateResult = MutableLiveData<Event<ApiResult<Response<Boolean>>>>()
    val removeDueDateResult = MutableLiveData<Event<ApiResult<Response<Boolean>>>>()

    fun postDueDate(context: Context, userId: Long, dueDate: String?, trackerListener: TrackerProfileListener?) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler){
            postDueDateResult.postValue(Event(repository.postDueDate(context, userId, dueDate, trackerListener)))
        }
    }

    fun removeUsersDueDate(context: Context, trackerProfileListener: TrackerProfileListener?){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler){
            removeDueDateResult.postValue(Event(repository.removeUsersDueDate(context,trackerProfileListener)))
        }
    }

    /**
     * Logs failures from both posting and removing with the same message, because both launches
     * install this one handler.
     */
    private class DueDateExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException("DueDateViewModel", "Exception While Posting Due Date : ", exception)
        }
    }
    companion object{

    }
}
