package com.dallenia.community.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.feed.ItemSpacingDecoration
import adapters.ReplySelectionAdapter
import bindings.LayoutAlertBannerBinding
import bindings.LayoutReplyInputBinding
import app.ui.binding2.ViewModelBinder
import com.bumptech.glide.Glide
import com.dallenia.community.R
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.AlertBanner
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.utils.activity.WebViewActivity
import app.ui.TapAlertDialogFragment
import kotlin.jvm.functions.Function2
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import logging.ParentTownLogger
import app.config.WebUrlBuilder
import utils.DimensRes
import utils.getCoreAppFromFragment
import app.community.rows.AlertBannerModel
import app.community.rows.CommunityReplyViewModel2
import viewmodels.PostDetailsViewModel
import viewmodels.ReplyInputViewModel
import app.community.rows.ReplyTitleRowModel
import viewmodels.SearchTextListener
import app.community.rows.StickerRowModel

class PostDetailsFragment : CommunityBaseFragment(),
    ParentTownCallbacks,
    StickerRowModel.ReplySelectionListener,
    View.OnClickListener,
    ViewModelBinder,
    SearchCallbacks,
    ReplyTitleRowModel.PostReplyListener,
    SearchTextListener {

    private var questionId: Int = 0
    private var answersId: Int = 0
    private var loadMoreItem: ReplyTitleRowModel? = null
    private val replies = ArrayList<ParentTownReply>()
    private var progressDialog: ProgressDialog? = null

    private var isEditing: Boolean = false

    private var is2ndLevelReply: Boolean = false

    private val isAnonymous = ObservableBoolean(false)
    private var hasFailed:Boolean = false

    private var isLoaded: Boolean = false

    private val headerText = ObservableField("")

    private val replyText = ObservableField("")

    private val imagePaths = ObservableArrayList<String>()

    private var selectedIndex: Int = -1

    private var attachmentType: String = ""

    private var productKey: String = ""

    private var modelIdentifier: Int = 0

    private var viewModel: PostDetailsViewModel? = null

    private var replyInputViewModel: ReplyInputViewModel? = null

    private var binding5: LayoutReplyInputBinding? = null

    private var mediaController: LayoutAlertBannerBinding? = null

    private var bookmarkImageView : ImageView? = null

    companion object {
        /**
         * The bundle is set as the fragment's arguments, so it is restored when the system
         * recreates the fragment.
         */
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun updateMenuVisibility(menu: Menu, isOwnerBlocked: Boolean?) {
        // isOwnerBlocked must not be null, or the !! throws. After that check the value is treated
        // as non-null, so the next line needs no second check.
        menu.findItem(R.id.action_bookmark).isVisible = !isOwnerBlocked!!
        menu.findItem(R.id.menu_share).isVisible = !isOwnerBlocked
    }

    fun openCardSearch(v: View) {
        // Request code 1010 identifies the search result when it comes back. The reply list is
        // hidden as the search opens.
        startActivityForResult(
            PreviewCardSearchActivity.createIntent(requireContext()),
            1010
        )
        hideReplyList()
    }

    fun onKeyboardVisibilityChanged() {
        val keyboardVisible = binding5?.edtReply?.rootView?.let {
            isKeyboardVisible(it)
        }

        // keyboardVisible is null until binding5 exists. Comparing to true treats that case as
        // hidden.
        if (keyboardVisible == true){
            showProgress()
        }else{
            hideProgress()
        }
    }

    fun onBodyTouched(v: View, ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (binding5?.rvStickers?.visibility != View.GONE) {
                binding5?.rvStickers?.visibility = View.GONE
                binding5?.stickerDivider?.visibility = View.GONE
                binding5?.imgSticker?.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
            }

        }
        // The sticker panel is closed on ACTION_DOWN only. The event still goes to the view's own
        // handling, and its result is returned, so the touch is not swallowed.
        return v.onTouchEvent(ev)
    }

    private fun onSubmitReplyClicked(v: View) {
        if(consumeCallback()) {
            return
        }

        if (isEditing){
            if (isReplyValid()){
                showProgressDialog()

                // When editing with no images, or with a sticker attachment, the reply is updated
                // directly, with selectedIndex sent as text. Otherwise only the first image path
                // is attached.
                if (imagePaths.isNullOrEmpty() || attachmentType == "sticker") {
                    updateReply(selectedIndex.toString(), replyText.get() ?: "", isAnonymous.get())
                }else{
                    attachPath(imagePaths[0].toString())
                }
            }
        }else if (modelIdentifier != -1 && isReplyValidForSubmit()) {
            showProgressDialog()
            prepareSubmit(is2ndLevelReply)
        }
    }

    private fun onBlockReplyClicked(v: View) {
        if(consumeCallback()) {
            return
        }
        if (modelIdentifier != -1) {
            val feed = viewModel?.getFeed()
            if (feed?.topic != null) {
                ParentTownLogger.log("PostDetailsFragmentV2", "lytBlockReply")
                // The popup appears only when allowed is exactly false. A null block level or null
                // flag counts as allowed and shows nothing.
                if (viewModel?.blockLevel?.blockLevelData?.allowed == false) {
                    val message = viewModel?.blockLevel?.blockLevelData?.message?.informationText
                    showInfoPopup(message)
                }
            }

        }
    }

    private fun onStickerToggleClicked(v: View) {
        // The keypad is hidden first so the keyboard and the sticker grid are never open together.
        hideKeyPad(requireView())

        if (binding5?.rvStickers?.visibility == View.GONE) {
            binding5?.rvStickers?.visibility = View.VISIBLE
            binding5?.stickerDivider?.visibility = View.VISIBLE
            v.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_community_sticker_selected)
        } else {
            binding5?.rvStickers?.visibility = View.GONE
            binding5?.stickerDivider?.visibility = View.GONE
            v.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
        }
    }

    private fun onStickerStubInflated(stub: ViewStub, inflated: View) {
        // binding5 stays null until this stub inflates. Every other use is null-safe, so earlier
        // calls do nothing.
        binding5 = DataBindingUtil.a<LayoutReplyInputBinding>(inflated)

        binding5?.viewModel = replyInputViewModel
        replyInputViewModel?.setListener(this)
    }

    private fun onNavigateClicked(view: View) {
        // If no intent is returned, nothing is started.
        getCoreAppFromFragment(this)?.getIntent(13)
            ?.let { startActivity(it) }
    }

    private fun openCommunityGuidelines() {
        startActivity(
            WebViewActivity.createIntent(
                context = requireContext(),
                url = WebUrlBuilder(requireContext()).getGuidelineUrl(),
                title = getString(R.string.community_lbl_guideline),
                screenName = "community guideline"
            )
        )
    }

    /**
     * Missing sourceTag and topicId become empty strings. Campaign and group fields may stay null.
     */
    private fun buildCardEventData() = CommunityCardEventData(
        sourceTag = viewModel?.getSourceTag() ?: "",
        topicId = viewModel?.getTopicId() ?: "",
        campaignId = viewModel?.getFragment(),
        groupId = viewModel?.getFeed()?.topic?.parentTownGroup?.id?.toString(),
        groupName = viewModel?.getFeed()?.topic?.parentTownGroup?.name
    )

    private fun onBookmarkClicked(v: View) {
        viewModel?.onFollowClicked("bookmark_icon")
    }

    private fun onGuidelinesClicked(v: View) {
        openCommunityGuidelines()
    }

    /**
     * Alert banner inflation hook
     */
    private fun onAlertBannerInflated(bannerModel: AlertBanner, viewStub: ViewStub, view: View) {
        mediaController = DataBindingUtil.a<LayoutAlertBannerBinding>(view)
        mediaController?.also {
            // A null title also skips binding, since isEmpty() then yields null, which is not
            // false.
            if ((bannerModel.bannerTitle?.isEmpty()) == false) {                                   // Skip empty values
                AlertBannerModel(bannerModel).apply {
                    it.model = this
                    getAlertBanner().addOnPropertyChangedCallback(AlertBannerCallback(this@PostDetailsFragment,
                            this
                    ))
                }
                // Applies the new model at once instead of waiting for the next frame.
                it.executePendingBindings()
            }
        }
    }

    private fun onReplyFocusChanged(view: View, hasFocus: Boolean) {
        // Focus on the reply box closes the sticker grid, which keeps the keyboard and grid
        // exclusive from this side too.
        if (hasFocus && binding5?.rvStickers?.visibility == View.VISIBLE) {
            binding5?.rvStickers?.visibility = View.GONE
            binding5?.stickerDivider?.visibility = View.GONE
            binding5?.imgSticker?.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
        }
    }

    private fun showProgressDialog() {
        // The dialog is built once and reused. It is not cancelable, so the user cannot dismiss it
        // while a submit is running.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(R.string.activities_please_wait))
        }
        // The isShowing check keeps repeated calls from showing the dialog again.
        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }

    }

    private fun populateStickers(stickerList: List<ParentTownStickers>) {
        // Sticker taps are reported through the listener passed to each StickerRowModel, not
        // through this adapter listener.
        val replySelectionAdapter = ReplySelectionAdapter(View.OnClickListener { })

        binding5?.rvStickers?.apply {
            adapter = replySelectionAdapter
            clearListState()
            addItemDecoration(
                ItemSpacingDecoration(
                    DimensRes.getDimensionPx(requireContext(), R.dimen.card_padding_half)
                )
            )
            // Stickers are laid out five per row.
            layoutManager = setStaggeredLayout(GridLayoutManager(context, 5))

        }

        stickerList.forEach {
            replySelectionAdapter.addModel(
                StickerRowModel(it, this, Glide.with(this))
            )
        }
    }

    fun confirmDeleteReply(viewModel: CommunityReplyViewModel2, parentTownReply: ParentTownReply) {
        val click: Function2<String, Bundle?, Unit> =
            { which: String, _: Bundle? ->
                if (which == "button_secondary_secondary") {
                    deleteReply(viewModel, parentTownReply)
                }
            }
        val options = TapAlertDialogFragment.create(
            title = getString(R.string.community_popup_delete_reply_title),
            description = getString(R.string.community_popup_delete_reply_message),
            buttonSecondary = getString(R.string.community_btn_cancel),
            buttonSecondarySecondary = getString(R.string.community_yes), click = click
        )

        // Back or an outside tap closes the dialog without deleting.
        options.isCancelable = true
        options.show(childFragmentManager, "")
    }
}
