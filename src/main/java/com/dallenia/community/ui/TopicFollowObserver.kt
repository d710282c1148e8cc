/*
 * Reacts to the result of a follow or unfollow request for a topic. On success it logs the action,
 * tracks a follow or unfollow event, and adds or removes the topic name in the stored user
 * interests. Failures and API errors are only logged, with no toast or UI change.
 */
package com.dallenia.community.ui

import androidx.lifecycle.Observer
import app.ui.ConsumableEvent
import com.dallenia.utils.network.Response
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.resources12.CommunityEventTracker
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

 /**
  * topicId is used only for tracking, while topicName is both tracked and passed to the stored
  * user interests.
  */
 class TopicFollowObserver (
    private val isFollow: Boolean,
    private val topicId: String,
    private val topicName: String,
    private val fragment: CommunityBaseFragment
) :
    Observer<ConsumableEvent<ApiResult<Response<Any>>>> {
    override fun onChanged(event: ConsumableEvent<ApiResult<Response<Any>>>) {
        event.contentIfNotHandled?.let { apiResult ->
            when (apiResult) {
                is Success -> {
                    if(isFollow){
                        Logger.instance.info("CommunityBaseFragment","trackFollowTopicClick")
                        CommunityEventTracker.trackFollowTopic(topicId, topicName)
                        AppPrefs.addUserInterest(fragment.requireContext(), topicName)
                    }else{
                        Logger.instance.info("CommunityBaseFragment","trackUnfollowTopicClick")
                        // The unfollow branch removes the interest before tracking, the reverse of
                        // the follow order. Both branches throw from requireContext unless the
                        // fragment is attached.
                        AppPrefs.removeUserInterest(fragment.requireContext(), topicName)
                        CommunityEventTracker.trackUnfollowTopic(topicId, topicName)
                    }
                }
                is Failure -> {
                    // The throwable is passed to the logger here, whereas the ApiError branch logs
                    // only a message string.
                    Logger.instance.error(
                        "CommunityBaseFragment",
                        "onTopicFollowed Exception",
                        apiResult.error
                    )
                }
                is ApiError -> {
                    // A null API error message is interpolated as the text "null".
                    Logger.instance.error(
                        "CommunityBaseFragment",
                        "onTopicFollowed Error ${apiResult.value?.message}"
                    )
                }
            }
        }
    }
}
