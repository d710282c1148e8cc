/*
 * Sends tracker feed and card requests through a Retrofit endpoint interface and turns each
 * asynchronous reply into a single LiveData emission. Each fetch method creates a fresh
 * MutableLiveData, enqueues the call with a callback that holds it, and returns it at once, before
 * any result exists. The callbacks read the raw body as a string, parse it into a new
 * TrackerResponse and emit Success. They emit Failure when the body is missing or the transport
 * fails, and each result is wrapped in an Event.
 */
package app.tracker2

import androidx.lifecycle.MutableLiveData
import app.network.RetrofitFactory
import result.ApiResult
import result.Failure
import result.Success
import app.tracker.cards.TrackerResponse
import app.ui.ConsumableEvent as Event
import com.dallenia.trackerx.endpoints.TrackerEndpoints
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackerFeedService {

    /**
     * Created when the service is constructed, so each TrackerFeedService owns its own endpoint
     * proxy.
     */
    private val endpoints: TrackerEndpoints = RetrofitFactory.getRetrofit().create(TrackerEndpoints::class.java)

    fun fetchFeed(url: String): MutableLiveData<Event<ApiResult<TrackerResponse>>> {
        val data = MutableLiveData<Event<ApiResult<TrackerResponse>>>()
        // The returned LiveData stays empty until the callback fires, so observers must not expect
        // a value right away.
        endpoints.fetchTrackerFeedFromServer(url).enqueue(FeedCallback(data))
        return data
    }

    fun fetchGenericCards(
        type: String,
        durationType: String,
        durationValue: String,
        page: String,
        sectionType: String,
        kidId: String
    ): MutableLiveData<Event<ApiResult<TrackerResponse>>> {
        val data = MutableLiveData<Event<ApiResult<TrackerResponse>>>()
        endpoints.fetchTrackerGenericCards(
            type,
            durationType,
            durationValue,
            page,
            sectionType,
            kidId
        ).enqueue(GenericCardsCallback(data))
        return data
    }

    private class FeedCallback(
        private val data: MutableLiveData<Event<ApiResult<TrackerResponse>>>
    ) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // string() reads the whole body into memory and can be read only once. Retrofit gives
            // a null body for non-2xx responses, so those responses take the else branch and
            // report their HTTP code.
            val rawJson = response.body()?.string()
            // Only a non-null body is parsed and emitted as Success; otherwise Failure is emitted
            // from this method.
            if (rawJson != null) {
                val handler = TrackerResponse().apply { parse(rawJson) }
                data.value = Event(Success(handler))
            } else {
                data.value = Event(Failure(IllegalStateException("Unexpected response: HTTP ${response.code()}")))
            }
        }

        override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
            data.value = Event(Failure(throwable))
        }
    }

    private class GenericCardsCallback(
        private val data: MutableLiveData<Event<ApiResult<TrackerResponse>>>
    ) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            val rawJson = response.body()?.string()
            if (rawJson != null) {
                val handler = TrackerResponse().apply { parse(rawJson) }
                data.value = Event(Success(handler))
            } else {
                data.value = Event(Failure(IllegalStateException("Unexpected response: HTTP ${response.code()}")))
            }
        }

        override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
            data.value = Event(Failure(throwable))
        }
    }
}
