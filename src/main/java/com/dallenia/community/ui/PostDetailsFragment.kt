package com.dallenia.community.ui

import app.sharing.BaseFragment
import ads.NativeAdFeedInjector
import app.ads.model.TapAdModel
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.binding2.ViewModelBinder
import app.ui.binding5.FeedItemBinding
import app.ui.binding5.ItemLinearLayoutBinding
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.community.data.dtos.feed.SortingOption
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.profile.data.dtos.BlockUser
import disposables.DisposableStore
import app.feed.FeedController
import java.io.IOException
import app.community.listeners.ParentTownCallbacks
import app.community.listeners.SearchCallbacks
import app.crashlytics.Logger
import app.ui.NetworkUtils
import community.postdetails.GifSearchController
import community.postdetails.PostDetailViewModel
import app.resources2.AppPrefs
import app.resources12.DrawableIds
import app.resources12.StringRes2
import community.response.CommunityPostResponse
import app.community.rows.CommunityReplyViewModel2
import app.community.rows.GifSearchViewModel
import app.community.rows.LoadMoreAnswerRow
import app.community.rows.PostStateModel
import app.community.rows.ReplyPlaceholderViewModel
import rows.ReplySelectionAdapter
import app.community.rows.ReplyTitleRowModel
import rows.SearchTextListener
import app.community.rows.SeparatorViewModel
import privario.cache.StickerCache

