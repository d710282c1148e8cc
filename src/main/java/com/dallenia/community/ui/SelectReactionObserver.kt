/*
 * Turns the result of a reaction request into view-model updates, analytics and error feedback,
 * with the same three branches as ReactionReplyObserver. On success the view model takes the
 * server's selected reaction first, and an event is tracked only if the view model holds both a
 * feed and a topic. API errors and failures refresh the reaction icons, show a toast and log the
 * message.
 */
package com.dallenia.community.ui

import analytics.events.ReactionLikeViewModel
import analytics.events.ReportEventMapper
import androidx.lifecycle.Observer
import app.ui.ConsumableEvent
import app.ui.ToastHelper
import com.dallenia.community.data.dtos.ReactionResponse
import com.dallenia.utils.network.Response
import app.crashlytics.Logger
import app.resources12.CommunityEventTracker
import resources.StringRes
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Unlike the other reaction observers, this constructor takes the fragment second, before
 * isSelected and reactionType.
 */
class SelectReactionObserver (
    private val reactionViewModel: ReactionLikeViewModel,
    private val fragment: CommunityBaseFragment,
    private val isSelected: Boolean,
    private val reactionType: String,
) :
    Observer<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
    override fun onChanged(event: ConsumableEvent<ApiResult<Response<ReactionResponse>>>) {
        event.contentIfNotHandled?.let { apiResult ->
            when (apiResult) {
                is Success -> {
                    val model = apiResult.value
                    // The selection update runs before the null checks below, so the view model is
                    // updated even when no event can be tracked.
                    reactionViewModel.onReactionSelected(
                        model.response?.userSelectedReaction,
                        reactionViewModel
                    )
                    // A null feed or topic skips analytics entirely. When the event is sent, the
                    // group id comes from topic.groupId rather than parentTownGroup, and no reply
                    // id is included.
                    reactionViewModel.feed?.let { feed ->
                        feed.topic?.let { topic ->
                            val props = ReportEventMapper.createEventMap(
                                cardType = reactionViewModel.cardType,
                                cardId = topic.id.toString(),
                                screenType = reactionViewModel.buildSourceScreenName(),
                                groupId = topic.groupId.toString(),
                                groupName = topic.parentTownGroup?.name,
                            )
                            // A deselect records reaction_type as "deselect" regardless of
                            // reactionType.
                            if (isSelected) {
                                props["reaction_type"] = reactionType
                                CommunityEventTracker.trackCommunityReaction(
                                    props
                                )
                            } else {
                                props["reaction_type"] = "deselect"
                                CommunityEventTracker.trackCommunityReaction(
                                    props
                                )
                            }
                        }
                    }
                }
                is ApiError -> {
                    reactionViewModel.refreshReactionIcons(reactionViewModel)
                    ToastHelper.instance.showToast(fragment.requireContext(), apiResult.value?.message, 2)
                    Logger.instance.error(
                        "CommunityBaseFragment",
                        apiResult.value?.message.toString()
                    )
                }
                is Failure -> {
                    reactionViewModel.refreshReactionIcons(reactionViewModel)
                    // A failure shows a generic string resource, while the ApiError branch shows
                    // the server message, which may be null.
                    ToastHelper.instance.showToast(fragment.requireContext(),fragment.getString(StringRes.recycler_something_went_wrong)
                        , 2
                    )
                    Logger.instance.error(
                        "CommunityBaseFragment",
                        apiResult.error.localizedMessage
                    )
                }
            }
        }
    }
}
