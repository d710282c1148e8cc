/*
 * Turns the result of a reaction request for a given topic id into view-model updates, analytics
 * and error feedback. The id comes from the constructor, not from the view model's feed, and the
 * tracked event carries only the card type, that id and the source screen. The error branches
 * refresh the reaction icons, show a toast and log the error.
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

class TopicReactionObserver (
    private val reactionViewModel: ReactionLikeViewModel,
    private val topicId: Int?,
    private val isSelected: Boolean,
    private val reactionType: String,
    private val fragment: CommunityBaseFragment
) :
    Observer<ConsumableEvent<ApiResult<Response<ReactionResponse>>>> {
    override fun onChanged(event: ConsumableEvent<ApiResult<Response<ReactionResponse>>>) {
        // Null content from the event skips every branch.
        event.contentIfNotHandled?.let { apiResult ->
            when (apiResult) {
                is Success -> {
                    val model = apiResult.value
                    // userSelectedReaction is null when the response body is missing, and it is
                    // handed to the view model before tracking either way.
                    reactionViewModel.onReactionSelected(
                        model.response?.userSelectedReaction,
                        reactionViewModel
                    )
                    // A null topicId becomes the text "null" here, and the event is still sent.
                    val props = ReportEventMapper.createEventMap(
                        cardType = reactionViewModel.cardType,
                        cardId = topicId.toString(),
                        screenType = reactionViewModel.buildSourceScreenName(),
                    )
                    // Select or deselect is decided by the constructor flag, not by the response,
                    // so isSelected false always sends "deselect".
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
                is ApiError -> {
                    reactionViewModel.refreshReactionIcons(reactionViewModel)
                    // The toast shows the server message, which may be null, while the Failure
                    // branch below uses a fixed string resource.
                    ToastHelper.instance.showToast(fragment.requireContext(),apiResult.value?.message, 2)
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
