/*
 * Fetches generic tracker cards from the repository on the IO dispatcher. On success the caller
 * gets the repository's LiveData. On failure the exception handler posts a Failure event to
 * cardsResult, and that same LiveData is returned. Either way the caller has one LiveData to
 * observe.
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
import result.Failure

/**
 * ViewModel responsible for TrackerCards
 */
class TrackerDeepLinkListViewModel : ViewModel() {

    private val repository = TrackerFeedRepository()
    /**
     * Written only by the exception handler, so it only ever carries Failure events.
     */
    private val cardsResult = MutableLiveData<ConsumableEvent<ApiResult<TrackerResponse>>>()

    /**
     * Runs the repository call on the IO dispatcher. When it throws, the Failure is posted to
     * cardsResult, which is returned instead.
     */
    suspend fun fetchTrackerGenericCards(type: String,
                                         stage: String,
                                         kind: String,
                                         category: String,
                                         language: String,
                                         region: String): MutableLiveData<ConsumableEvent<ApiResult<TrackerResponse>>> = withContext(Dispatchers.IO + exceptionHandler) {
        try {
            // As the last expression of the try, this LiveData becomes the value that withContext
            // returns.
            repository.fetchGenericCards(type, stage, kind, category, language, region)
        } catch (e: Exception) {
            // Cancellation is rethrown so that cancelling the caller still stops the work, rather
            // than being reported as a failure.
            if (e is CancellationException) throw e
            // The handler is called directly here. The exception is caught before it could reach
            // the coroutine machinery.
            exceptionHandler.handleException(coroutineContext, e)
            cardsResult
        }
    }

    /**
     * Declared after the function but set during construction, so it exists before any fetch can
     * run.
     */
    private val exceptionHandler = DeepLinkExceptionHandler(this)

    private class DeepLinkExceptionHandler(private val viewModel: TrackerDeepLinkListViewModel) :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // postValue is used because this runs on an IO thread, not the main thread.
            viewModel.cardsResult.postValue(ConsumableEvent(Failure(exception)))
        }
    }
}
