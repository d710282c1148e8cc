package com.dallenia.community.ui

import app.sharing.BaseFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ads.model.TapAdModel
import analytics.events.CharCounterUtils
import analytics.events.ReportEventMapper
import app.ui.binding2.ViewModelBinder
import app.ui.binding5.FeedItemBinding
import app.ui.binding5.ItemLinearLayoutBinding
import app.cache.ModelCache
import com.dallenia.community.data.dtos.GenericPreviewCard
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.AlertBanner
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.community.viewholders.CommunityPostReplyViewHolder
import app.community.rows.LoadMoreAnswerRow
import app.community.rows.PostStateModel
import com.dallenia.community.viewholders.ReplyComposerRow
import com.dallenia.community.viewholders.ReplySelectionAdapter
import app.community.rows.ReplyTitleRowModel
import com.dallenia.community.viewholders.SearchTextListener
import app.community.rows.SeparatorViewModel
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.report.views.activities.ReportActivity
import core.extensions.setGone
import app.feed.FeedController
import helpers.EditTextHelper
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import app.crashlytics.Logger
import community.postdetails.PostDetailViewModel
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import app.article.base.LoadMoreRow
import app.article.base.RecyclerRow
import app.ui.AppGuideFlags
import app.ui.NetworkUtils
import app.ui.ToastHelper

class PostDetailsFragment : BaseFragment(), ParentTownCallbacks, ReplySelectionAdapter.ReplySelectionListener, View.OnClickListener, ViewModelBinder, SearchCallbacks, ReplyTitleRowModel.PostReplyListener, SearchTextListener  {

    private var replyPresenter: PostDetailViewModel? = null
    private var questionId: Int = 0
    private var answersId: Int = 0
    private var loadMoreItem: ReplyTitleRowModel? = null
    private var draftReply: SeparatorViewModel? = null
    private var optionsMenu: Menu? = null
    private var feedViewModel: ReplyComposerRow? = null

    private var selectedReply: ParentTownReply? = null
    private var hasPermission: Boolean = false
    private lateinit var compositeDisposable: LoadMoreRow
    private var isEditing: Boolean = false
    private var is2ndLevelReply: Boolean = false
    private var isAnonymous = ObservableBoolean(false)
    private var replyTitle = ObservableField("")
    private var replyText = ObservableField("")
    private var attachmentTitle = ObservableField("")
    private var attachmentImageUrl = ObservableField("")
    private var imagePaths = ObservableArrayList<String?>()
    private var selectedIndex = -1
    private var attachmentType = ""

    private var replies = ArrayList<ParentTownReply>()
    private var replyIds = ArrayList<Int>()
    private var attachments = ArrayList<TapAdModel>()
    private var productKey: String = ""

    private var binding: FeedItemBinding? = null
    private var isLoaded: Boolean = false
    private var hasMorePages: Boolean = false
    private var imageLoader: FeedController? = null
    private var mediaController: ItemLinearLayoutBinding? = null
    private var postState: PostStateModel? = null
    private var bookmarkImageView: ImageView? = null
    private var modelIdentifier = 0
    private var currentPage = -1
    private var hasFailed = false
    private var hasSelection = false
    private var autoRefresh = true

