/*
 * Turns the result of a reply reaction request into view-model updates, analytics and error
 * feedback. On success the view model takes the reaction the server returned, and a reaction event
 * is tracked with topic, group and reply ids. On an API error or a failure the reaction icons are
 * refreshed, a toast is shown and the error is logged.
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
 * isSelected and reactionType come from the caller because the tracked reaction type is built from
 * them, not from the response.
 */
class ReactionReplyObserver (
    private val reactionViewModel: ReactionLikeViewModel,
    private val isSelected: Boolean,
    private val reactionType: String,
    private val fragment: CommunityBaseFragment
) :
    Observer<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
    override fun onChanged(event: ConsumableEvent<ApiResult<Response<ReactionResponse>>>) {
        // Nothing runs when contentIfNotHandled returns null, so that event causes no icon change,
        // toast or analytics call.
        event.contentIfNotHandled?.let { apiResult ->
            when (apiResult) {
                is Success -> {
                    val model = apiResult.value
                    reactionViewModel.onReactionSelected(
                        model.response?.userSelectedReaction,
                        reactionViewModel
                    )
                    // Each id goes through toString on a nullable chain, so a missing feed, topic,
                    // group or reply gives the text "null" and the event is still sent.
                    val props = ReportEventMapper.createEventMap(
                        cardType = reactionViewModel.cardType,
                        cardId = reactionViewModel.feed?.topic?.id.toString(),
                        screenType = reactionViewModel.buildSourceScreenName(),
                        groupId = reactionViewModel.feed?.topic?.parentTownGroup?.id.toString(),
                        groupName = reactionViewModel.feed?.topic?.parentTownGroup?.name,
                        replyId = reactionViewModel.reply?.id.toString()
                    )
                    // When isSelected is false, reaction_type is recorded as "deselect" whatever
                    // reactionType holds.
                    if (isSelected) {
                        props["reaction_type"] = reactionType
                        CommunityEventTracker.trackCommunityReaction(props)
                    } else {
                        props["reaction_type"] = "deselect"
                        CommunityEventTracker.trackCommunityReaction(props)
                    }
                }
                is ApiError -> {
                    // Both error branches refresh the icons before the toast, and requireContext
                    // throws unless the fragment is attached when the result arrives.
                    reactionViewModel.refreshReactionIcons(reactionViewModel)
                    ToastHelper.instance.showToast(fragment.requireContext(), apiResult.value?.message, 2)
                    Logger.instance.error(
                        "CommunityBaseFragment",
                        apiResult.value?.message.toString()
                    )
                }
                is Failure -> {
                    reactionViewModel.refreshReactionIcons(reactionViewModel)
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
