package com.dallenia.community.ui

import app.sharing.BaseFragment
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.ui.binding2.ViewModelBinder
import app.ui.binding5.FeedItemBinding
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.community.data.dtos.feed.SortingOption
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.report.views.activities.ReportActivity
import app.resources2.SpacingItemDecoration
import app.ui.TapAlertDialogFragment
import core.extensions.setGone
import core.extensions.show
import analytics.events.ReportEventMapper
import helpers.SessionHelper
import app.resources12.ColorResources
import app.resources12.Dimens
import resources.StringRes
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.LoadMoreAnswerRow
import app.community.rows.PostStateModel
import rows.ReplySelectionAdapter
import app.community.rows.ReplyTitleRowModel
import rows.SearchTextListener
import rows.TopicViewModel
import tap.popup.TooltipHelper

class PostDetailsFragment : BaseFragment(), ParentTownCallbacks, ReplySelectionAdapter.ReplySelectionListener,
    View.OnClickListener, ViewModelBinder, SearchCallbacks,
    ReplyTitleRowModel.PostReplyListener, SearchTextListener {
    var binding5: FeedItemBinding? = null
    var isKeyboardOpen = false
    var isEmptyState = false
    var isErrorState = false
    var postId: Int = 0
    var authorName = ObservableField("")
    var attachmentImageUrl = ObservableField("")
    var imagePaths = ObservableArrayList<String>()
    var replySorting: ArrayList<SortingOption>? = null
    var recommended: Recommended? = null
    var postState: PostStateModel? = null
    var topicViewModel: TopicViewModel? = null
    var feedViewModel: LoadMoreAnswerRow? = null
    var bookmarkImageView: ImageView? = null
    var isAnonymous = false
    var isAnonymousAllowed: Boolean = false
    var hasPermission = false
    var hasFailed = false
    var hasMorePages = false
    var attachmentType: String = ""
    var replies = ArrayList<ParentTownReply>()
    var loadingState = MutableLiveData<Boolean>()

    fun observeTopicChanges() {
        // No callback is registered while topicViewModel or its expanded field is null, so call
        // this only after they are set. Any property change on that field triggers a refresh.
        this.topicViewModel?.getExpanded()?.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val detailViewModel = getDetailViewModel()
                    detailViewModel?.getInteractionListener()?.onRefresh()
                }
            })
    }

    fun adjustInputForKeyboard() {
        val window = activity?.window
        // ALWAYS_HIDDEN keeps the soft keyboard hidden when the window gains focus. This does
        // nothing if the fragment is not attached to an activity.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun onSubmit() {}

    fun setupReplyList() {
        this.binding.recyclerView.apply {
            // The top padding and the bottom item spacing both use card_padding, so the gap above
            // the first item matches the gaps between items.
            setPadding(
                0, this@PostDetailsFragment.resources.getDimension(Dimens.card_padding).toInt(), 0, 0
            )
            L1()
            m(
                SpacingItemDecoration(
                    0, 0, 0, this@PostDetailsFragment.resources.getDimension(Dimens.card_padding).toInt()
                )
            )
        }
    }

    fun reloadAll() {
        loadStickers()
    }

    fun updateBlockMessage() {
        // Only an explicit false shows the block message. A null flag or missing block data is
        // treated as allowed.
        val shouldShowMessage = this.postState?.replyBlockLevel?.blockLevelData?.allowed == false
        if (shouldShowMessage) {
            this.binding5?.previewCard?.let { setGone(it) }
            this.binding5?.mediaCard?.let { show(it) }
            this.binding5?.commentCountText?.text =
                this.postState?.replyBlockLevel?.blockLevelData?.message?.text
        } else {
            this.binding5?.previewCard?.let { show(it) }
            this.binding5?.mediaCard?.let { setGone(it) }
        }
    }

    override fun onViewModelAction(viewModel: CommunityReplyViewModel2) {
        showDeleteReplyDialog(viewModel)
    }

    override fun onReplyModelAction(viewModel: CommunityReplyViewModel2, reply: ParentTownReply) {
        confirmDeleteReply(viewModel, reply)
    }

    fun showDeleteReplyDialog(e: CommunityReplyViewModel2) {
        if(consumeCallback()) return
        val fragment = TapAlertDialogFragment.newInstance(
            title = getString(StringRes.community_popup_delete_reply_title),
            message = getString(StringRes.community_popup_delete_reply_message),
            negativeButton = getString(StringRes.community_btn_cancel), positiveButton = getString(
                StringRes.community_yes
            ),
            callback = { button, _ ->
                when (button) {
                    "button_secondary_secondary" -> {
                        onViewModelChanged(e)
                    }

                    else -> {}
                }
            }
        )
        // Back or an outside tap closes the dialog without acting on the reply.
        fragment.isCancelable = true
        fragment.show(this.childFragmentManager, "")
    }

    override fun onReplyReport(
        parentTownReply: ParentTownReply,
        communityCardEventData: CommunityCardEventData?
    ) {
        val builder =
            ReportActivity.createReportContentIntent(
                requireContext(), parentTownReply.id, "comment",
                ReportEventMapper.toEventMap(communityCardEventData).apply {
                    // If the reply has no user, the null id becomes the string "null".
                    this["reported_user_id"] =
                        parentTownReply.parentTownUser?.id.toString()
                })
        requireActivity().startActivity(builder)
    }

    override fun onReplyShare(
        parentTownReply: ParentTownReply, communityCardEventData: CommunityCardEventData?
    ) {
        val builder =
            ReportActivity.createReportContentIntent(
                requireContext(), parentTownReply.id, "answer",
                ReportEventMapper.toEventMap(communityCardEventData).apply {
                    this["reported_user_id"] =
                        parentTownReply.parentTownUser?.id.toString()
                })
        requireActivity().startActivity(builder)
    }

    fun setReplySorting(replySorting: List<SortingOption>?) {
        replySorting?.let { this.replySorting = it as ArrayList<SortingOption> }
    }

    fun loadReplies(isFromFeed: Boolean) {
        val viewModel = this.postState ?: return
        viewModel.setCallbacks(this)
        viewModel.setInteractionListener(this)
        this.setupBookmark()
        this.updateBlockMessage()
        this.resetAnonymousFlag()
        this.resetLoadingState()
        this.authorName.set(viewModel.getTopic()?.parentTownUser?.fullName)

        // The anonymous branch shows one attachment, preferring the first local image path over
        // the remote URL, and reuses the replies already held in this.replies instead of reading
        // them from the feed.
        if (this.isAnonymous) {
            if (this.imagePaths.isNotEmpty()) {
                this.binding5?.footerLayout?.let {
                    loadAttachmentImage(
                        attachmentType,
                        it,
                        imagePaths[0]
                    )
                }
            } else if (!TextUtils.isEmpty(attachmentImageUrl.get())) {
                this.binding5?.footerLayout?.let {
                    loadAttachmentImage(
                        attachmentType,
                        it,
                        attachmentImageUrl.get()!!
                    )
                }
            }
            this.addReplies(this.replies, false)
            this.loadRecommended()
            // Clearing the flag makes the next call take the feed branch.
            this.isAnonymous = false

        } else {
            val topic = this.postState?.getFeed()?.topic
            // With no topic the count falls back to 0, which later counts as "no replies" when
            // choosing the block message.
            val replyCount = if (topic != null) {
                topic.replyCount.also { this.postState?.getReplyCount()?.set(it) }
            } else {
                0
            }
            // Feed replies are appended to this.replies, not swapped in, so the list grows with
            // each call that finds replies.
            val replies = this.postState?.getFeed()?.replies?.let {
                this.replies.addAll(it)
                it
            }
            replies?.let {
                this.addReplies(it, false)
                this.recommended = this.postState?.getFeed()?.recommended
                loadRecommended()
                this.getBaseRecyclerViewModel().setViewState(0)
                if (isFromFeed) {
                    showEmptyReplies()
                } else {
                    // The error/more-pages handling runs only when not opened from the feed. A
                    // zero count gets the block message and recommendations. Otherwise the view
                    // state moves from 0 to 1.
                    if (hasFailed || hasMorePages) {
                        if (replyCount == 0) {
                            addBlockMessageItem()
                            this.recommended = this.postState?.getFeed()?.recommended
                            loadRecommended()
                        } else this.getBaseRecyclerViewModel().setViewState(1)
                    }
                }
            } ?: run {
                this.getBaseRecyclerViewModel().setViewState(0)
                showEmptyReplies()
            }

        }
    }

    override fun onLoadMore() {
        // The load-more row is removed before fetching so it does not stay in the list while the
        // next page loads.
        this.getBaseRecyclerViewModel().removeItem(feedViewModel)
        fetchData()
    }

    fun showProgress() {
        binding5?.actionsLayout?.isVisible = true
    }

    fun hideProgress() {
        binding5?.actionsLayout?.isVisible = false
    }

    fun hideCards() {
        // Marks loading as in progress. resetLoadingState clears it.
        this.loadingState.value = true
        this.binding5?.previewCard?.let { setGone(it) }
        this.binding5?.mediaCard?.let { setGone(it) }
    }

    fun hideReplyList() {
        this.binding5?.replyList?.let { setGone(it) }
        this.binding5?.replyListDivider?.let { setGone(it) }
    }

    fun checkBookmarkPermission() {
        // Sign-in state is read again on every call rather than cached from an earlier check.
        this.hasPermission = SessionHelper.isSignedIn(requireContext())
        if (!hasPermission) {
            binding5?.viewCountText?.isVisible = true
            showPermissionMessage()
        }
    }

    fun showSecondLevelDividers() {
        // The stats layout is visible if any one flag is set. Each button then follows its own
        // single flag.
        if (this.isEmptyState || this.isErrorState || this.isKeyboardOpen) {
            // show
            this.binding5?.statsLayout?.isVisible = true
            this.binding5?.backButton?.isVisible = this.isEmptyState
            this.binding5?.likeButton?.isVisible = this.isErrorState
            this.binding5?.shareButton?.isVisible = this.isKeyboardOpen
        } else {
            // hide
            this.binding5?.statsLayout?.isVisible = false
        }

    }

    fun showTopLevelDividers() {
        this.binding5?.statsLayout?.isVisible = true
        this.binding5?.backButton?.isVisible = true
        this.binding5?.shareButton?.isVisible = true
        // The like button is the only top-level control that depends on a flag.
        this.binding5?.likeButton?.isVisible = this.isAnonymousAllowed
    }

    fun showBookmarkTooltip(bookmarkImageView: ImageView?) {
        if (bookmarkImageView == null) return
        TooltipHelper.showTooltip(
            anchor = bookmarkImageView, color = ColorResources.accent,
            message = getString(StringRes.community_message_for_bookmark_tooltip),
        )
    }

    fun resetLoadingState() {
        // The guard stops a redundant false from reaching observers and leaves a never-set (null)
        // value untouched.
        if (this.loadingState.value == true) {
            this.loadingState.value = false
        }
    }

    fun showKeyboard(v: View) {
        val imm: InputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not user-initiated. The view is expected to hold
        // input focus.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    fun updateDividers(is2ndLevelReply: Boolean) {
        if (is2ndLevelReply) showSecondLevelDividers()
        else showTopLevelDividers()
    }

    companion object {
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
