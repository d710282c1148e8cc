/*
 * Shows one booth's detail screen: a header row for the booth, a paged list of its comments, and a
 * bottom composer that posts text with at most one attachment (gallery image, sticker or GIF). The
 * booth model is either reused from ModelCache through the "position" argument or fetched by id in
 * fetchBooth; once the header is in place, fetchData loads comment pages into onCommentsLoaded,
 * addComments and addReply. The pending comment lives in shared state (commentText,
 * selectedImages, selectedGifId, attachmentType), which sendComment, uploadImage and postComment
 * read and resetComments clears. The booth's comment count is held in feed.booth.commentCount and
 * mirrored into the row at list position 1 by updateCommentCountUi after every load, post and
 * delete.
 */
package com.dallenia.community.ui

import app.feed.FeedController as ItemAdapter
import analytics.events.ReportEventMapper
import analytics.events.ShareLauncher
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import result.ApiError
import result.Failure as ApiFailure
import result.ApiResult
import result.Success as ApiSuccess
import app.userblock.analytics.UserBlockTracker
import app.cache.ModelCache
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.alrato.data.GifsResponse
import com.alrato.data.Result
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.profile.data.dtos.BlockUser
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import app.ui.TapAlertDialogFragment
import app.ui.ConsumableEvent as Event
import app.ui.NetworkUtils
import app.ui.SnackbarUtils
import app.ui.S3Uploader
import app.ui.ToastHelper
import app.ui.ImagePathCollector
import app.resources12.CommunityEventTracker
import community.R
import app.ui.binding5.CommentInputBinding as LayoutPhotoboothPostViewBinding
import app.core.coroutines.DeviceInfo
import core.extensions.NavigatorProvider
import core.extensions.ViewUtils
import app.community.rows.ReplyTitleRowModel as CommentCountItem
import app.community.rows.PrivaRioReplyRow as CommentItem
import app.community.rows.ReplyPlaceholderViewModel as EmptyCommentsItem
import app.community.rows.AlraToViewModel as GifItem
import app.community.rows.GifSearchViewModel as GifViewModel
import app.community.rows.LoadMoreBoothCommentsModel as MoreCommentsItem
import app.community.rows.PrivaRioRow as PhotoBoothHeaderItem
import app.community.rows.PrivaRioStateHolder as PhotoBoothViewModel
import app.community.rows.StickerRowModel as StickerItem
import app.community.listeners.SearchCallbacks as GifListener
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.network.MoshiFactory
import app.crashlytics.Logger
import app.emptystate.ListEmptyStateViewModel
import app.article.base.RecyclerRow
import app.community.rows.InteractionRow
import app.tenor.GifViewModel as TenorClient
import app.tenor.TenorConfig
import upload.UploadCallback

/**
 * Acts as the sticker grid's selection listener through onStickerSelected, and as the GIF picker's
 * listener through onSearchTextChanged, onSearchCleared and onSearchResult(Result).
 */
