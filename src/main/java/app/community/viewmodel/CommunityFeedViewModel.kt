/*
 * Loads one page of the community feed from the server inside the caller's coroutine.
 * fetchFeedFromServer gathers the page, filter and device details into a request map, switches to
 * the IO dispatcher and calls the repository. Exceptions other than cancellation are routed by
 * hand to exceptionHandler, which wraps them in a Failure Event on feedResult.
 */
package app.community.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.engine.database.tools.CommunityFeedFilterEntity
import app.core.coroutines.DeviceInfo
import app.core.coroutines.DeviceUtils
import app.resources2.AppPrefs
import app.ui.ConsumableEvent as Event
import community.repository.PostRepository
import community.response.FeedListResponse
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult
import result.Failure

class CommunityFeedViewModel : ViewModel() {

    private val feedResult = MutableLiveData<Event<ApiResult<FeedListResponse>>>()
    private val repository = PostRepository()
    var fetching = false

    /**
     * Installed in the withContext context, but exceptions thrown inside withContext go back to
     * the suspended caller rather than to this handler, which is why the catch block calls it
     * directly.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            feedResult.postValue(Event(Failure(exception)))
        }
    }

    /**
     * Suspends the caller, runs on the IO dispatcher and returns the result of
     * repository.submitPost. When that throws, the Failure is posted to feedResult, which is
     * returned instead.
     */
    suspend fun fetchFeedFromServer(context: Context, page: Int, communityFeedFilterEntity: CommunityFeedFilterEntity?, type: String) = withContext(Dispatchers.IO + exceptionHandler) {
        val postData = HashMap<String, String?>()
        postData["page"] = page.toString()
        postData["feed_type"] = communityFeedFilterEntity?.feedType
        // The string template turns a null filter into the text "null"; page 3 with no filter
        // sends page "3", feed_type null and feed_type_id "null".
        postData["feed_type_id"] = "${communityFeedFilterEntity?.feedTypeId}"
        postData["type"] = type
        postData["appLaunchCount"] = AppPrefs.getAppLaunchCount(context).toString()
        postData["appVersion"] = DeviceInfo.getAppVersion(context).toString()
        postData["countryCode"] = DeviceInfo.getCountryCode(context)
        postData["deviceId"] = DeviceUtils(context).getAndroidId()
        try {
            repository.submitPost(postData)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported as a
            // feed Failure.
            if (e is CancellationException) throw e
            exceptionHandler.handleException(coroutineContext, e)
            feedResult
        }
    }
}
