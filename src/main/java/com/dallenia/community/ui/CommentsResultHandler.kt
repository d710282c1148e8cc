/*
 * Handles the one-time result of loading more second-level replies for a comment. On a successful
 * response it prepends the fetched comments to the reply's list. It also updates the remaining
 * count on both the reply row and the load-more row, and flips a refresh flag so bound views
 * redraw. Each of the three handled result kinds ends by clearing showMore, which hides the
 * load-more indicator.
 */
package com.dallenia.community.ui

import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.utils.network.Response
import app.ui.ConsumableEvent
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.LoadMoreCommentViewModel

object CommentsResultHandler :
    (ConsumableEvent<Triple<ApiResult<Response<ParentFeed>>, CommunityReplyViewModel2, LoadMoreCommentViewModel>>) -> Unit {
    override fun invoke(event:
        ConsumableEvent<Triple<ApiResult<Response<ParentFeed>>, CommunityReplyViewModel2, LoadMoreCommentViewModel>>) {
        // The event gives up its content only once, so a repeated delivery returns here and the
        // same page is never prepended twice.
        val triple = event.getContentIfNotHandled() ?: return
        val result = triple.first
        val viewModel = triple.second
        val moreCommentViewModel = triple.third
        if (result is Success) {
            val response = result.value
            if (response.isSuccess) {
                val parentFeed = response.response
                val list = parentFeed?.comments
                if (!list.isNullOrEmpty()) {
                    // Each item is inserted at index 0, so a page [a, b] ends up as [b, a,
                    // existing replies…], with the page's order reversed.
                    viewModel.displayMode = viewModel.displayMode + 1
                    // older comments are put in front of the loaded replies
                    for (parentTownReply in list) {
                        (viewModel.reply.levelTwoReply as ArrayList<ParentTownReply>)
                            .add(0, parentTownReply)
                    }
                }
                // A null feed or null count becomes 0 in both places, keeping the reply row and
                // the load-more row in step.
                viewModel.reply.moreCommentCount = parentFeed?.moreCommentCount ?: 0
                moreCommentViewModel.setMoreCount(parentFeed?.moreCommentCount ?: 0)
                // The flag is toggled rather than set to true, so every load is a change that
                // observers can see.
                viewModel.refreshTrigger.let { field -> field.set(!field.get()!!) }
            }
            viewModel.showMore.set(false)
        } else if (result is ApiError) {
            // keeps the current page after a failed load
            viewModel.displayMode = viewModel.displayMode
            viewModel.showMore.set(false)
        } else if (result is Failure) {
            viewModel.displayMode = viewModel.displayMode
            viewModel.showMore.set(false)
        }
    }
}
