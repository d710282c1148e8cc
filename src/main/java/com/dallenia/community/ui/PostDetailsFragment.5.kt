package com.dallenia.community.ui

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import app.cache.ModelCache
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.community.data.dtos.feed.SortingOption
import com.dallenia.community.data.dtos.feed.VideoFeed
import app.ui.binding5.FeedItemBinding
import core.extensions.setGone
import core.extensions.show
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import app.crashlytics.Logger
import community.postdetails.PostDetailViewModel
import app.resources2.AppPrefs
import related.RelatedSections
import app.remoteconfig.FeatureFlags
import resources.R
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.community.rows.ActionCallback
import app.community.rows.ArticleFeedRow
import app.community.rows.ArticleRow
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.PollViewModel
import app.community.rows.PollViewModel2
import app.community.rows.PostStateModel
import app.community.rows.QuestionRow
import app.community.rows.ReplyPlaceholderViewModel
import viewholders.ReplySelectionAdapter
import app.community.rows.ReplyTitleRowModel
import app.community.rows.SeparatorViewModel
import app.community.rows.VideoFeedModel
import app.community.rows.VideoRow
import app.ui.binding2.ViewModelBinder
import java.util.Locale

class PostDetailsFragment : CommunityBaseFragment(), ParentTownCallbacks,
    ReplySelectionAdapter.ReplySelectionListener,
    View.OnClickListener,
    ViewModelBinder, SearchCallbacks, ReplyTitleRowModel.PostReplyListener, ActionCallback {
    var replyPresenter: PostDetailViewModel? = null
    var loadMoreItem: ReplyTitleRowModel? = null
    var draftReply: SeparatorViewModel? = null
    var isAnonymous = false
    var recommended: Recommended? = null
    var replySorting: ArrayList<SortingOption>? = null
    var bindingViewModel: ReplyPlaceholderViewModel? = null
    var optionsMenu: Menu? = null
    var selectedReply: ParentTownReply? = null
    var isEditing = false
    var is2ndLevelReply = false
    var binding: FeedItemBinding? = null
    var postState: PostStateModel? = null

    var bookmarkImageView: ImageView? = null

    companion object Factory {
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    var modelIdentifier = 0
    var hasFailed = false
    var hasSelection = false
    var currentPage = -1
    var lastCount: Int? = 0
    var replyText: String = ""
    var replyTarget = ObservableField<String?>("")
    var imagePaths = ObservableArrayList<String>()
    var selectedIndex = -1
    var replyIds: ArrayList<Int> = arrayListOf()
    var productKey = ""

    fun updateOwnerButton() {
        if (FeatureFlags.getProductEnabledCountries()
                .contains(AppPrefs.getTickledUserCountry(requireContext()) ?: "")
        ) {
            binding?.closeButton?.show()
            binding?.closeButton?.setOnClickListener {
                openCardSearch(this@PostDetailsFragment, it)
            }
        } else {
            binding?.closeButton?.setGone()
        }
    }

    fun onDeleteClick(viewModel: CommunityReplyViewModel2) {
        // A consumed callback ends the call before any network check or progress UI.
        if (consumeCallback()) return
        // The offline check comes before showProgress, so no progress is left showing for a
        // request never sent.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                Toast.LENGTH_LONG
            )
            return
        }
        viewModel.showProgress(getString(R.string.community_deleting))
        replyPresenter?.deleteFirstLevelReply(viewModel.reply?.id.toString(), viewModel)
    }

    override fun onReplyAction(reply: ParentTownReply?, position: Int) {
        if (postState?.blockLevel?.blockLevelData?.allowed == false) {
            showInfoPopup(postState?.blockLevel?.blockLevelData?.message?.informationText)
        } else {
            // Switches the input to a fresh second-level reply, dropping edit mode, page and any
            // previously selected reply.
            productKey = ""
            is2ndLevelReply = true
            isEditing = false
            currentPage = -1
            selectedReply = null
            refreshReplyInputState()
            // The input state is reset before this check, so tapping the reply that is already
            // targeted still clears any edit or draft, but keeps the same target. A null reply
            // throws here.
            if (selectedIndex == reply!!.id) {
                return
            }
            modelIdentifier = position
            selectedIndex = reply.id
            binding?.timeText?.visibility = View.VISIBLE
            resetAnonymousSwitch(3)
            resetReplyInput()
            binding?.replyEditText?.hint = getString(R.string.community_write_comment)
            hideLoading()
            // Throws if the binding is gone, so this must run only while the view exists.
            showKeyboard(binding?.replyEditText!!)
            clearAttachments()
            replyTarget.set(reply.parentTownUser?.fullName)
            updateDividers(true)
        }

    }

    fun bindFeed(feed: ParentFeed?, questionModel: PostStateModel?) {
        feed?.alertBanner?.let {
            showAlertBanner(it)
        }
        if (feed != null) {
            var isExisting = true
            // A negative identifier means no cached model yet: a new id is taken and loadReplies
            // is told the post is not an existing one.
            if (modelIdentifier < 0) {
                modelIdentifier = ModelCache.nextId()
                isExisting = false
            }
            // The list and replyIds are cleared together; otherwise the duplicate check in
            // addReplies would skip replies after a rebind.
            getListAdapter().items.clear()
            replyIds.clear()
            setReplySorting(feed.replySorting)
            // A model passed in is reused as is; a new one is built only when it is null, choosing
            // the row type from the feed's concrete class.
            var qModel = questionModel
            qModel?.feedModel?.setListenerFragment(this)
            qModel?.isDetailScreen?.set(true)
            qModel?.isDetailScreen?.notifyChange()
            if (feed is PollFeed) {
                val shouldSaveOfflinePolls = FeatureFlags.isSubmitUxSingleChoicePollEnabled()
                val pollFeed = feed as PollFeed
                // An invalid poll adds no row and leaves postState unchanged; only the failure is
                // logged.
                if (isValidPoll(pollFeed)) {
                    qModel = qModel ?: PollViewModel2(
                        this,
                        modelIdentifier,
                        pollFeed,
                        "post_details",
                        shouldSaveOfflinePolls,
                        Glide.with(this),
                        false,
                        null
                    )
                    this.postState = qModel
                    addItem(PollViewModel(qModel as PollViewModel2, this))
                } else {
                    val quid = pollFeed.topic?.id
                    Logger.logException(
                        "PostDetailsFragmentV2",
                        "addQuestionToList Failure ",
                        Exception(String.format(Locale.getDefault(), "Invalid poll. Poll Id => %d", quid))
                    )
                }
            } else if (feed is VideoFeed) {
                qModel = qModel ?: VideoFeedModel(
                    this,
                    modelIdentifier, feed, "post_details"
                )
                postState = qModel
                addItem(VideoRow(qModel as VideoFeedModel, this))
            } else if (feed is ArticleFeed) {
                qModel = qModel ?: ArticleFeedRow(this, modelIdentifier, feed, "post_details")
                postState = qModel
                addItem(ArticleRow(qModel as ArticleFeedRow, this))
            } else {
                qModel = qModel ?: PostStateModel(
                    this,
                    modelIdentifier, feed, "post_details"
                )
                postState = qModel
                addItem(QuestionRow(this, qModel, this))
            }
            // Replies load only once a post row exists; the separator is added first so replies
            // are placed after it.
            if (postState != null) {
                addLoadingItem()
                loadReplies(isExisting)
            } else {
                Logger.logException(
                    "PostDetailsFragmentV2",
                    "addQuestionToList questionModel is Null ",
                    Exception(String.format(Locale.getDefault(), "Invalid Feed."))
                )
            }
            // With no share URL the share action is hidden and the bookmark icon gets right
            // padding in its place.
            if (feed.topic?.shareUrl.isNullOrEmpty()) {
                optionsMenu?.findItem(R.id.menu_share)?.isVisible = false
                bookmarkImageView?.setPadding(0, 0, resources.getDimension(R.dimen.card_padding).toInt(), 0)
            }
        }
    }

    fun updateRepliesCount(count: Int) {
        // A known reply count replaces the empty-replies placeholder.
        bindingViewModel?.let {
            getListAdapter().items.remove(it)
        }
        // The title row is created once; later calls only update its count.
        if (loadMoreItem == null) {
            loadMoreItem = ReplyTitleRowModel(count, context, false, replySorting, this, postState?.sourceTag)
            loadMoreItem?.setSimilarType(1)
            addItem(loadMoreItem!!, position = selectedPosition)
        } else {
            loadMoreItem?.replyCount?.set(count)
        }
    }

    fun loadRecommended() {

        // hasSelection makes this run at most once per fragment.
        if (!hasSelection && recommended != null) {
            hasSelection = true
            RelatedSections(
                this,
                recommended!!,
                postState,
            )
        }
    }

    fun onSecondLevelDelete(viewModel: CommunityReplyViewModel2, model: ParentTownReply) {
        if (consumeCallback()) return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                Toast.LENGTH_LONG
            )
            return
        }
        viewModel.showProgress(getString(R.string.community_deleting))
        replyPresenter?.deleteSecondLevelReply(model.id.toString(), viewModel, model)
    }

    fun refreshReplyCount() {
        val count = postState?.answerCount?.get()
        // Zero shows the placeholder, a positive count shows the title row, and a null count
        // changes neither.
        if (count == 0) {
            addBlockMessageItem()
        } else if ((count ?: 0) > 0) {
            updateRepliesCount(count!!)
        }
    }

    fun addReplies(replies: List<ParentTownReply>?, isFromPaging: Boolean) {
        refreshReplyCount()
        replies?.run {
            if (!isAnonymous) {
                if (replies.isEmpty()) {
                    // An empty page from paging means no more replies, so the count is set to zero
                    // instead of setting up listeners.
                    if (isFromPaging) {
                        postState?.replyCount?.set(0)
                    } else {
                        setupReplyListener(replies)
                    }
                } else {
                    setupReplyListener(replies)
                }
            }
            for (reply in this) {
                // replyIds stops a reply already shown from being added again when pages overlap
                // or are reloaded.
                if (replyIds.contains(reply.id))
                    continue
                addReplyItem(reply, false)
            }
            updateReplyCount()
            requestStickers()
        }
    }

    fun addReplyItem(parentTownReply: ParentTownReply, isNewlyAdded: Boolean) {
        // A reply is skipped when its block info names the current user; a reply with no block
        // info passes this check.
        if (parentTownReply.blockUser?.blockedUserId?.toString() !=
            AppPrefs.getTickledUserId(requireContext())
        ) {
            if (parentTownReply.blockUser != null) {
                // A reply carrying block info is only shown when its anonymous status is 0
                parentTownReply.blockUser?.let {
                    if (it.anonymousStatus != null && it.anonymousStatus == 0) {
                        val viewModel2 = CommunityReplyViewModel2(ModelCache.nextId(), parentTownReply, this, this)
                        viewModel2.setModel(postState)
                        viewModel2.setInteractionListener(this)
                        if (isNewlyAdded) {
                            // New replies go just below the title row; if that row is absent,
                            // indexOf gives -1 and the reply lands at position 0.
                            addItem(viewModel2, position = getListAdapter().items.indexOf(loadMoreItem) + 1)
                            requestStickers()
                        } else {
                            addItem(viewModel2, position = selectedPosition)
                        }
                        // The id is recorded and the model cached only when a row was actually
                        // added.
                        replyIds.add(parentTownReply.id)
                        ModelCache.put(viewModel2)
                    }
                }
            } else {

                val viewModel2 = CommunityReplyViewModel2(ModelCache.nextId(), parentTownReply, this, this)
                viewModel2.setModel(postState)
                viewModel2.setInteractionListener(this)
                if (isNewlyAdded) {
                    addItem(viewModel2, position = getListAdapter().items.indexOf(loadMoreItem) + 1)
                    requestStickers()
                } else {
                    addItem(viewModel2, position = selectedPosition)
                }
                replyIds.add(parentTownReply.id)
                ModelCache.put(viewModel2)
            }
        }
    }

    override fun fetchData() {
        if (isAnonymous) {
            // In anonymous mode the post comes only from the model cache; nothing is fetched.
            val feed: PostStateModel? = ModelCache[modelIdentifier] as? PostStateModel
            if (feed != null) {
                bindFeed(feed.feed, feed)
            } else {
                Logger.logException(
                    "PostDetailsFragmentV2", "Post details customViewModel is NULL.",
                    Exception(String.format(Locale.getDefault(), "Post details customViewModel is NULL."))
                )
            }
            // Throws if lastCount was set to null.
            getListAdapter().setPageIndex(lastCount!!)
        } else {
            if (postState == null) {
                // After a failure the cache is bypassed and the post is fetched again.
                if (!hasFailed) {
                    // -1 means no cached model to restore, so the post is loaded from the network.
                    if (modelIdentifier == -1) {
                        fetchPostDetails()
                    } else {
                        val vm = ModelCache[modelIdentifier] as? PostStateModel
                        bindFeed(vm?.feed, vm)
                    }
                } else {
                    fetchPostDetails()
                }
            } else {
                // A post already bound is refreshed instead of rebuilt.
                refreshPostDetails()
            }
        }
    }

    fun setupDirectReplyClick() {
        binding?.shareButton?.setOnClickListener {
            onStickerToggleClicked(this@PostDetailsFragment, it)
        }
    }

    fun addLoadingItem() {
        // One separator instance is kept and reused for every rebind.
        if (draftReply == null)
            draftReply = SeparatorViewModel()
        addItem(draftReply!!)
    }

    /**
     * Request key for the post id: "poll_id" for polls, "booth_id" for privario, "question_id"
     * for everything else.
     */
    val questionIdKey: String
        get() = when (postTypeKey) {
            "poll" -> "poll_id"
            "privario" -> "booth_id"
            else -> "question_id"
        }

    fun addBlockMessageItem() {

        // With no replies, paging restarts at page 0.
        getListAdapter().setPageIndex(0)
        // The placeholder and its topic observer are created once and reused, so the observer is
        // never registered twice.
        if (bindingViewModel == null) {
            bindingViewModel = ReplyPlaceholderViewModel(
                requireContext(),
                anonymousMode,
                postState?.blockLevel?.blockLevelData?.message?.text,
                Glide.with(this)
            )
            observeTopicChanges()
        }
        // Avoids adding the placeholder a second time when the count is refreshed again.
        if (!getListAdapter().items.contains(bindingViewModel)) {

            addItem(bindingViewModel!!, position = selectedPosition)
        }
        // The title row is dropped and cleared, so a later positive count builds a new one.
        if (loadMoreItem != null) {
            getListAdapter().removeItem(loadMoreItem)
            loadMoreItem = null
        }
    }
}