    companion object {
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun updateBookmarkIcon(bookmarkImageView: ImageView?) {
        if (consumeCallback()) return
        // A null state counts as not unfollowed and gets the unfilled icon.
        val isUnfollowed = postState?.unfollowed?.get() == true
        if (isUnfollowed) {
            bookmarkImageView?.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(),
                            DrawableIds.ic_bookmark_filled
                    )
            )
            return
        }
        bookmarkImageView?.setImageDrawable(
                ContextCompat.getDrawable(
                        requireContext(),
                        DrawableIds.ic_bookmark_unfilled
                )
        )
    }

    private fun clearAttachments() {
        attachmentType = ""
        attachmentTitle.set("")
        attachmentImageUrl.set("")
        imagePaths.clear()
        binding?.imageContainer?.removeAllViews()
        binding?.attachmentLayout?.visibility = View.GONE
        binding?.previewRecyclerView?.removeAllViews()
        binding?.previewRecyclerView?.let {
            it.setGone()
        }
    }

    private fun setupBookmark() {
        if (postState == null) {
            return
        }
        if (optionsMenu == null) {
            return
        }
        // The menu item's action view must be an ImageView; the cast throws otherwise.
        bookmarkImageView =
                optionsMenu?.findItem(ViewIds.action_bookmark)?.actionView as ImageView
        updateBookmarkIcon(bookmarkImageView)
        bookmarkImageView?.setOnClickListener { onBookmarkClicked(it) }
        val tooltipShown = AppGuideFlags.isBookmarkTooltipShown()
        // The tooltip shows at most once, since the flag is stored right after showing it.
        if (autoRefresh && !tooltipShown && postState != null) {
            showBookmarkTooltip(bookmarkImageView)
            AppGuideFlags.markBookmarkTooltipShown()
        }
        postState
                ?.unfollowed
                ?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(
                            sender: Observable,
                            propertyId: Int
                    ) {
                        updateBookmarkIcon(bookmarkImageView)
                    }
                })
    }

    private fun resetReplyInput() {
        binding?.replyEditText?.setText("")
        binding?.replyEditText?.hint = getString(StringRes2.community_write_reply)
        // The backing field is cleared too, so the send button check sees an empty reply.
        replyText.set("")
    }

    private fun resetReplyState() {
        replies.clear()
        replyIds.clear()
        attachments.clear()
        getRecyclerAdapter().setLoadMoreEnabled(true)
        setLoading(false)
        getRecyclerAdapter().setCurrentPage(0)
        // Removal runs only when the title row is still in the adapter.
        if (getRecyclerAdapter().getItems().contains(loadMoreItem)) {
            getRecyclerAdapter().removeItemAt(getItemPosition(loadMoreItem) - 1)
        }
        draftReply = null
        loadMoreItem = null
        hasSelection = false
        feedViewModel = null
        postState?.replyCount?.set(0)
        // set(0) does not notify when the count is already 0, so notifyChange() forces bound views
        // to redraw anyway.
        postState?.replyCount?.notifyChange()
        isLoaded = true
        // isLoaded is set before the loading row is added back for the refetch.
        addLoadingItem()
    }

    override fun onReportUser(parentTownReply: ParentTownReply, viewEventBundle: CommunityCardEventData?) {
        val map = ReportEventMapper.toEventMap(viewEventBundle)
        // A missing user id is recorded as the text "null".
        map["reported_user_id"] = parentTownReply.parentTownUser?.id.toString()
        map["report_selection_type"] = "report_user"
        val intent = ReportActivity.createReportUserWithContentIntent(requireContext(),parentTownReply.parentTownUser?.id, parentTownReply.id, "answer_user", map)
        requireActivity().startActivity(intent)
    }

    private fun bindClickListener() {
        binding?.guidelinesButton?.setOnClickListener { onGuidelinesClicked(it) }
    }

    fun resetComposer() {
        resetEditState()
        resetReplyInput()
        clearAttachments()
        updateDividers(false)
        resetAnonymousSwitch(2)
        binding?.replyingToLayout?.visibility = View.GONE
        // The composer title goes back to the topic author's name.
        replyTitle.set(postState?.topic?.parentTownUser?.fullName)
        hideLoading()
        // requireView() throws if the fragment has no view.
        hideKeyPad(requireView())
    }

    private fun resetEditState() {
        isEditing = false
        currentPage = -1
        selectedReply = null
        is2ndLevelReply = false
        selectedIndex = -1
        // Runs after the edit flags are cleared so the composer shows the new-reply mode.
        refreshReplyMode()
    }

    fun onReplyPosted(answerResponse: ParentTownReply?) {
        if (answerResponse == null) return

        // currentPage holds the ModelCache key of the reply being edited; -1 means a new top-level
        // reply is being posted.
        if (currentPage != -1) {
            val viewModel = ModelCache.getModel(currentPage) as CommunityPostReplyViewHolder
            val index = replies.indexOf(viewModel.getReply())
            // The cached reply must be present in replies; replacing it at the same index keeps
            // its position in the list.
            replies.removeAt(index)
            replies.add(index, answerResponse)
            viewModel.setReply(answerResponse)
            // Flipping the flag makes the bound reply view redraw
            val refresh = viewModel.refreshTrigger.get()
            // A null trigger is left unset and the view is not redrawn.
            if (refresh != null) {
                viewModel.refreshTrigger.set(!refresh)
            }
            viewModel.expandFlag.set(true)
            currentPage = -1
        } else {
            val topic = postState?.feed?.topic
            if (topic != null) {
                // The new count derives from the topic's stored count, e.g. 4 becomes 5 for the
                // topic, answerCount and the feed card alike.
                val oldReplyCount = topic.replyCount
                postState?.feed?.topic?.replyCount = oldReplyCount + 1
                postState?.answerCount?.set(oldReplyCount + 1)
                // The newest reply goes to the front of the list.
                replies.add(0, answerResponse)
                refreshReplyCount()
                addReplyItem(answerResponse, true)
                postState?.feedModel?.let {
                    it.setCommentCount(oldReplyCount + 1)
                    it.updateVisibility()
                }
            }
        }

        val groupId = postState?.feed?.topic?.parentTownGroup?.id
        // The reply event is tracked only when the post's group id is known.
        if (groupId != null) {
            val map = HashMap<String, Any?>()
            map["card_type"] = getPostTypeKey()
            map[getQuestionIdKey()] = questionId
            map["reply_id"] = answerResponse.id
            map["is_anonymous"] = isAnonymous.get()
            map["attachment_type"] = attachmentType.lowercase(Locale.getDefault())
            map["group_id"] = groupId
            map["group_name"] = postState?.feed?.topic?.parentTownGroup?.name
            map["type"] = postState?.feed?.topic?.post_type
            // productKey is only non-empty after a product was picked through request 1010.
            if (productKey.isNotEmpty()){
                map.put("feature_tag","product" )
                map.put("feature_tag_id",productKey )
            }
            CommunityEventTracker.trackReplyEvent(map)
        }
        // Runs after the event is tracked because clearAttachments() empties attachmentType, which
        // the event map reads.
        resetComposer()
    }

    private fun hideLoading() {
        imageLoader?.dismiss()
    }

    override fun onLoadMoreReplies(position: Int, baseModel: RecyclerRow) {
        if (consumeCallback()) return
        baseModel as LoadMoreAnswerRow
        val viewModel = ModelCache.getModel(position) as CommunityPostReplyViewHolder
        // showMore stays true while a page is being fetched, so repeated taps do not start
        // duplicate requests.
        if (viewModel.showMore.get() == true) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(StringRes2.recycler_internet_msg), Toast.LENGTH_LONG)
            return
        }
        viewModel.showMore.set(true)
        // The next page is one past displayMode, e.g. displayMode 1 requests page 2.
        val page = viewModel.displayMode + 1
        replyPresenter?.fetchSecondLevelReplies(baseModel.reply.id, page, viewModel, baseModel)
    }

    private fun updateSendButton() {
        if (consumeCallback()) return
        // The limit is 1000 characters for second-level replies and 2000 otherwise; when
        // hasPermission is true the limit is not checked.
        val isOverLimit = !hasPermission && CharCounterUtils.isOverLimit(replyText.get()?.length ?: 0,if (is2ndLevelReply) 1000 else 2000)
        // && binds tighter than ||, so canSendReply() alone can enable sending even for a
        // second-level reply.
        if (!isOverLimit && (is2ndLevelReply && canSendSecondLevelReply() || canSendReply())) {
            binding?.sendButton?.isClickable = true
            binding?.sendButton?.isEnabled = true
            binding?.sendButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.ic_send_blue_24dp))
        } else {
            binding?.sendButton?.isClickable = false
            binding?.sendButton?.isEnabled = false
            binding?.sendButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.ic_send_disable_24dp))
        }
    }

    private fun showAlertBanner(alertBanner: AlertBanner?) {
        val stub = getBaseBinding().bannerStub.viewStub
        stub?.let {
            // The listener is set before inflating so it fires for this inflation; the stub is
            // null once already inflated, and the listener is then skipped.
            it.setOnInflateListener { inflatedStub, inflated ->
                onBannerInflated(alertBanner, inflatedStub, inflated)
            }
        }
        inflateBanner(LayoutIds.layout_banner)
    }

    private fun setupFocusListener() {
        binding?.replyEditText?.let {
            it.setOnFocusChangeListener { view, hasFocus ->
                onReplyFocusChanged(view, hasFocus)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    // An image is attached only when the result carries a "path" extra; focus
                    // returns to the reply box either way.
                    if (data != null && data.extras != null && data.extras!!.containsKey("path")) {
                        imagePaths.add(data.getStringExtra("path"))
                        attachmentType = "image"
                        binding?.imageContainer?.let {
                            addAttachmentPreview("image", it, data.getStringExtra(
                                            "path"))
                        }
                    }
                    binding?.replyEditText?.let {
                        EditTextHelper.requestInputFocus(it)
                    }
                }
                1010 -> {
                    if (data != null) {
                        val productList = data.getParcelableExtra<ProductSubCategoryDetailEntityV2.ProductList?>("product_detail")
                        if (productList != null) {
                            // A null key becomes "" so the feature tags are left out of the reply
                            // event.
                            productKey = productList.masterProductKey ?: ""
                            showPreviewCard(
                                GenericPreviewCard(productList.title, productList.previewCardDescription, productList.thumbImage, "", ""))
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so the lateinit field exists before any view callback uses it.
        compositeDisposable = LoadMoreRow(this)
        arguments?.let {
            // Missing arguments read as 0 or false.
            modelIdentifier = it.getInt("position")
            hasFailed = it.getBoolean("is_from_simillar_question")
            questionId = it.getInt("id")
            answersId = it.getInt("answers_id")
            // True only when key_source equals "url_deep_link", ignoring case; a missing value
            // gives false.
            hasMorePages = it.getString("key_source")
                .equals("url_deep_link", true)
            Logger.d("PostDetailsFragmentV2", "modelIdentifier %d, questionID %d", modelIdentifier, questionId)
        }
    }

}
