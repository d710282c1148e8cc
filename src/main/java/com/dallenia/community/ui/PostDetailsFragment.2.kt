package com.dallenia.community.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import analytics.events.ReportEventMapper
import result.ApiError
import result.Failure
import result.Success
import app.ui.binding2.ViewModelBinder
import app.cache.ModelCache
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.utils.network.Rewards
import app.resources12.CommunityEventTracker
import community.R
import core.extensions.getCoreAppFromFragment
import app.ui.CameraFileHelper
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import app.network.MoshiFactory
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import app.crashlytics.Logger
import community.postdetails.PostDetailViewModel
import app.resources2.AppPrefs
import app.community.rows.ActionCallback
import app.community.rows.CommunityReplyViewModel2
import viewholders.PostReplyRow
import viewholders.StickerPickerModel
import app.community.rows.StickerRowModel
import java.util.Locale

/**
 * A PostDetailsFragment is use to show the details of a post.
 */
class PostDetailsFragment : CommunityBaseFragment(), ParentTownCallbacks, StickerPickerModel.StickerSelectListener,
    View.OnClickListener, ViewModelBinder, SearchCallbacks, PostReplyRow.PostReplyListener,
    ActionCallback {
    var replyPresenter: PostDetailViewModel? = null
    var questionId: Int = 0
    var answersId: Int = 0
    var isOpenFromNotification = false
    var selectedReply: ParentTownReply? = null
    var feedId: Int = 0
    var postStickerUsed = false
    var stickerRow: StickerRowModel? = null
    var shouldLoadMore = true
    var testKit: String = ""
    var isReplying = ObservableBoolean(false)
    var replyText = ObservableField<String>("")
    var replyToName = ObservableField<String>("")
    var selectedReplyIds = ArrayList<Int>()

    companion object {
        // All parameters reach the fragment only through its arguments bundle.
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val frag = PostDetailsFragment()
            frag.arguments = bundle
            return frag
        }
    }

    private fun observeViewModel() {
        replyPresenter?.loadingEvent?.observe(viewLifecycleOwner) { }
        actionResultLiveData.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                // toString() on a null id gives "null", so the comparison is between strings. The
                // activity finishes only when the post author's id equals the blocked user id
                // stored in AppPrefs.
                val id = detailViewModel?.feed?.topic?.parentTownUser?.id.toString()
                val uId = AppPrefs.getProfileBlockUserId(requireContext())
                if (id == uId) {
                    requireActivity().finish()
                } else {
                    reloadReplies()
                }
            }
        }
        replyPresenter?.fetchSecondLevelRepliesResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        if (consumeCallback()) return@observe
                        if (refreshing) {
                            val response = result.data.response
                            response?.replies?.let {
                                // While refreshing, the total is the count of replies not yet
                                // loaded plus the ones returned. For example, 10 more plus 3
                                // returned gives 13.
                                detailViewModel?.replyCount?.set(response.moreReplyCount + it.size)
                            }
                            // ObservableField.set does not notify when the value is unchanged, so
                            // this forces observers to rebind anyway.
                            detailViewModel?.replyCount?.notifyChange()
                            isLoading = false
                        }
                        setSortingOptions(result.data.response?.replySorting)
                        result.data.response?.replies?.let {
                            // Loaded replies are appended to the existing list, never swapped in
                            // for it.
                            replies.addAll(it)
                            onRepliesLoaded(it, append = true)
                        }
                        recommendedUsers = result.data.response?.recommended
                        onRefreshRequested()
                        onLoadFinished()
                    }

                    is ApiError -> {
                        if (consumeCallback()) return@observe
                        CommunityEventTracker.trackLoadError("answers", result.errorResponse?.message)
                        onError(Throwable(result.errorResponse?.message))
                    }

                    is Failure -> {
                        // Logging comes before consumeCallback, so a Failure is logged even when
                        // the callback is consumed and the rest is skipped.
                        Logger.logException("PostDetailsFragmentV2", "Failure - ", result.exception)
                        if (consumeCallback()) return@observe
                        CommunityEventTracker.trackLoadError("answers", Log.getStackTraceString(result.exception))
                        onError(result.exception)
                    }
                }
            }
        }
        replyPresenter?.addEditFirstLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                when (result) {
                    is Success -> {
                        isSecondLevelReply = false
                        replyInputMode = 2
                        mBinding?.content?.setText("")
                        // Images taken with the camera for this reply are removed once it has
                        // posted.
                        CameraFileHelper.cleanImageDirFromCamera(requireContext())
                        val updateRewards = result.data.rewardUpdate
                        updateRewards?.let {
                            // Rewards are stored as Moshi JSON under "tickled_rewards". apply()
                            // writes asynchronously.
                            val updateRewardJson = MoshiFactory.moshi.adapter(Rewards::class.java).toJson(it.rewards)
                            AppPrefs.getPreferences(requireContext())
                                .edit()
                                .putString("tickled_rewards", updateRewardJson)
                                .apply()
                            SnackbarUtils.showRewardToast(mBinding?.previewCard, it) { _ ->
                                getCoreAppFromFragment()?.getIntent(13)?.let { intent ->
                                    startActivity(intent)
                                }
                            }
                        }
                        // Only the first reply in the response is passed on. Any further replies
                        // are ignored.
                        result.data.response?.replies?.get(0)?.let { onReplyMenuClicked(it) }
                    }

                    is ApiError -> {
                        Logger.logError(
                            "PostDetailsFragmentV2",
                            "addEditFirstLevelReply Error - ${result.errorResponse?.message.toString()}"
                        )
                        val errorResponse = result.errorResponse
                        val t = errorResponse?.message
                        ToastHelper.showToast(requireContext(), t, 2)
                    }

                    is Failure -> {
                        Logger.logException("PostDetailsFragmentV2", "addEditFirstLevelReply Failure - ", result.exception)
                        ToastHelper.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
                    }
                }
            }
        }
        replyPresenter?.addSecondLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { pair ->
                if (consumeCallback()) return@observe
                dismissProgressDialog()
                val replyId = pair.first
                val result = pair.second
                when (result) {
                    is Success -> {
                        Logger.logInfo("PostDetailsFragmentV2", "Comment reply posted successfully")
                        // Reply state is reset before the response is inspected, so it is cleared
                        // even when no comments come back.
                        resetReplyState()
                        val comments = result.data.response?.comments
                        if (!comments.isNullOrEmpty()) {
                            val reply = comments[0]
                            // selectedId of -1 means no reply is selected. The posted comment is
                            // then not added to any cached row, and no analytics are sent.
                            if (selectedId != -1) {
                                val communityReplyViewModel =
                                    ModelCache.getViewModel(selectedId) as CommunityReplyViewModel2
                                (communityReplyViewModel.reply?.levelTwoReply as ArrayList<ParentTownReply>).add(reply)
                                communityReplyViewModel.incrementCommentCount()
                                // container is forced non-null here. The delete path checks it
                                // with let instead.
                                CommunityReplyViewModel2.renderReplies(communityReplyViewModel.container!!, communityReplyViewModel)
                                detailViewModel?.feed?.topic?.parentTownGroup?.let { group ->
                                    val id = group.id
                                    val analyticsMap = HashMap<String, Any?>()
                                    analyticsMap["card_type"] = sortOption
                                    // The key is the value of sortingTab, not a fixed string.
                                    analyticsMap[sortingTab] = currentPage
                                    analyticsMap["reply_id"] = replyId
                                    analyticsMap["comment_id"] = reply.id
                                    analyticsMap["is_anonymous"] = anonymous.get()
                                    // Lowercasing uses the device default locale, so the result
                                    // can vary by locale.
                                    analyticsMap["attachment_type"] = selectedMediaType.lowercase(Locale.getDefault())
                                    analyticsMap["group_id"] = id
                                    analyticsMap["group_name"] =
                                        detailViewModel?.feed?.topic?.parentTownGroup?.name
                                    analyticsMap["type"] = detailViewModel?.feed?.topic?.post_type
                                    // Feature tags are added only when an experiment type is set.
                                    if (experimentType.isNotEmpty()) {
                                        analyticsMap["feature_tag"] = "product"
                                        analyticsMap["feature_tag_id"] = experimentType
                                    }
                                    CommunityEventTracker.trackCommentReply(analyticsMap)
                                }
                            }
                        }
                    }

                    is ApiError -> {
                        result.errorResponse?.let {
                            it.message?.let { it1 ->
                                Logger.logError("PostDetailsFragmentV2", "addSecondLevelReply Error $it1")
                                ToastHelper.showToast(
                                    requireContext(),
                                    it1,
                                    2
                                )
                            }
                        }
                    }

                    is Failure -> {
                        Logger.logException("PostDetailsFragmentV2", "addSecondLevelReply Failure ", result.exception)
                        ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }
                }
            }
        }
        replyPresenter?.deleteSecondLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                val reply = data.third
                val result = data.first
                val communityViewModel = data.second

                when (result) {
                    is Success -> {
                        // The comment-deleted event is tracked only when the comment's author is
                        // not the post author. A missing topic compares as null, so the event is
                        // tracked.
                        if (detailViewModel?.feed?.topic?.userId?.toLong() != reply.userId) {
                            CommunityEventTracker.trackCommentDeleted()
                        }
                        (communityViewModel.reply?.levelTwoReply as ArrayList<ParentTownReply>).remove(reply)
                        communityViewModel.decrementCommentCount()
                        communityViewModel.container?.let {
                            CommunityReplyViewModel2.renderReplies(it, communityViewModel)
                        }
                    }

                    is ApiError -> communityViewModel.handleCommentResult(
                        false, getString(
                            R.string.community_answer_delete_failed
                        )
                    )

                    is Failure -> Logger.logException(
                        "PostDetailsFragmentV2", "secondLevelReplyDelete Failure ", result.exception
                    )
                }
            }
        }

        replyPresenter?.deleteFirstLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                val result = data.first
                val communityReplyViewModel = data.second

                when (result) {
                    is Success -> {
                        val reply = communityReplyViewModel.reply
                        // The same author check applies to first-level replies. A card event is
                        // tracked alongside the answer-deleted event.
                        if (detailViewModel?.feed?.topic?.userId?.toLong() != reply?.userId) {
                            CommunityEventTracker.apply {
                                trackAnswerDeleted()
                                trackCardEvent(ReportEventMapper.toEventMap(communityReplyViewModel.buildCardEventData()))
                            }
                        }
                        if (detailViewModel?.resolveReply()?.reply?.id == communityReplyViewModel.reply?.id) {
                            detailViewModel?.resolveReply()
                        }
                        // The cached feed replies are cleared after a delete instead of being
                        // edited in place.
                        detailViewModel?.feed?.replies = emptyList()

                        replies.removeAt(replies.indexOf(communityReplyViewModel.reply!!))
                        baseRecyclerViewModel.removeItem(communityReplyViewModel)
                        communityReplyViewModel.reply = ParentTownReply()
                        detailViewModel?.feed?.topic?.let {
                            // The count is read once, before any update. The topic, answerCount
                            // and replyCount all get count - 1, and then count-- makes the local
                            // equal count - 1 for feedModel. For example, with replyCount 5, every
                            // counter becomes 4.
                            var count = it.replyCount
                            detailViewModel?.feed?.topic?.replyCount = count - 1
                            detailViewModel?.answerCount?.set(count - 1)
                            detailViewModel?.replyCount?.set(count - 1)
                            detailViewModel?.feedModel?.apply {
                                count--
                                setReplyCount(count)
                                refreshCommentCount()
                            }
                            onReplyDeleted()
                        }
                    }

                    is ApiError -> communityReplyViewModel.handleCommentResult(
                        false, getString(
                            R.string.community_answer_delete_failed
                        )
                    )

                    is Failure -> Logger.logException(
                        "PostDetailsFragmentV2", "firstLevelReplyDelete Failure ", result.exception
                    )
                }
            }
        }
    }
}