class PostDetailsFragment : BaseFragment(),
    ParentTownCallbacks,
    ReplySelectionAdapter.ReplySelectionListener,
    View.OnClickListener,
    ViewModelBinder,
    SearchCallbacks,
    ReplyTitleRowModel.PostReplyListener,
    SearchTextListener {

    private var postState: PostStateModel? = null

    private var modelIdentifier = 0

    private var currentPage: Int = -1

    private var hasFailed = false

    private var hasSelection = false

    private var gifSearchViewModel: GifSearchViewModel? = null

    private var replyPresenter: PostDetailViewModel? = null

    var questionId = 0
        private set
    var answersId = 0
        private set
    private var replyTitleRow: ReplyTitleRowModel? = null
    private var loadMoreItem: SeparatorViewModel? = null
    var isAnonymous: Boolean = false
        private set
    private var recommended: Recommended? = null
    private var replySorting: ArrayList<SortingOption>? = null
    private var lastCount: Int? = 0
    private var replyPlaceholder: ReplyPlaceholderViewModel? = null
    var optionsMenu: Menu? = null
    private var loadMoreAnswerRow: LoadMoreAnswerRow? = null
    private var isFirstLoad: Boolean = true
    private var replyText: String = ""
    private var selectedReply: ParentTownReply? = null

    private var anonymousChecked: ObservableBoolean = ObservableBoolean(false)
    private var isSubmitting: ObservableBoolean = ObservableBoolean(false)
    private var replyInputText: ObservableField<String> = ObservableField("")
    private var editReplyText: ObservableField<String> = ObservableField("")

    private var hasPermission: Boolean = false

    private var gifUrl: ObservableField<String> = ObservableField("")
    private var gifPreviewUrl: ObservableField<String> = ObservableField("")
    private var attachmentPaths: ObservableArrayList<String> = ObservableArrayList()

    var progressDialog: ProgressDialog? = null

    private var compositeDisposable: DisposableStore? = null

    private var isEditing: Boolean = false
    private var isSecondLevelReply: Boolean = false
    private var selectedIndex = -1

    private var pendingReplyId: String = ""

    private var toolbar: Toolbar? = null

    private var isAnonymousAllowed: Boolean = false

    private var isImageLoaded: Boolean = false
    private var isAttachmentAdded: Boolean = false
    private var isReplySubmitted: Boolean = false

    private var feedBinding: FeedItemBinding? = null

    private var replies: ArrayList<ParentTownReply> = ArrayList()
    private var replyIds: ArrayList<Int> = ArrayList()

    private var replyId: String = ""

    private var actionPresenter: GifSearchController? = null

    private var isLoaded: Boolean = false
    private var hasMorePages: Boolean = false

    private var attachments: ArrayList<TapAdModel> = ArrayList()

    private var productKey: String = ""

    private lateinit var imageLoader: FeedController
    private var mediaController: ItemLinearLayoutBinding? = null

    private var loadingState = MutableLiveData<Boolean>()

    private var bookmarkImageView: ImageView? = null

    private var isBlockedUser = false
    private var blockUser: BlockUser? = null

    private fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            val actionbar = actionBar
            actionbar?.setDisplayHomeAsUpEnabled(true)
            actionbar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            // The title is set on both the action bar and the toolbar itself. Without a toolbar
            // nothing is configured.
            actionbar?.title = getString(StringRes2.community_similar_question_replies)
            it.title = getString(StringRes2.community_similar_question_replies)
        }

    }

    private fun onAnonymousLabelClick(view: View) {
        // Toggles the observable first, then mirrors it onto the checkbox so the view and the
        // state agree.
        anonymousChecked.set(!anonymousChecked.get())
        feedBinding?.anonymousCheckBox?.isChecked = anonymousChecked.get()
    }

    // The keyboard counts as shown once it covers more than 128dp of the window
    private fun isKeyboardVisible(rootView: View): Boolean {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // Holds the display density, so screenHeight * 128 is 128dp in pixels. At density 3.0 the
        // keyboard must cover more than 384px.
        val screenHeight = rootView.resources.displayMetrics.density
        // Height of the root view lying below the visible window frame.
        val keypadHeight = rootView.bottom - r.bottom
        return keypadHeight > screenHeight * 128
    }

    private fun loadAds() {
        // No ads are requested offline. Injected ads are added to the attachments list.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val postId = vm.getPostId()
            NativeAdFeedInjector.addPostDetailsAds(postId, this, attachments)
        }
    }

    private fun onRemoveAttachmentClick(
        imgContainer: LinearLayoutCompat,
        attachmentType: String,
        view: View
    ) {
        feedBinding?.attachmentPreviewLayout?.visibility = View.GONE
        updateDividers(isSecondLevelReply)
        imgContainer.removeAllViews()
        // A gif clears both its url and its preview. Stickers and images share attachmentPaths.
        // Any other type only hides the preview and empties the container.
        when (attachmentType) {
            "gif" -> {
                gifUrl.set("")
                gifPreviewUrl.set("")
            }
            "sticker", "image" -> attachmentPaths.clear()
        }
    }

    private fun handleDetailsResult(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                // The cast assumes the success payload is a CommunityPostResponse. Any other type
                // throws ClassCastException.
                val communityPostResponse = result.success as CommunityPostResponse
                // A response whose status is false is dropped: nothing is bound and no error state
                // is shown.
                if (communityPostResponse.isStatus()) {
                    // Earlier blocked-user state is cleared before binding, so a successful reload
                    // does not keep it.
                    isBlockedUser = false
                    blockUser = null
                    bindFeed(communityPostResponse.getFeed(), null)
                }
            }
            is Failure -> {
                // Logged before consumeCallback, so a failure is recorded even when a callback
                // consumes it.
                Logger.logError(
                    "PostDetailsFragmentV2",
                    "loadQuestionDetailsFromServer Failure ",
                    result.failure
                )
                if (consumeCallback()) return
                hideCards()
                showErrorState(Throwable(result.failure))
            }
            is ApiError<*> -> {
                // The error body may be null. The safe calls then fall through to showErrorState
                // with a null message.
                val communityPostResponse = result.error as CommunityPostResponse?

                if (consumeCallback()) return
                hideCards()
                if (communityPostResponse?.blockUser != null) {
                    val user: BlockUser? = communityPostResponse.blockUser

                    // The blocked-user state is shown only when anonymousStatus is 0 and the
                    // blocked id, compared as text, differs from the signed-in user's id. Every
                    // other block closes the screen.
                    if (user?.anonymousStatus == 0 &&
                        communityPostResponse.blockUser?.blockedUserId.toString() != AppPrefs.getTickledUserId(requireContext())
                    ) {
                        isBlockedUser = true
                        blockUser = communityPostResponse.blockUser
                        hideCards()
                        showBlockedUserState()
                        return
                    }
                    // Any block that failed the check above ends the hosting activity instead of
                    // showing an error.
                    requireActivity().finish()

                } else {
                    showErrorState(Throwable(communityPostResponse?.message))
                }
            }
        }
    }

    private fun openPrivaRio(view: View) {
        // The result comes back through onActivityResult under request code 1000.
        startActivityForResult(Intent(requireContext(), PrivaRioActivity::class.java), 1000)
        hideReplyList()
    }

    @Throws(IOException::class)
    private fun loadStickers3() {
        val cachedStickers = StickerCache.getStickers(requireContext())
        // A null cache means nothing is stored yet.
        if (cachedStickers != null) {
            getStickerList().setStickers(cachedStickers)
        }
        // Request for stickers from the server
        else {
            loadStickers()
        }
    }

    // Consumes the click without any action
    private fun ignoreClick(view: View) {
    }

    companion object {
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            // Passing the values as arguments lets the fragment get them back when the system
            // recreates it.
            fragment.arguments = bundle
            return fragment
        }
    }
}
