package tracker.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.tracker2.TrackerFeedRepository
import app.tracker.cards.TrackerResponseHandler
import app.ui.ConsumableEvent
import community.response.FeedListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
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
    private val cardsResult = MutableLiveData<ConsumableEvent<ApiResult<FeedListResponse>>>()

    /**
     * Runs the repository call on the IO dispatcher, with exceptionHandler added to that context.
     */
    suspend fun fetchTrackerGenericCards(type: String,
                                         stage: String,
                                         kind: String,
                                         category: String,
                                         language: String,
                                         region: String): MutableLiveData<ConsumableEvent<ApiResult<TrackerResponseHandler>>> = withContext(Dispatchers.IO + exceptionHandler) {
        repository.fetchGenericCards(type, stage, kind, category, language, region)
    }

    /**
     * Declared below the function but initialised during construction, so it exists before any
     * call can reach it.
     */
    private val exceptionHandler = DeepLinkExceptionHandler(this)

    private class DeepLinkExceptionHandler(private val viewModel: TrackerDeepLinkListViewModel) :
            AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

        // Uses postValue because the handler may run on an IO thread, and postValue accepts any
        // thread.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.cardsResult.postValue(ConsumableEvent(Failure(exception)))
        }
    }
}
