/*
 * Fetches tracker content tags for a content id on the IO dispatcher. Errors go to the public
 * errorResult as events holding the Throwable, and the caller gets an empty LiveData.
 */
package tracker.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracker2.TrackerFeedRepository
import app.tracker.cards.TrackerResponse
import app.ui.ConsumableEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult

class TrackerTaggingViewModel : ViewModel() {

    private val repository = TrackerFeedRepository()
    val errorResult = MutableLiveData<ConsumableEvent<Throwable>>()

    /**
     * Switches to the IO dispatcher for the repository call. When it throws, the error goes to
     * errorResult and an empty LiveData is returned.
     */
    suspend fun fetchContentTaggingData(contentId:String): MutableLiveData<ConsumableEvent<ApiResult<TrackerResponse>>> = withContext(Dispatchers.IO + exceptionHandler) {
        try {
            // The repository's LiveData is returned on success.
            repository.fetchFeed(contentId)
        } catch (e: Exception) {
            // Rethrown so cancellation is not posted as an error.
            if (e is CancellationException) throw e
            exceptionHandler.handleException(coroutineContext, e)
            // This LiveData never gets a value, so failures can only be observed through
            // errorResult.
            MutableLiveData()
        }
    }

    /**
     * Set during construction, before any fetch runs.
     */
    private val exceptionHandler = TaggingExceptionHandler(this)

    private class TaggingExceptionHandler(private val viewModel: TrackerTaggingViewModel) :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is safe to call from the IO thread this runs on.
            viewModel.errorResult.postValue(ConsumableEvent(exception))
        }
    }
}
