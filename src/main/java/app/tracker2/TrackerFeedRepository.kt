/*
 * Thin layer that forwards tracker feed and card requests to its own TrackerFeedService and hands
 * back that service's LiveData unchanged, so callers observe one wrapped result per request.
 */
package app.tracker2

import androidx.lifecycle.MutableLiveData
import result.ApiResult
import app.tracker.cards.TrackerResponse
import app.ui.ConsumableEvent as Event

class TrackerFeedRepository {

    private val remote = TrackerFeedService()

    fun fetchFeed(url: String): MutableLiveData<Event<ApiResult<TrackerResponse>>> = remote.fetchFeed(url)

    fun fetchGenericCards(
        type: String,
        durationType: String,
        durationValue: String,
        page: String,
        sectionType: String,
        kidId: String
    ): MutableLiveData<Event<ApiResult<TrackerResponse>>> {
        return remote.fetchGenericCards(type, durationType, durationValue, page, sectionType, kidId)
    }
}
