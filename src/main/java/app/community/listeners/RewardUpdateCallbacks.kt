/*
 * Callbacks for a nullable reward update and for a loaded FeedListResponse.
 */
package app.community.listeners

import com.dallenia.utils.network.RewardUpdate
import community.response.FeedListResponse

interface RewardUpdateCallbacks {
    fun onRewardUpdated(rewardUpdate: RewardUpdate?)
    fun onFeedLoaded(feedResponseHandler : FeedListResponse)
}