class PrivaRioDetailsFragment :
    CommunityBaseFragment(),
    StickerItem.StickerSelectListener, GifListener {


    /**
     * Taken from the third stub's layout in onViewCreated and installed as the action bar by
     * setupToolbar.
     */
    private var toolbar: Toolbar? = null


    /**
     * Created on first use by showProgressDialog and reused after that. It is shared by the image
     * upload and the comment post, and it is dismissed when each of their callbacks arrives and in
     * onStop.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Row inserted at list position 1 that shows the comment count. updateCommentCountUi keeps it
     * only while the count is above zero, and onUserLoaded forgets it so the next load recreates
     * it.
     */
    private var commentCountItem: CommentCountItem? = null
    /**
     * Holds the empty-comments row, shown when the booth has zero comments and commenting is
     * allowed. It is kept after removal so updateCommentCountUi can insert the same row again.
     */
    private var progressItem: EmptyCommentsItem? = null
    /**
     * The "more comments" row built by addComments. It is removed and appended again so that it
     * stays below the newest replies.
     */
    private var moreRepliesItem: MoreCommentsItem? = null
    /**
     * Assigned only in setupTenorClient, and only when the builder returns a config.
     * onSearchTextChanged and onSearchCleared read it, so they must not run before that.
     */
    private lateinit var tenorClient: TenorClient

    /**
     * Scoped to this fragment through ViewModelProvider in onViewCreated. Its query field holds
     * the next-page token of the current GIF search, and its hint field holds the next-page token
     * of the trending list.
     */
    private var gifViewModel: GifViewModel? = null

    /**
     * Composer binding, first taken from the first stub and replaced by onBindingInflated when the
     * sticky header stub inflates. Every use is null-safe, so calls made before it exists change
     * nothing.
     */
    private var binding2: LayoutPhotoboothPostViewBinding? = null
    /**
     * Set when a booth load is refused because another user is blocked. While it is set, the retry
     * button in onClick unblocks instead of reloading. A successful booth load clears it.
     */
    private var userBlocked = false
    /**
     * Block details from the failed load. It is set in the same step as userBlocked, so onClick
     * can rely on it whenever userBlocked is true.
     */
    private var blockUser: BlockUser? = null
    /**
     * The header state holder, either taken from ModelCache or built in onPrivaRioLoaded. While it
     * is held, this fragment is registered as its interaction listener and its detailScreenFlag is
     * set; onDestroy and onDetach undo the registration, and onPrivaRioLoaded undoes it on the old
     * model when replacing it.
     */
    private var privaRioModel: PhotoBoothViewModel? = null
    /**
     * Remote config switches, read once in onCreate. updateStickerVisibility uses them to show or
     * hide backButton (photo picker) and clearButton (GIF picker).
     */
    private var inlineImageEnabled = false
    private var inlineGifEnabled = false

    /**
     * Asks for confirmation before deleting a comment. Only the button reported as
     * "button_secondary_secondary" calls deleteCommentRemote; any other button, or a cancel, just
     * closes the dialog.
     */
    override fun onCommentPrivaRioAction(commentPrivaRioModel: CommentItem) {
        // Like most callbacks in this class, it checks consumeCallback first and drops the action
        // when that returns true.
        if (consumeCallback()) return
        val dialog = TapAlertDialogFragment.create(
            getString(R.string.community_popup_delete),
            getString(R.string.community_action_delete_confirm),
            getString(R.string.community_no),
            getString(R.string.community_yes)
        ) { whichButton, bundle ->
            if (whichButton == "button_secondary_secondary") {
                deleteCommentRemote(commentPrivaRioModel)
            }
        }
        dialog.isCancelable = true
        dialog.show(childFragmentManager, "")

    }

    /**
     * The remote config flags are read here once and are not read again while the fragment lives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = FirebaseRemoteConfig.getInstance()
        inlineImageEnabled = config.getBoolean("switch_inline_booth_comment_image")
        inlineGifEnabled = config.getBoolean("switch_inline_booth_comment_gif")
        // Renders the sticker grid each time stickerList is set, whether from the prefs cache or
        // from loadStickers. This is registered before any view exists; populateStickers then only
        // builds an adapter, because its binding2 calls do nothing.
        stickerList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The unchecked cast with as? turns a null value, or a value that is not a list,
                // into an early return instead of an exception.
                @Suppress("UNCHECKED_CAST")
                val list = stickerList.get() as? List<ParentTownStickers>
                list ?: return
                populateStickers(list)
            }
        })
    }

    /**
     * Left empty, so a list refresh through this callback reloads nothing; reloads come from
     * fetchData, fetchBooth and onUserLoaded.
     */
    override fun onListRefresh() {
    }



    /**
     * The "position" argument. A value of -1 means the booth must be fetched by id; any other
     * value is used as a ModelCache key. onClick also uses it to choose which load to retry.
     */
    private var modelIdentifier: Int = 0

    /**
     * Only stores the bundle. onAttach later reads its "position" and "id" entries.
     */
    companion object Factory {
        fun newInstance(bundle: Bundle): PrivaRioDetailsFragment {
            val fragment = PrivaRioDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept so that load callbacks can show or hide the share item after the menu has already been
     * created.
     */
    private var optionsMenu: Menu? = null


    /**
     * True until the first fetchData call. That call sets it to false before setting up the
     * header, so the nested fetchData call and every later call take the comment-page branch.
     */
    private var loadPending = true

    /**
     * Booth id from the "id" argument. It is sent with the booth fetch, the comment fetch, the
     * post payload and the analytics events.
     */
    private var boothId: Int = 0
    /**
     * Set by requestMenuRefresh after a failed, blocked or offline load, so onCreateOptionsMenu
     * hides the share item. refreshMenuIfNeeded clears it after a successful load and rebuilds the
     * menu.
     */
    private var menuRefreshRequested = false

    /**
     * Flags the menu for rebuilding and rebuilds it at once, so the share item disappears even
     * when the menu already exists.
     */
    private fun requestMenuRefresh() {
        menuRefreshRequested = true
        activity?.invalidateOptionsMenu()
    }

    /**
     * Shows the blocked placeholder from createNoResultsOptions in place of the list; its button
     * reaches onClick as btn_retry, which unblocks the user.
     */
    private fun showBlockedState() {
        setLoadingState(false)
        baseRecyclerViewModel.listVisibility.set(View.GONE)
        baseRecyclerViewModel.updateState(requireContext(), 2)
    }

    /**
     * Rebuilds the menu only when a failed load has asked for it, so that the share item hidden by
     * that failure comes back.
     */
    private fun refreshMenuIfNeeded() {
        if (menuRefreshRequested) {
            menuRefreshRequested = false
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Keeps list position 1 in step with booth.commentCount. For example, count 0 with commenting
     * allowed puts the empty-comments row at 1 and drops the count row; count 3 removes the
     * empty-comments row and either creates the count row with 3 or updates the existing one. A
     * null model, booth or count does nothing, and a negative count matches neither branch.
     */
    private fun updateCommentCountUi() {
        val model = privaRioModel ?: return
        val booth = model.feed?.booth ?: return
        val count = booth.commentCount ?: return
        if (count == 0) {
            baseRecyclerViewModel.list.setLoadingState(0)
            // The empty-comments row is created once, and only when commenting is allowed.
            val needsProgress = progressItem == null &&
                    privaRioModel?.boothCommentLevel?.blockLevelData?.allowed == true
            if (needsProgress) {
                progressItem = EmptyCommentsItem(requireContext(), 4, null, Glide.with(this))
                insertViewHolder(progressItem!!, 1)
            } else if (!baseRecyclerViewModel.items.contains(progressItem)) {
                val allowed = privaRioModel?.boothCommentLevel?.blockLevelData?.allowed == true
                if (allowed) {
                    insertViewHolder(progressItem!!, 1)
                }
            }
            if (commentCountItem != null) {
                baseRecyclerViewModel.removeItem(commentCountItem)
                commentCountItem = null
            }
        } else if (count > 0) {
            // The row is taken out of the items list, but the reference is kept so that a later
            // count of zero can put the same row back.
            progressItem?.let { baseRecyclerViewModel.items.remove(it) }
            val item = commentCountItem
            if (item == null) {
                commentCountItem = CommentCountItem(count, context, true, null, null, null)
                insertViewHolder(commentCountItem!!, 1)
            } else {
                // Updating the observable count refreshes the row in place, so it is not inserted
                // a second time.
                item.replyCount.set(count)
            }
        }
    }

    /**
     * Passed to TenorConfig in setupTenorClient.
     */
    private val tenorApiKey = "YOUR_TENOR_API_KEY"

    /**
     * Hides the keyboard while the input's window token still exists.
     */
    override fun onPause() {
        DeviceInfo.hideSoftKeyboard(requireContext(), binding2?.hintInput?.windowToken)
        super.onPause()
    }

    /**
     * The arguments are read here, before onCreate and onViewCreated, so fetchData sees them. A
     * missing key gives 0, not -1, so a missing "position" leads to a ModelCache lookup with key
     * 0.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            modelIdentifier = it.getInt("position")
            boothId = it.getInt("id")
        }
    }

    /**
     * Uses the sticker list cached as JSON under "tickled_privario_stickers" when it is not empty,
     * and calls loadStickers otherwise. Setting stickerList fires the callback registered in
     * onCreate, which fills the grid; if fromJson returns null, that callback returns without
     * doing anything.
     */
    private fun loadStickersFromPrefs() {
        val preferences = AppPrefs.getPreferences(requireAppContext())
        if (!TextUtils.isEmpty(preferences.getString("tickled_privario_stickers", ""))) {
            val objectToken = Types.newParameterizedType(
                List::class.java,
                ParentTownStickers::class.java
            )
            val objectAdapter: JsonAdapter<List<ParentTownStickers>> =
                MoshiFactory.getMoshi().adapter(objectToken)

            val stickerList = objectAdapter.fromJson(
                preferences.getString("tickled_privario_stickers", "") ?: ""
            )

            this.stickerList.set(stickerList)
        } else {
            loadStickers()
        }
    }

    /**
     * Called from onViewCreated. setupPrivaRioContent calls loadStickersFromPrefs again, so the
     * cache is parsed once more after every header setup.
     */
    private fun loadStickers2() {
        loadStickersFromPrefs()
    }

    /**
     * The pending image attachment: a local file path from the photo picker, an http url, or a
     * sticker url from addSticker. sendComment and postComment read only index 0. Changes to the
     * list re-evaluate the send button through the callback added in onViewCreated.
     */
    private val selectedImages: ObservableArrayList<String?> =
        ObservableArrayList()

    /**
     * Posts the debounced GIF search onto the looper of the thread that created the fragment.
     */
    private val handler: Handler = Handler()

    /**
     * Posted by the search text callback in setupInputViews 700 ms after the latest change.
     */
    private val searchRunnable: Runnable = Runnable {
        runPendingSearch()
    }

    /**
     * Reads the search text when it runs, not when it was posted, so only the latest text is
     * searched. Nothing happens if the text is null by then.
     */
    private fun runPendingSearch() {
        val query = gifViewModel?.searchText?.get()
        if (query != null) {
            gifViewModel?.reload()
            onSearchTextChanged(query)
        }
    }



    /**
     * Ignored while the GIF adapter is still loading. Otherwise it resets the search paging
     * position to 1, clears the trending token in hint, and passes the stored query token with the
     * text. The !! requires both gifViewModel and its query to be non-null. Results arrive in the
     * private onSearchResult for as long as the view lifecycle lasts.
     */
    override fun onSearchTextChanged(searchText: String) {
        val adapter = gifViewModel?.adapter
        if (adapter != null && !adapter.isLoading()) {
            gifViewModel?.adapter?.loadMore(-1)
            gifViewModel?.position = 1
            gifViewModel?.hint = ""

            tenorClient.search(searchText, gifViewModel?.query!!)?.observe(
                viewLifecycleOwner
            ) { response ->
                onSearchResult(response)
            }
        }
    }

    /**
     * Builds the preview row for an attachment. Stickers use the sticker layout; images and GIFs
     * use the image layout. Glide shows the square placeholder while loading and on error.
     */
    private fun addAttachmentView(
        attachmentType: String,
        imgContainer: LinearLayoutCompat?,
        imagePath: String
    ) {
        val view = if (attachmentType == "image") {
            ViewUtils.getLayoutInflater(requireContext()).inflate(
                R.layout.row_image_v2,
                null
            )
        } else if (attachmentType == "sticker") {
            ViewUtils.getLayoutInflater(requireContext()).inflate(
                R.layout.row_sticker_image,
                null
            )
        } else {
            ViewUtils.getLayoutInflater(requireContext()).inflate(
                R.layout.row_image_v2,
                null
            )
        }


        val attachment: AppCompatImageView =
            view.findViewById(R.id.img_image)
        val btnClose: AppCompatImageView =
            view.findViewById(R.id.img_close)

        Glide.with(this).load(imagePath)
            .apply(RequestOptions.centerCropTransform()
                .error(R.drawable.placeholder_square)
                .placeholder(R.drawable.placeholder_square))
            .into(attachment)
        // The container holds one preview. When a preview is already present the new view is not
        // added, and the panel changes below still run. The !! requires a container.
        if (imgContainer!!.childCount < 1) imgContainer.addView(view)
        if (imgContainer.childCount > 0) {
            binding2?.scrollView?.visibility = View.VISIBLE
            binding2?.resultsLayout?.visibility = View.GONE
            hideImagePlaceholder()
        }
        // The close button receives the type that was used when the preview was built, so removal
        // clears the matching state.
        btnClose.setOnClickListener { onAttachmentRemove(imgContainer, attachmentType, it) }
    }

    /**
     * Undoes an attachment. It hides the preview area, restores the picker buttons and empties the
     * container. Images and stickers are both stored in selectedImages, and GIFs are stored in
     * selectedGifId; clearing either one re-evaluates the send button through its observer.
     */
    private fun onAttachmentRemove(
        imgContainer: LinearLayoutCompat,
        attachmentType: String,
        it: View
    ) {
        binding2?.scrollView?.visibility = View.GONE
        binding2?.resultsLayout?.visibility = View.VISIBLE
        updateStickerVisibility()

        imgContainer.removeAllViews()
        // The field is cleared before the when, which switches on the parameter, so the matching
        // store is still cleared.
        this.attachmentType = ""
        when (attachmentType) {
            "image" -> {
                selectedImages.clear()
            }
            "gif" -> {
                selectedGifId.set("")
            }
            "sticker" -> {
                selectedImages.clear()
            }
        }
    }

    fun getGifViewModel(): GifViewModel? {
        return gifViewModel
    }

    /**
     * Leaves search mode by resetting the search position and query token, then loads the trending
     * page named by the stored hint token. The !! requires both gifViewModel and its hint to be
     * non-null.
     */
    override fun onSearchCleared() {
        gifViewModel?.position = 0
        gifViewModel?.query = ""
        gifViewModel?.adapter?.loadMore(-1)
        tenorClient.loadPage(gifViewModel?.hint!!)?.observe(
            viewLifecycleOwner
        ) { response ->
            onSearchCleared(response)
        }

    }

    /**
     * One of "", "image", "sticker" or "gif". postComment uses it to choose imageKey and isSticker
     * and to tag the analytics event. A successful post or an attachment removal clears it;
     * resetComments does not.
     */
    private var attachmentType: String = ""
    /**
     * The imageKey sent for a gallery image: either the http url reused by sendComment, or the
     * upload file name that uploadImage sets before the upload starts.
     */
    private var imageUrl: String = ""
    /**
     * Holds the comment text during an upload; uploadImage's success callback posts it.
     */
    private var pendingMessage: String = ""
    /**
     * Kept so that setupInputViews can remove the previous callback before adding a new one. Each
     * press of the GIF button would otherwise stack another listener and start duplicate searches.
     */
    private var searchTextCallback: Observable.OnPropertyChangedCallback? = null


    /**
     * Switches the composer to GIF search mode. With the callback below, an empty query cancels
     * any pending search and shows the trending list, and any other query is debounced. For
     * example, typing "cat" quickly posts the runnable three times; each post removes the one
     * before, so a single search runs 700 ms after the last key.
     */
    private fun setupInputViews() {
        binding2?.searchLayout?.visibility = View.VISIBLE
        binding2?.searchInput?.requestFocus()
        if (binding2?.topLayout?.visibility == View.VISIBLE) {
            binding2?.topLayout?.visibility = View.GONE
        }
        searchTextCallback?.let { gifViewModel?.searchText?.removeOnPropertyChangedCallback(it) }
        searchTextCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val query = getGifViewModel()?.searchText?.get()
                if (TextUtils.isEmpty(query)) {
                    handler.removeCallbacks(searchRunnable)
                    getGifViewModel()?.reload()
                    onSearchCleared()
                } else {
                    // Debounce the search while the user is typing
                    handler.removeCallbacks(searchRunnable)
                    handler.postDelayed(searchRunnable, 700L)
                }
            }
        }
        searchTextCallback?.let { gifViewModel?.searchText?.addOnPropertyChangedCallback(it) }
        // Tapping emptyText goes back to the comment input. The search icon clears the text, which
        // fires the callback with an empty query and brings back the trending list.
        binding2?.emptyText?.setOnClickListener { showCommentInput() }
        binding2?.searchIcon?.setOnClickListener { binding2?.searchInput?.text?.clear() }
    }

    /**
     * Used after a GIF is picked and from the empty-text tap to go back from search mode to the
     * comment row.
     */
    fun showCommentInput() {
        binding2?.searchLayout?.visibility = View.GONE
        binding2?.topLayout?.visibility = View.VISIBLE
        binding2?.hintInput?.requestFocus()
    }

    /**
     * Called from the observers of commentText, selectedGifId and selectedImages. It enables
     * voiceButton, the send button wired in onViewCreated, only while hasCommentInput is true, and
     * swaps its icon to match.
     */
    private fun updateSendButtonState() {
        if (hasCommentInput()) {
            binding2?.voiceButton?.let {
                it.isClickable = true
                it.isEnabled = true
                it.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_blue_24dp)
                )
            }
        } else {
            binding2?.voiceButton?.let {
                it.isClickable = false
                it.isEnabled = false
                it.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_send_disable_24dp)
                )
            }
        }
    }

    /**
     * Acts only when the grid is showing. Unlike setupStickerButton, it leaves the sticker
     * button's background unchanged.
     */
    private fun setupCommentFocusListener() {
        binding2?.hintInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding2?.resultsList?.visibility == View.VISIBLE) {
                // Hide the sticker panel when the input field gains focus
                binding2?.resultsList?.visibility = View.GONE
                binding2?.divider?.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the picker row and, based on the remote config flags, the photo button and the GIF
     * button. Called after an attachment is removed and after a post.
     */
    fun updateStickerVisibility() {
        binding2?.resultsLayout?.visibility = View.VISIBLE
        if (inlineImageEnabled) {
            binding2?.backButton?.visibility = View.VISIBLE
        } else {
            binding2?.backButton?.visibility = View.GONE
        }
        if (inlineGifEnabled) {
            binding2?.clearButton?.visibility = View.VISIBLE
        } else {
            binding2?.clearButton?.visibility = View.GONE
        }
    }

    /**
     * Hides the picker row while an attachment preview is shown.
     */
    fun hideImagePlaceholder() {
        binding2?.resultsLayout?.visibility = View.GONE
    }

    /**
     * Toggles the sticker grid and its divider and highlights the button while the grid is open.
     * The keyboard is hidden first so the grid is not covered.
     */
    private fun setupStickerButton() {
        binding2?.searchButton?.setOnClickListener { view ->
            hideKeyPad(requireView())
            if (binding2?.resultsList?.visibility == View.GONE) {
                binding2?.resultsList?.visibility = View.VISIBLE
                binding2?.divider?.visibility = View.VISIBLE
                view.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.bg_community_sticker_selected
                )
            } else {
                binding2?.resultsList?.visibility = View.GONE
                binding2?.divider?.visibility = View.GONE
                view.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.transparent
                )
            }
        }
    }

    /**
     * Request code 1000 is the one onActivityResult checks before reading the "path" extra.
     */
    private fun setupAddPhotoButton() {
        binding2?.backButton?.setOnClickListener {
            startActivityForResult(
                Intent(
                    requireContext(),
                    PrivaRioActivity::class.java
                ), 1000
            )
        }
    }

    /**
     * commentText is set directly as well, because this also runs in onViewCreated before the text
     * watcher that mirrors the field is attached.
     */
    private fun resetCommentInput() {
        binding2?.hintInput?.setText("")
        binding2?.hintInput?.hint = getString(R.string.community_write_comment)
        commentText.set("")
    }

    /**
     * Wires clearButton, which updateStickerVisibility shows when inlineGifEnabled is true, to
     * open GIF search.
     */
    fun setupBlockButton() {
        binding2?.clearButton?.setOnClickListener {
            onCommentCtaClick(it)
        }
    }

    /**
     * Marks the GIF list as loading before switching to search mode.
     */
    private fun onCommentCtaClick(it: View?) {
        gifViewModel?.loadingMore?.set(true)
        setupInputViews()
    }

    /**
     * btn_retry has three meanings. When the user is blocked, it logs the unblock and calls
     * onEntityAction for the blocked profile. With modelIdentifier -1, it refetches the booth.
     * Otherwise it calls fetchData, which takes the comment branch once loadPending is false. The
     * !! relies on blockUser being set together with userBlocked.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_retry) {
            if (userBlocked) {
                val booth = privaRioModel?.feed?.booth
                UserBlockTracker.unblockCard(
                    "privario",
                    booth?.id?.toString(),
                    null,
                    null,
                    null,
                    blockUser?.blockedUserId?.toString(),
                    "booth"
                )
                onEntityAction(
                    blockUser?.blockedUserId!!, "profile",
                    blockUser?.blockedUserId!!, null, 4, 0
                )
            } else if (modelIdentifier == -1) {
                fetchBooth()
            } else {
                fetchData()
            }
        }
    }


    /**
     * The share item stays hidden while a failed load's refresh is pending; otherwise it keeps the
     * visibility given in the menu resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_food_share, menu)
        optionsMenu = menu
        if (menuRefreshRequested) {
            menu.findItem(R.id.menu_share).isVisible = false
        }
    }

    /**
     * Mirrors the input field through the text watcher and is the source of the message on send.
     */
    private val commentText = ObservableField("")

    /**
     * The placeholder shown by showBlockedState. It offers the unblock action through its button.
     */
    override fun createNoResultsOptions(): ListEmptyStateViewModel.ListPlaceHolder =
        ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
            .setTitleRes(R.string.community_blocked_user)
            .setMessageRes(R.string.community_blocked_user_content)
            .setDrawableRes(R.drawable.ic_community_block)
            .setButtonLabelRes(R.string.community_unblock).build()



    /**
     * When the sticky header stub inflates, binding2 is rebound to that view and gifViewModel is
     * attached as its binding variable. This is the only place where the fragment is set as
     * gifViewModel's listener.
     */
    private fun onBindingInflated(stub: ViewStub, inflated: View) {
        binding2 = DataBindingUtil.bind<LayoutPhotoboothPostViewBinding>(inflated) as LayoutPhotoboothPostViewBinding?
        binding2?.setViewModel(gifViewModel)
        gifViewModel?.listener = this
    }

    private fun onInputStateChanged() {
        updateSendButtonState()
    }

    /**
     * On touch down, hides the sticker grid and clears its background. When resultsList is null
     * the condition is true, but the calls do nothing. Returning v.onTouchEvent lets the field
     * handle the touch itself, for cursor and focus.
     */
    private fun onCommentTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN &&
            (binding2?.resultsList == null || binding2?.resultsList?.visibility != View.GONE)
        ) {
            binding2?.resultsList?.visibility = View.GONE
            binding2?.resultsList?.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.transparent
            )
        }
        return v.onTouchEvent(event)
    }

    /**
     * Opens the intent the navigator returns for code 13. A null context, navigator or intent does
     * nothing.
     */
    private fun onRewardsClicked(it: View) {
        context?.let {
            val navigator = NavigatorProvider.getNavigator(it)
            navigator?.getIntent(13)?.let { intent -> startActivity(intent) }
        }
    }

    /**
     * Reads the text from commentText, not from the view. An attachment with no text is sent with
     * an empty message.
     */
    private fun onSendClicked(it: View) {
        if (consumeCallback()) return
        val message = commentText.get() ?: ""
        if (hasCommentInput()) {
            DeviceInfo.hideSoftKeyboard(
                requireContext(), binding2?.hintInput?.windowToken
            )
            sendComment(message)
        }
    }

    /**
     * Any one of text, an image or sticker, or a GIF id is enough to allow sending.
     */
    private fun hasCommentInput(): Boolean =
        !commentText.get().isNullOrEmpty() || selectedImages.isNotEmpty() || !selectedGifId.get()
            .isNullOrEmpty()



    /**
     * Event data passed to the share sheet, naming the booth by id and by the model's screen name.
     */
    private fun buildShareEventData() = CommunityCardEventData(
        "privario",
        boothId.toString(),
        privaRioModel?.screenName
    )

    /**
     * getContentIfNotHandled returns null for an event that was already handled, so each booth
     * result is processed only once.
     */
    private fun onPrivaRioLoaded(event: Event<ApiResult<Response<PrivaRioFeed>>>) {
        when (val result = event.getContentIfNotHandled() ?: return) {
            is ApiSuccess -> {
                if (consumeCallback()) return
                onLoadFinished()
                val privaRioDetails = result.data.response
                privaRioDetails?.let {
                    userBlocked = false
                    val identifier = ModelCache.nextId()
                    // The old model is released before it is replaced, so it stops calling back
                    // into this fragment.
                    privaRioModel?.let { old ->
                        old.detailScreenFlag?.set(false)
                        old.removeInteractionListener(this@PrivaRioDetailsFragment)
                    }
                    // Each load gets a fresh ModelCache id, and the new model is stored under it
                    // before the header row is added.
                    privaRioModel = PhotoBoothViewModel(
                        this@PrivaRioDetailsFragment,
                        it,
                        identifier,
                        this@PrivaRioDetailsFragment,
                        "Detail Screen"
                    )

                    privaRioModel?.detailScreenFlag?.set(true)
                    privaRioModel?.detailScreenFlag?.notifyChange()
                    privaRioModel?.addInteractionListener(this@PrivaRioDetailsFragment)
                    privaRioModel?.let { model ->
                        ModelCache.put(model)
                        val viewRenderer = PhotoBoothHeaderItem(
                            model,
                            this@PrivaRioDetailsFragment
                        )
                        addViewHolder(viewRenderer)
                    }
                    // The menu may already exist, so the share item is shown directly;
                    // refreshMenuIfNeeded in setupPrivaRioContent clears any pending refresh.
                    val shareItem: MenuItem? = optionsMenu?.findItem(R.id.menu_share)
                    shareItem?.isVisible = true

                    // With loadPending already false, this fetchData call loads the first comment
                    // page.
                    setupPrivaRioContent()
                    baseRecyclerViewModel.list.setLoadingState(0)
                    fetchData()
                }
            }
            is ApiFailure -> {
                // A transport failure hides the composer and the share item and shows the load
                // error.
                Logger.error("PBDetailsFragmentV2", "Failure -", result.throwable)
                if (consumeCallback()) return
                requestMenuRefresh()
                binding2?.bottomCard?.visibility = View.GONE
                optionsMenu?.findItem(R.id.menu_share)?.isVisible = false
                onLoadError(result.throwable)
            }
            is ApiError -> {
                Logger.debug("PBDetailsFragmentV2", "Error -", result.response?.message)
                if (consumeCallback()) return
                requestMenuRefresh()
                binding2?.bottomCard?.visibility = View.GONE
                optionsMenu?.findItem(R.id.menu_share)?.isVisible = false
                // For example, blockedUserId 42 with anonymousStatus 0, while the current user is
                // 7, shows the blocked placeholder. Any other block (a different anonymousStatus,
                // or the current user's own id) closes the activity. An error without block data
                // shows its message as a load error.
                if (result.response?.response?.blockUser != null) {
                    if (result.response?.response?.blockUser?.anonymousStatus == 0 &&
                        result.response?.response?.blockUser?.blockedUserId.toString() !=
                        AppPrefs.getUserId(requireContext())
                    ) {
                        userBlocked = true
                        blockUser = result.response?.response?.blockUser
                        requestMenuRefresh()
                        showBlockedState()
                        return
                    }
                    requireActivity().finish()
                } else {
                    onLoadError(Throwable(result.response?.message))
                }
            }
        }
    }

    /**
     * Handles a trending GIF page. It stores the next-page token in hint and appends each GIF.
     * Every non-null result ends loading on the adapter, except a success dropped by
     * consumeCallback; a null result leaves it loading.
     */
    private fun onSearchCleared(result: ApiResult<GifsResponse>?) {
        when (result) {
            is ApiSuccess -> {
                if (consumeCallback()) return
                val results = result.data.results
                if (results != null) {
                    getGifViewModel()?.hint = result.data.next.toString()
                    if (results.isEmpty()) {
                        Logger.info("PBDetailsFragmentV2", "Empty trending gif list")
                    }
                    if (results.isNotEmpty()) {
                        result.data.results?.forEach { gif ->
                            getGifViewModel()?.adapter?.appendModel(
                                GifItem(gif, this, Glide.with(this))
                            )
                            Logger.verbose("PBDetailsFragmentV2", "Trending Gif url :%s", gif.url)
                        }
                    }
                }
                getGifViewModel()?.adapter?.cancelLoading()
            }
            is ApiError -> {
                Logger.debug("PBDetailsFragmentV2", "Error while fetching trending gif")
                getGifViewModel()?.adapter?.cancelLoading()
            }
            is ApiFailure -> {
                Logger.debug("PBDetailsFragmentV2", "Failure while fetching trending gif")
                getGifViewModel()?.adapter?.cancelLoading()
            }
            else -> {
            }
        }
    }

    /**
     * Handles a search page. An empty page while the adapter's retry count is 1 replaces the list
     * with the placeholder. A non-empty page stores its next-page token in query and appends each
     * GIF.
     */
    private fun onSearchResult(result: ApiResult<GifsResponse>?) {
        when (result) {
            is ApiSuccess -> {
                if (consumeCallback()) return
                val results = result.data.results
                if (results != null) {
                    if (results.isEmpty()) {
                        Logger.info("PBDetailsFragmentV2", "Empty search gif list")
                        val adapter = getGifViewModel()?.adapter
                        if (adapter != null && adapter.getRetryCount() == 1) {
                            getGifViewModel()?.adapter?.clearModels()
                            getGifViewModel()?.addPlaceholderItem()
                        }
                    }
                    if (results.isNotEmpty()) {
                        getGifViewModel()?.query = result.data.next.toString()
                        for (gif in results) {
                            getGifViewModel()?.adapter?.appendModel(
                                GifItem(gif, this, Glide.with(this))
                            )
                            Logger.verbose("PBDetailsFragmentV2", "Search Gif url :%s", gif.url)
                        }
                    }
                }
                getGifViewModel()?.adapter?.cancelLoading()
            }
            is ApiError -> {
                Logger.debug("PBDetailsFragmentV2", "Error while searching gif")
                getGifViewModel()?.adapter?.cancelLoading()
            }
            is ApiFailure -> {
                Logger.debug("PBDetailsFragmentV2", "Failure while searching gif")
                getGifViewModel()?.adapter?.cancelLoading()
            }
            else -> {
            }
        }
    }

    /**
     * A GIF was picked. Its first media's tinygif url becomes the preview, and its id goes into
     * selectedGifId, which enables send. The type is set to "gif" even when no url is present.
     */
    override fun onSearchResult(result: Result?) {
        attachmentType = "gif"
        result?.medias?.get(0)?.tinygif?.url?.let { url ->
            binding2?.suggestionsLayout?.let { attachedImagesView ->
                addAttachmentView("gif", attachedImagesView, url)
            }
        }
        selectedGifId.set(result?.id)
        showCommentInput()
    }

    /**
     * Fired by a StickerItem in the grid that populateStickers builds.
     */
    override fun onStickerSelected(sticker: ParentTownStickers) {
        addSticker(sticker)
    }

    /**
     * Only acts when the list has a click listener. The row is removed and the activity finishes.
     */
    override fun onViewModelSelected(viewModel: RecyclerRow) {
        if (consumeCallback()) return
        if (baseRecyclerViewModel.clickListener != null) {
            baseRecyclerViewModel.removeItem(viewModel)
            activity?.finish()
        }
    }

    /**
     * Builds a new five-column adapter on each call, replacing the earlier one. The adapter's
     * click handler is empty; taps reach onStickerSelected through the listener given to each
     * StickerItem.
     */
    private fun populateStickers(stickerList: List<ParentTownStickers>) {
        val itemClickHandler = View.OnClickListener { }
        val stickerAdapter = ItemAdapter(itemClickHandler)
        binding2?.resultsList?.attachAdapter(stickerAdapter)
        binding2?.resultsList?.setupLayout()
        binding2?.resultsList?.layoutManager =
            binding2?.resultsList?.prepareLayoutManager(GridLayoutManager(context, 5))
        stickerList.forEach { sticker ->
            stickerAdapter.appendModel(
                StickerItem(
                    sticker,
                    this@PrivaRioDetailsFragment,
                    Glide.with(this@PrivaRioDetailsFragment)
                )
            )
        }
    }

    /**
     * Routes by attachment. A gallery image with an http url is posted with that url. A local
     * image is uploaded first, with the text parked in pendingMessage. A sticker, or no image at
     * all, is posted directly.
     */
    fun sendComment(commentText: String) {
        if (selectedImages.isNotEmpty() && attachmentType != "sticker") {
            // Already uploaded images are referenced by their url
            if (selectedImages[0].toString().startsWith("http")) {
                imageUrl = selectedImages[0].toString()
                postComment(commentText)
            } else {
                pendingMessage = commentText
                uploadImage(selectedImages[0].toString())
            }
        } else {
            postComment(commentText)
        }
    }

    /**
     * ImagePathCollector turns the local path into upload paths and file names. The first file
     * name becomes imageUrl before the upload starts, so postComment sends it as imageKey. A
     * failed upload only closes the dialog, and the attachment stays so the user can send again.
     */
    private fun uploadImage(filePath: String) {
        if (consumeCallback()) return

        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg), 1
            )
            return
        }
        showProgressDialog()
        Logger.verbose(
            "PBDetailsFragmentV2",
            "uploadWithTransferUtility: filePath is - %s",
            filePath
        )
        val payload = ImagePathCollector.collectImages(requireContext(), arrayListOf(filePath))
        imageUrl = payload.fileNames[0]
        S3Uploader.uploadPaths(
            requireContext(),
            payload.imagePaths,
            payload.fileNames,
            object : UploadCallback {
                override fun onSuccess() {
                    if (consumeCallback()) return
                    dismissProgressDialog()
                    // The text is the sendComment argument, kept in pendingMessage while the
                    // upload runs.
                    val message = pendingMessage
                    postComment(message)
                }

                override fun onFailure(exception: Exception) {
                    if (consumeCallback()) return
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Builds the form payload. gifId is the selected GIF id, or "" when none is selected. imageKey
     * is the sticker url for a sticker, imageUrl for an uploaded image, and "" when no image is
     * attached. isSticker is "1" only for stickers.
     */
    private fun postComment(commentText: String) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg), 1
            )
            return
        }
        showProgressDialog()
        val payload = HashMap<String, String?>()
        payload["appVersion"] = DeviceInfo.getAppVersionCode(requireContext()).toString()
        payload["countryCode"] = DeviceInfo.getCountryCode(requireContext())
        payload["boothId"] = boothId.toString()
        payload["message"] = commentText
        payload["anonymous"] = "0"
        payload["gifId"] = selectedGifId.get().toString()
        if (selectedImages.isNotEmpty()) {
            if (attachmentType == "sticker") {
                payload["imageKey"] = selectedImages[0]
            } else if (!TextUtils.isEmpty(imageUrl)) {
                payload["imageKey"] = imageUrl
            }
        } else if (selectedImages.size == 0) {
            payload["imageKey"] = ""
        }
        if (attachmentType == "sticker") {
            payload["isSticker"] = "1"
        } else {
            payload["isSticker"] = ""
        }


        // The progress dialog is closed in every branch. Only a success clears the composer and
        // updates the list.
        communityViewModel?.postBoothComment(payload)?.observe(
            viewLifecycleOwner
        ) { response ->
            val result = response.getContentIfNotHandled() ?: return@observe
            if (consumeCallback()) return@observe
            dismissProgressDialog()
            when (result) {
                is ApiSuccess -> {
                    resetComments()
                    val commentReplies: List<ParentTownReply>? = result.data.response?.comments
                    if (progressItem != null) {
                        baseRecyclerViewModel.removeItem(progressItem)
                    }
                    val count = privaRioModel?.feed?.booth?.commentCount
                    if (count != null) {
                        // The count is raised locally by one (for example 2 to 3) instead of being
                        // refetched, and updateCommentCountUi then swaps the empty-comments row
                        // for the count row.
                        privaRioModel?.feed?.booth?.commentCount = count + 1
                        privaRioModel?.commentCountField?.set(count + 1)
                        updateCommentCountUi()
                        privaRioModel?.let {
                            it.commentCountField.set(count + 1)
                            it.onState(InteractionRow.STATE_REFRESH)
                        }
                        // -100 tells addComments not to re-add the more-comments row.
                        addComments(commentReplies, -100)
                    }

                    // The scroll is delayed 300 ms so the newly appended rows are laid out before
                    // it runs.
                    binding.recyclerView.postDelayed({ scrollToLastComment() }, 300L)
                    commentReplies?.get(0)?.let {
                        CommunityEventTracker.trackPhotoComment(
                            attachmentType,
                            it.id, boothId
                        )
                    }
                    // Cleared only after the event above has been tagged with the type.
                    attachmentType = ""
                }
                is ApiError -> {
                    // The server's message, if present, is shown in a toast and the composer keeps
                    // its content.
                    Logger.debug("PBDetailsFragmentV2", "ApiError - " + result.response?.message)
                    val error = result.response?.message
                    if (error != null) {
                        Logger.debug("PBDetailsFragmentV2", error)
                        ToastHelper.showToast(
                            requireContext(),
                            error, 2
                        )
                    }
                }
                is ApiFailure -> {
                    Logger.debug("PBDetailsFragmentV2", "Error - " + result.throwable)
                    baseRecyclerViewModel.resetSelection()
                }
            }
        }
    }

    /**
     * Appends a reply row unless the reply's blockUser names the current user. A null reply or
     * block entry gives null, which never equals the user id, so such replies are added. The booth
     * author's id is handed to the row, and it becomes "null" when unknown.
     */
    fun addReply(reply: ParentTownReply?) {
        if (reply?.blockUser?.blockedUserId?.toString()
            != AppPrefs.getUserId(
                requireContext()
            )
        ) {
            val identifier = ModelCache.nextId()
            val commentRenderer = CommentItem(
                this@PrivaRioDetailsFragment, identifier, reply, this@PrivaRioDetailsFragment,
                Glide.with(this@PrivaRioDetailsFragment)
            )
            commentRenderer.boothAuthorId = privaRioModel?.feed?.user?.id.toString()
            addViewHolder(commentRenderer)
        }
    }

    /**
     * Scrolls to the last row; an empty list gives position -1.
     */
    private fun scrollToLastComment() {
        binding.recyclerView.smoothScrollToPosition(baseRecyclerViewModel.items.size - 1)
    }

    /**
     * Releases the shared model so it no longer flags a detail screen or calls back into this
     * fragment.
     */
    override fun onDestroy() {
        privaRioModel?.detailScreenFlag?.set(false)
        privaRioModel?.removeInteractionListener(this)
        super.onDestroy()
    }

    /**
     * Closes the dialog so it does not outlive the visible screen.
     */
    override fun onStop() {
        super.onStop()
        dismissProgressDialog()
    }

    /**
     * Drops any pending debounced search so it cannot run after the view, and its
     * viewLifecycleOwner, are gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    /**
     * Unregisters from the shared model and marks it as loading again.
     */
    override fun onDetach() {
        super.onDetach()
        privaRioModel?.let {
            it.removeInteractionListener(this)
            it.isLoading.set(true)
        }
        super.onStop()
    }

    /**
     * When offline, shows the empty state and hides the share item through requestMenuRefresh.
     * Otherwise it clears the list state and loads the booth into onPrivaRioLoaded.
     */
    fun fetchBooth() {
        if (!NetworkUtils.isConnected(requireContext())) {
            onLoadEmpty()
            requestMenuRefresh()
            return
        }
        clearListState()

        communityViewModel?.getPrivaRio(boothId.toString())?.observe(
            viewLifecycleOwner
        ) { response ->
            onPrivaRioLoaded(
                response
            )
        }
    }


    /**
     * The first call (loadPending true) only sets up the booth header and then calls loadData
     * again; that call and every later one fetch the comments page given by totalCount.
     */
    override fun fetchData() {
        if (loadPending) {
            loadPending = false

            // -1 means no cached model was passed. The booth is fetched by id, and
            // onPrivaRioLoaded calls loadData once it arrives.
            if (modelIdentifier == -1) {
                fetchBooth()
            } else {
                // A cache hit reuses the booth model from the list screen without a network call.
                // A miss or a different type fetches by id instead.
                if (ModelCache.get(modelIdentifier) is PhotoBoothViewModel) {

                    privaRioModel = ModelCache.get(modelIdentifier) as? PhotoBoothViewModel
                    val model = privaRioModel
                    if (model != null) {

                        // The reused model is attached to this fragment the same way
                        // onPrivaRioLoaded attaches a fresh one, through the listener,
                        // detailScreenFlag and a header row.
                        model.setCommunityListener(this@PrivaRioDetailsFragment)
                        privaRioModel?.detailScreenFlag
                            ?.set(true)
                        privaRioModel?.detailScreenFlag
                            ?.notifyChange()
                        model.addInteractionListener(this@PrivaRioDetailsFragment)

                        addViewHolder(
                            PhotoBoothHeaderItem(
                                model,
                                this@PrivaRioDetailsFragment
                            )
                        )

                        setupPrivaRioContent()

                    } else {
                        Logger.error(
                            "PBDetailsFragmentV2",
                            "privaRioModel",
                            Exception("privaRioModel for identifier " + modelIdentifier + " is NULL")
                        )

                    }
                    // Runs even when the model was null. With loadPending now false, it loads the
                    // first comment page.
                    fetchData()
                } else {
                    fetchBooth()
                }
            }
        } else {
            // totalCount is sent as the page parameter for the comment request.
            if (!NetworkUtils.isConnected(context)) {
                onLoadEmpty()
            } else {
                clearListState()


                communityViewModel?.getBoothComments(
                    boothId.toString(), totalCount.toString()
                )?.observe(
                    viewLifecycleOwner
                ) { response ->
                    onCommentsLoaded(
                        response
                    )
                }
            }
        }
    }


    /**
     * Handles a comment page in the same single-delivery way as onPrivaRioLoaded.
     */
    private fun onCommentsLoaded(event: Event<ApiResult<Response<PrivaRioFeed>>>) {
        when (val result = event.getContentIfNotHandled() ?: return) {
            is ApiSuccess -> {
                if (consumeCallback()) return
                val commentsFeed: ParentFeed? = result.data.response
                if (commentsFeed != null) {
                    val comments = commentsFeed.comments
                    if (comments.isNullOrEmpty()) {
                        val commentCount = privaRioModel?.feed
                            ?.booth?.commentCount
                        // The empty-comments row is added only for an empty first page (totalCount
                        // 1) of a booth with zero comments, when it does not exist yet and
                        // commenting is allowed. Unlike updateCommentCountUi, it is appended here
                        // rather than inserted at position 1.
                        if (commentCount == 0 && totalCount == 1 && progressItem == null) {
                            if (privaRioModel?.boothCommentLevel?.blockLevelData
                                    ?.allowed == true
                            ) {
                                progressItem =
                                    EmptyCommentsItem(requireContext(), 4, null, Glide.with(this))
                                addViewHolder(progressItem)
                            }
                        }
                    } else {
                        // moreCommentCount decides whether the more-comments row is shown, updated
                        // or removed.
                        addComments(comments, commentsFeed.moreCommentCount)
                    }
                }
                onLoadFinished()
            }
            is ApiFailure -> {
                Logger.debug("PBDetailsFragmentV2", "Error - " + result.throwable)
                onLoadError(result.throwable)
            }
            is ApiError -> {
                Logger.debug("PBDetailsFragmentV2", "ApiError - " + result.response?.message)
                onLoadError(Throwable(result.response?.message))
            }
        }
    }

    /**
     * A single non-cancelable dialog is created once and reused. show is skipped while it is
     * already showing.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireActivity())
            progressDialog!!.setCancelable(false)
            progressDialog!!.setMessage(getString(R.string.activities_please_wait))
        }
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Runs when the profile block status preference changes. If the booth author is the current
     * user, the screen closes. Otherwise the list is rebuilt: the row references are dropped so
     * updateCommentCountUi creates new ones, and the booth is refetched.
     */
    private fun onUserLoaded(result: Event<Boolean>) {
        if (result.getContentIfNotHandled() != null) {
            val userId = privaRioModel?.feed?.user?.id.toString()
            if (userId == AppPrefs.getUserId(requireContext())) {
                requireActivity().finish()
            } else {
                reloadList()
                progressItem = null
                commentCountItem = null
                // loadPending is already false, so after the refetch onPrivaRioLoaded goes
                // straight to loading comments.
                fetchBooth()
            }
        }
    }

    /**
     * Clears the text, the GIF and the images, and each clear re-evaluates the send button. It
     * then removes the preview and restores the picker row. attachmentType is left for postComment
     * to clear.
     */
    fun resetComments() {
        resetCommentInput()
        selectedGifId.set("")
        selectedImages.clear()
        binding2?.suggestionsLayout?.removeAllViews()
        binding2?.scrollView?.visibility = View.GONE
        updateStickerVisibility()
    }

    /**
     * The more-comments row is taken out first on every call, so it can be appended after the new
     * replies; with moreReplyCount -100 it is not added back. Replies are added only when the
     * booth's comment count is known. For example, 5 creates or updates the row to 5 and appends
     * it, while 0 sets it to 0 and removes it.
     */
    fun addComments(replies: List<ParentTownReply>?, moreReplyCount: Int) {
        if (moreRepliesItem != null) {
            baseRecyclerViewModel.removeItem(moreRepliesItem)
        }
        if (!replies.isNullOrEmpty()) {
            val commentCount = privaRioModel?.feed
                ?.booth?.commentCount
            if (commentCount != null) {

                replies.forEach { reply ->
                    addReply(reply)
                }
            }
        }
        // -100 leaves the "more comments" row untouched
        if (moreReplyCount != -100) {
            if (moreReplyCount > 0) {
                val moreReplyItem = moreRepliesItem
                if (moreReplyItem == null) {
                    moreRepliesItem = MoreCommentsItem(
                        moreReplyCount,
                        this@PrivaRioDetailsFragment
                    )
                } else {
                    moreReplyItem.commentCount.set(moreReplyCount)
                }
                addViewHolder(moreRepliesItem)
            } else {
                moreRepliesItem?.commentCount?.set(0)
                baseRecyclerViewModel.removeItem(moreRepliesItem)
            }
        }
    }

    /**
     * Focuses the input and opens the keyboard only when the block-message card is hidden. When
     * commenting is blocked, nothing happens.
     */
    override fun onPrivaRioModelAction(privaRioModel: PhotoBoothViewModel, modelIdentifier: Int) {
        if (binding2?.topCard?.visibility == View.GONE) {
            binding2?.hintInput?.requestFocus()
            binding2?.hintInput?.let { DeviceInfo.showKeyboard(it) }
        }
    }

    /**
     * Shows the block level's longer information text; topCard shows the short text.
     */
    private fun onBlockMessageClick(view: View?) {
        if (consumeCallback()) return

        showInfoPopup(privaRioModel?.boothCommentLevel?.blockLevelData?.message?.informationText)
    }

    /**
     * Only acts when no preview is present. The !! requires binding2 and its suggestionsLayout.
     * The preview uses sticker.url, while stickerUrl() is what gets stored and later sent as
     * imageKey. Adding it enables send.
     */
    private fun addSticker(sticker: ParentTownStickers) {
        if (binding2?.suggestionsLayout?.childCount!! < 1) {
            attachmentType = "sticker"
            sticker.url?.let { url ->
                addAttachmentView("sticker", binding2?.suggestionsLayout, url)
            }
            if (binding2?.resultsList?.visibility == View.VISIBLE) {
                binding2?.resultsList?.visibility = View.GONE
                binding2?.divider?.visibility = View.GONE
                binding2?.hintInput?.requestFocus()
                binding2?.hintInput?.let { DeviceInfo.showKeyboard(it) }
                binding2?.searchButton?.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.transparent
                )
            }
            selectedImages.add(sticker.stickerUrl())
        }
    }

    /**
     * "" while no GIF is chosen; otherwise the id of the picked GIF, sent as gifId.
     */
    private val selectedGifId = ObservableField("")

    /**
     * The keyboard's done action sends the comment. The message is read from commentText before
     * the field is cleared, because clearing fires the watcher that empties commentText. An empty
     * field shows a toast and returns false, so an attachment alone cannot be sent this way.
     */
    private fun onEditorActionRun(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (!TextUtils.isEmpty(view.text)) {
                DeviceInfo.hideSoftKeyboard(
                    requireContext(), binding2?.hintInput?.windowToken
                )
                val message = commentText.get()
                if (!TextUtils.isEmpty(message)) {
                    binding2?.hintInput?.setText("")
                    message?.let { sendComment(it) }
                }
                return true
            }
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.community_error_answer), 2
            )
        }
        return false
    }

    /**
     * Runs once a header model is in place. After 500 ms it clears the model's loading flag. It
     * shows the composer, brings back a share item hidden by an earlier failure, and reloads
     * stickers. If the block level allows commenting, the input is enabled; if not, the composer
     * is swapped for topCard with the block message. Finally it syncs the count row.
     */
    private fun setupPrivaRioContent() {
        if (consumeCallback()) return
        binding.root.postDelayed({
            if (!consumeCallback()) {
                privaRioModel?.isLoading?.set(false)
            }
        }, 500L)
        binding2?.bottomCard?.visibility = View.VISIBLE
        refreshMenuIfNeeded()
        loadStickersFromPrefs()
        privaRioModel?.boothCommentLevel?.let { blockLevel ->
            if (blockLevel.blockLevelData?.allowed == true) {
                binding2?.hintInput?.isEnabled = true
                binding2?.hintInput?.isFocusableInTouchMode = true
                binding2?.hintInput?.setOnEditorActionListener { v, actionId, event ->
                    onEditorActionRun(v, actionId, event)
                }
            } else {
                binding2?.bottomCard?.visibility = View.GONE
                binding2?.topCard?.visibility = View.VISIBLE
                binding2?.subtitleText?.text =
                    privaRioModel?.boothCommentLevel?.blockLevelData?.message?.text
                binding2?.topCard?.setOnClickListener { onBlockMessageClick(it) }
            }
        } ?: run {
            // No block level (or no input views yet): keep the comment input usable
            binding2?.hintInput?.isEnabled = true
            binding2?.hintInput?.isFocusableInTouchMode = true
            binding2?.hintInput?.setOnEditorActionListener { v, actionId, event ->
                onEditorActionRun(v, actionId, event)
            }
        }
        updateCommentCountUi()
    }

    /**
     * After the server confirms, the row is removed and the count drops by one (for example 3 to
     * 2), and updateCommentCountUi brings back the empty-comments row at zero. If the count is
     * unknown, it returns before touching the list.
     */
    fun deleteCommentRemote(commentPrivaRioModel: CommentItem) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg), 1
            )
            return
        }
        communityViewModel?.deleteBoothComment(commentPrivaRioModel.reply?.id.toString())?.observe(
            viewLifecycleOwner
        ) { response ->
            when (val result = response.getContentIfNotHandled() ?: return@observe) {
                is ApiSuccess -> {
                    if (consumeCallback()) return@observe
                    // The delete events are sent only when the comment's author differs from the
                    // booth author.
                    val authorId = privaRioModel?.feed?.user?.id?.toLong()
                    if (authorId != commentPrivaRioModel.reply?.userId) {
                        CommunityEventTracker.trackCommunityDelete(3)
                        CommunityEventTracker.trackDeleteSubmit(
                            ReportEventMapper.toEventMap(commentPrivaRioModel.createEventData())
                        )
                    }
                    val count = privaRioModel?.feed?.booth?.commentCount ?: return@observe
                    baseRecyclerViewModel.removeItem(commentPrivaRioModel)
                    privaRioModel?.commentCountField?.set(count - 1)
                    privaRioModel?.feed?.booth?.commentCount = count - 1
                    privaRioModel?.let {
                        it.commentCountField.set(count - 1)
                        it.onState(InteractionRow.STATE_REFRESH)
                    }
                    updateCommentCountUi()
                }
                is ApiFailure -> {
                    Logger.debug("PBDetailsFragmentV2", "Failure - " + result.throwable)
                }
                is ApiError -> {
                    Logger.debug("PBDetailsFragmentV2", "ApiError - " + result.response?.message)
                }
            }
        }
    }

    /**
     * Accepts only an OK result for request code 1000 that carries a "path" extra. The path is
     * stored as the image attachment and previewed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000 && data != null) {
            val extras = data.extras
            if (extras != null && extras.containsKey("path")) {
                selectedImages.add(data.getStringExtra("path"))
                attachmentType = "image"
                val attachedImagesView = binding2?.suggestionsLayout
                addAttachmentView("image", attachedImagesView, data.getStringExtra("path") ?: "")
            }
        }
    }

    /**
     * Order matters here. gifViewModel exists before any stub binds it, resetCommentInput runs
     * before the watcher is attached, observers are attached before the first send-button update,
     * and super.onViewCreated runs last, after binding2, tenorClient and the observers are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        gifViewModel = ViewModelProvider(this).get(
            GifViewModel::class.java
        )
        // If the sticky header stub inflates, onBindingInflated rebinds binding2 to it.
        binding.stickyHeaderStub.viewStub?.setOnInflateListener { stub, inflated ->
            onBindingInflated(
                stub,
                inflated
            )
        }
        // card_padding is used both as top padding and as the spacing decoration.
        binding.recyclerView.setPadding(
            0,
            resources.getDimension(R.dimen.card_padding).toInt(), 0, 0
        )
        binding.recyclerView.setupLayout()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0, 0, 0,
                resources.getDimension(R.dimen.card_padding).toInt()
            )
        )
        inflateFirstStub(R.layout.layout_privario_post_view)

        // firstStubView!! requires inflateFirstStub to have set the view just above.
        binding2 = DataBindingUtil.getBinding<LayoutPhotoboothPostViewBinding>(firstStubView!!) as LayoutPhotoboothPostViewBinding?

        resetCommentInput()
        // The base views were set up in BaseRecyclerFragment.onCreateView.
        inflateThirdStub(R.layout.toolbar)

        setHasOptionsMenu(true)
        toolbar = thirdStubView
            ?.findViewById(R.id.toolbar)
        setupToolbar()

        // Only afterTextChanged is used, to keep commentText equal to the field.
        val commentTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                commentText.set(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        }

        binding2?.hintInput?.addTextChangedListener(commentTextWatcher)
        binding2?.hintInput?.setOnTouchListener { v, event ->
            onCommentTouch(v, event)
        }

        // Only changes that can alter emptiness (replace all, insert, remove) re-evaluate the send
        // button; range changes and moves are ignored.
        selectedImages.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String?>>() {
            override fun onChanged(sender: ObservableList<String?>) {
                onInputStateChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<String?>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String?>,
                positionStart: Int,
                itemCount: Int
            ) {
                onInputStateChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<String?>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String?>,
                positionStart: Int,
                itemCount: Int
            ) {
                onInputStateChanged()
            }
        })

        commentText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendButtonState()
            }
        })

        selectedGifId.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendButtonState()
            }
        })

        // Sets the button for the starting empty input before any observer fires.
        updateSendButtonState()

        loadStickers2()

        setupTenorClient()

        setupAddPhotoButton()
        setupStickerButton()

        setupCommentFocusListener()

        setupBlockButton()

        binding2?.rightLayout?.visibility = View.GONE
        updateStickerVisibility()

        // A "rewards" argument shows a snackbar anchored to the composer card; its action opens
        // the rewards screen.
        if (arguments != null && arguments!!.containsKey("rewards")) {
            val reward = arguments?.getParcelable<RewardUpdate>("rewards")
            if (reward != null) {
                val card: MaterialCardView? = binding2?.bottomCard
                SnackbarUtils.showRewardSnackbar(card, reward) { v -> onRewardsClicked(v) }
            }
        }

        binding2?.voiceButton?.setOnClickListener { onSendClicked(it) }

        // Receives the events posted by onSharedPreferenceChanged, for as long as the view
        // lifecycle lasts.
        actionResultLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            onUserLoaded(response)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Installs the toolbar with a back arrow and an empty title.
     */
    private fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            getActionBar()?.setDisplayHomeAsUpEnabled(true)
            getActionBar()?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            getActionBar()?.setTitle("")
            toolbar?.title = ""
        }
    }

    /**
     * Requests up to 20 GIFs per page in the user's stored language. If build returns null,
     * tenorClient stays unassigned.
     */
    private fun setupTenorClient() {
        val config: TenorConfig? = TenorConfig.Builder().setApiKey(tenorApiKey)
            .setLocale(AppPrefs.getTickledUserLanguage(requireAppContext())).setMediaFilter(
                "minimal"
            ).setArRange(
                "all"
            ).setContentFilter("off").setLimit(20).build()

        if (config != null) {
            tenorClient = TenorClient.create(config)
        }
    }

    /**
     * Share needs a share url, and then a booth id because of the !!. It returns true even when
     * there is no url to share. Home behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_share -> {
                val feed = privaRioModel?.feed
                val privaRioShareUrl = feed?.privaRioShareUrl
                privaRioShareUrl?.let { nonNullUrl ->
                    val booth = feed.booth
                    CommunityEventTracker.trackPhotoShare(booth?.id!!, nonNullUrl)
                    ShareLauncher.sendShare(requireContext(), nonNullUrl, "booth", buildShareEventData())
                }
                return true
            }
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }
        }


        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears the shared model's loading flag, which onDetach may have set, and logs a
     * detail-screen view on every resume.
     */
    override fun onResume() {
        privaRioModel?.isLoading?.set(false)

        super.onResume()

        CommunityEventTracker.trackPrivarioDetailScreen()


    }

    /**
     * Reacts only to "profile_block_status", compared ignoring case, and wraps the current block
     * state in a new Event for onUserLoaded.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if (consumeCallback()) return
            actionResultLiveData
                .setValue(
                    Event(AppPrefs.isProfileBlocked(requireContext()))
                )
        }
    }

}
