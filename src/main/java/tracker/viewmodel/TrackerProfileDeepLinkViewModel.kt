/*
 * Loads a kid record and a snippet card by id for a deep-linked tracker profile, and publishes
 * each wrapped in an Event. Each fetch launches an IO coroutine in viewModelScope, so it is
 * cancelled when the ViewModel is cleared. Results go through postValue because the coroutine runs
 * off the main thread. Exceptions from the repository calls reach a shared handler that only logs
 * them, so observers receive nothing on failure.
 */
package tracker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.crashlytics.Logger
import app.engine.database.tracker.KidsEntity
import result.ApiResult
import app.tracker.KidsRepository
import app.ui.ConsumableEvent as Event

import com.dallenia.checklist.data.models.SnippetCardResponse
import com.dallenia.utils.network.Response

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackerProfileDeepLinkViewModel : ViewModel() {

    private val tag = "TrackerProfileModel"
    private val repository = KidsRepository()
    val snippetLiveData: MutableLiveData<Event<ApiResult<Response<SnippetCardResponse>>>> = MutableLiveData()
    /**
     * The payload is nullable, so observers must handle a null KidsEntity.
     */
    val kidLiveData: MutableLiveData<Event<KidsEntity?>> = MutableLiveData()
    private val exceptionHandler = ViewModelExceptionHandler(this)

    fun fetchKidInfo(kidId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue can merge updates: if two fetches finish before the main thread runs,
            // observers see only the last value.
            kidLiveData.postValue(Event(repository.getKidInfo(kidId)))
        }
    }

    fun fetchKidsSnippetInfo(kidId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            snippetLiveData.postValue(Event(repository.getKidsSnippetInfo(kidId)))
        }
    }

    /**
     * Keyed by CoroutineExceptionHandler.Key so it can be added to a launch context. It holds the
     * ViewModel only to read its tag.
     */
    private class ViewModelExceptionHandler(val viewModel: TrackerProfileDeepLinkViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(viewModel.tag, "Exception at exceptionHandler", exception)
        }
    }
}
