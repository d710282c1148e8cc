/*
 * Shows one community post with its replies and a bottom composer for writing a reply, editing a
 * reply, or commenting under a reply. onAttach reads the arguments. onViewCreated wires the
 * composer. fetchData then either rebuilds the post from a ModelCache model, fetches it through
 * FollowViewModel into handleDetailsResult and bindFeed, or pages first-level replies through
 * PostDetailViewModel, whose LiveData results are handled in observeViewModel. bindFeed adds a
 * separator row (draftReply), and getSelectedPosition uses its position as the insertion point for
 * the title row, reply rows and load-more row. Composer state is shared across many methods:
 * replyText2, imagePaths, attachmentType, attachmentGifUrl, is2ndLevelReply, isEditing,
 * selectedReply, selectedIndex and currentPage. A submission runs onSubmitReplyClicked, then
 * prepareSubmit or uploadAttachment, then submitReply, submitSecondLevelReply or updateReply, and
 * ends in an observer that calls onReplyPosted or resetComposer.
 */
package com.dallenia.community.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dallenia.community.data.dtos.ParentTownReply
import com.dallenia.community.data.dtos.Recommended
import com.dallenia.profile.data.dtos.BlockUser
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.Rewards
import ads.NativeAdFeedInjector
import app.ads.model.TapAdModel
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Rect
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.ui.binding2.ViewModelBinder
import app.ui.binding5.FeedItemBinding
import app.ui.binding5.ItemLinearLayoutBinding
import com.dallenia.community.data.dtos.feed.SortingOption
import com.dallenia.privario.ui.PrivaRioActivity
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
import app.community.rows.LoadMoreCommentViewModel
import app.community.rows.PostStateModel
import app.community.rows.ReplyPlaceholderViewModel
import app.community.rows.ReplyTitleRowModel
import app.community.rows.SeparatorViewModel
import privario.cache.StickerCache
import android.util.Log
import analytics.events.ReportEventMapper
import app.cache.ModelCache
import app.resources12.CommunityEventTracker
import community.R
import core.extensions.getCoreAppFromFragment
import app.ui.ConsumableEvent
import app.userblock.analytics.UserBlockTracker
import app.resources12.MenuRes
import analytics.events.ShareLauncher
import com.squareup.moshi.Types
import core.extensions.getDimensionPx
import app.ui.CameraFileHelper
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import app.network.MoshiFactory
import app.community.rows.ActionCallback
import app.community.rows.StickerRowModel
import java.util.Locale
import android.view.MotionEvent
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.resources2.SpacingItemDecoration2 as ItemSpacingDecoration
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.feed.AlertBanner
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.privario.data.dtos.ParentTownStickers
import com.dallenia.utils.activity.WebViewActivity
import app.ui.TapAlertDialogFragment
import app.config.WebUrlBuilder
import app.community.rows.AlertBannerModel
import android.content.Context
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.alrato.data.Result
import com.dallenia.community.data.dtos.GenericPreviewCard
import com.dallenia.community.data.dtos.ParentTownTopic
import com.dallenia.community.data.dtos.feed.PollFeed
import app.community.rows.ReplyPreviewCardViewModel
import app.community.rows.ReplySelectionAdapter
import app.community.rows.SearchTextListener
import app.ui.ImagePathCollector
import app.ui.ShareImageStore
import app.ui.S3Uploader
import app.emptystate.ListEmptyStateViewModel
import app.core.coroutines.DeviceInfo
import analytics.events.CharCounterUtils
import callbacks2.FailureListener
import core.extensions.getLayoutInflater
import core.extensions.setGone
import core.extensions.show
import app.resources12.LayoutIds
import app.resources12.ViewIds
import java.io.FileNotFoundException
import java.io.OutputStreamWriter
import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.VideoFeed
import related.RelatedSections
import app.remoteconfig.FeatureFlags
import app.community.rows.ArticleFeedRow
import app.community.rows.ArticleRow
import app.community.rows.PollViewModel
import app.community.rows.PollStateModel
import app.community.rows.QuestionRow
import app.community.rows.VideoFeedModel
import app.community.rows.VideoRow
import android.text.TextUtils
import app.article.base.RecyclerRow
import app.resources.StringIds
import com.dallenia.profile.data.dtos.UserSettings
import core.extensions.setGone as gone
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import android.app.Activity
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.report.views.activities.ReportActivity
import helpers.EditTextHelper
import java.util.ArrayList
import java.util.HashMap
import app.article.base.LoadMoreRow
import app.ui.AppGuideFlags
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import app.resources2.SpacingItemDecoration
import app.resources12.ColorResources
import app.resources12.Dimens
import resources.StringRes
import tap.popup.TooltipHelper
import community.repository.CommunityViewModel2
import community.repository.FollowViewModel

/**
 * A PostDetailsFragment is use to show the details of a post.
 */
class PostDetailsFragment : CommunityBaseFragment(), ParentTownCallbacks,
    StickerRowModel.StickerSelectListener, View.OnClickListener,
    ViewModelBinder, SearchCallbacks, ReplyTitleRowModel.PostReplyListener, ActionCallback,
    ReplySelectionAdapter.ReplySelectionListener, SearchTextListener {
    /**
     * Model of the post on screen, set by bindFeed from the feed type and nulled by reloadReplies;
     * viewModel is a getter alias, and most analytics, counts and block checks read through it.
     */
    private var postState: PostStateModel? = null

    /**
     * Found inside the third stub after onViewCreated inflates it; null before that.
     */
    private var toolbar: Toolbar? = null

    /**
     * Kept from onCreateOptionsMenu so setupBookmark and bindFeed can reach the bookmark and share
     * items after the menu exists.
     */
    private var optionsMenu: Menu? = null

    /**
     * Composer binding. It is assigned only in onStickerStubInflated, where feedBinding,
     * composerBinding and replyInputBinding get the same object, and every use is null-safe.
     */
    private var binding5: FeedItemBinding? = null

    /**
     * ModelCache key read from the "position" argument. -1 means no cached post, so fetchData and
     * the retry button fetch from the server, and bindFeed mints a new id for any negative value.
     * onTopicAction and onReplyAction overwrite it with the tapped reply's id or position, which
     * the second-level result handler then looks up in ModelCache.
     */
    private var modelIdentifier = 0

    /**
     * Post id from the "id" argument; sent as "questionId" in submitReply, passed to both reply
     * fetches and used as the analytics post id.
     */
    private var questionId = 0

    /**
     * Set together with isBlockedUser by handleDetailsResult and cleared together with it, so the
     * retry button's unblock branch always finds a blocked user id.
     */
    private var blockUser: BlockUser? = null

    /**
     * Page index restored from the "page" entry of the saved state; fetchData hands it to
     * setPageIndex when rebuilding from the cache.
     */
    private var lastCount: Int? = 0

    /**
     * Recommended section data from a reply response, the feed or the saved state; loadRecommended
     * builds RelatedSections from it once per load.
     */
    private var recommended: Recommended? = null

    private var identifier = -1

    /**
     * True only while the server reports the post author as blocked by this user; it switches the
     * retry button to the unblock call.
     */
    private var isBlockedUser = false

    private var anonymousOption: GifSearchViewModel? = null

    /**
     * PostDetailViewModel created in onViewCreated; every reply fetch, post, edit and delete goes
     * through it and returns on the LiveData observed in observeViewModel.
     */
    private var replyPresenter: PostDetailViewModel? = null

    /**
     * Read from the "is_from_simillar_question" argument. In fetchData it forces a server fetch
     * when no post is bound, and in loadReplies it makes a zero reply count show the placeholder.
     */
    private var hasFailed = false

    /**
     * Feature flag read in onCreate; setupBookmark shows the bookmark tooltip only while it is
     * true.
     */
    private var autoRefresh: Boolean = true

    /**
     * First-level replies in display order. onSaveInstanceState writes them to a file and
     * onViewCreated reads them back; onReplyPosted inserts at index 0 or replaces an edited entry.
     */
    private var replies = arrayListOf<ParentTownReply>()

    private var separator: ReplyTitleRowModel? = null

    /**
     * Separator row whose list position is the insertion point for later rows; reset to null on
     * restore, reload and sort change so addLoadingItem creates a fresh one.
     */
    private var draftReply: SeparatorViewModel? = null

    private var actionPresenter: GifSearchController? = null

    /**
     * Guards loadRecommended so the recommended section is built only once until a reload or sort
     * change resets it.
     */
    private var hasSelection = false

    /**
     * Serves two roles. It is the composer's anonymous toggle, sent as "anonymous" "1" or "0".
     * onViewCreated also sets it on restore, and then fetchData takes the cache path and
     * loadReplies reuses the saved replies before clearing it.
     */
    var isAnonymous: ObservableBoolean =
        ObservableBoolean(false)

    private var canReply: ObservableBoolean = ObservableBoolean(false)

    private var replyingToText: ObservableField<String> = ObservableField("")

    /**
     * Mirror of the composer text kept by the TextWatcher; it is the message sent by all three
     * submit methods, and its change callback re-evaluates the send button.
     */
    var replyText2: ObservableField<String> = ObservableField("")

    /**
     * Holds the selected GIF result's id (set in onSearchResult) and is sent as "gifId"; a
     * non-empty value alone enables the send button.
     */
    var attachmentGifUrl: ObservableField<String> = ObservableField("")

    /**
     * Holds at most one attachment: a sticker url, a local image path, or an existing image url
     * when editing. Any insert, removal or full change re-evaluates the send button.
     */
    var imagePaths: ObservableArrayList<String> = ObservableArrayList()

    /**
     * Set to true by hideCards and to false by resetLoadingState; the observer in
     * onCreateOptionsMenu hides the bookmark and share items while it is true.
     */
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Matches the "profile_block_status" key case-insensitively and posts the new blocked flag as
     * a ConsumableEvent; the observer in observeViewModel then finishes the activity or reloads
     * the replies.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("profile_block_status".equals(key, true)) {
            if (consumeCallback()) return

            actionResultLiveData.value =
                ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

    val icon: Nothing?
        get() = null

    private var isAnonymousAllowed = false

    private var isEmptyState = false

    private var isKeyboardOpen = false

    private var isErrorState = false

    /**
     * Builds the shared CommunityViewModel2 and reads the feature flags once per fragment
     * instance, so flag changes take effect only on a new instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model =
            ViewModelProvider(this@PostDetailsFragment).get(CommunityViewModel2::class.java)
        communityViewModel = model
        autoRefresh = FeatureFlags.isBookmarkTooltipEnabled()
        // These four flags only steer composer buttons: isAnonymousAllowed shows likeButton in
        // top-level mode, and the other three pick backButton, likeButton and shareButton in
        // showSecondLevelDividers.
        isAnonymousAllowed = FeatureFlags.isInlineRepliesGifsEnabled()
        isEmptyState = FeatureFlags.isInlineSecondLevelReplyImagesEnabled()
        isKeyboardOpen = FeatureFlags.isInlineSecondLevelReplyStickersEnabled()
        isErrorState = FeatureFlags.isInlineSecondLevelReplyGifEnabled()
        // Any set of stickerList, whether from the cache in loadStickers3 or from loadStickers,
        // rebuilds the sticker grid through populateStickers.
        stickerList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                stickerList.get()?.let { populateStickers(it) }
            }
        })

        Logger.log(
            "PostDetailsFragmentV2",
            "onCreate savedInstanceState is null => %b",
            savedInstanceState == null
        )
    }

    companion object {
        const val TAG = "PostDetailsFragmentV2"

        /**
         * The bundle is set as the fragment's arguments, so it is restored when the system
         * recreates the fragment.
         */
        // All parameters reach the fragment only through its arguments bundle.
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Gives the passed RecyclerView this fragment's own list adapter, so both views share one
     * adapter instance; installer is ignored.
     */
    fun bindRecyclerView(recyclerView: RecyclerView, installer: Any?) {
        recyclerView.setAdapter(binding.recyclerView.adapter)
    }

    /**Button click **/
    override fun onClick(view: View) {
        // Only the retry button is handled here; other views with this listener do nothing.
        when (view.id) {
            ViewIds.btn_retry -> {
                // When the author is blocked, the button acts as unblock: it records the unblock
                // event with the group and post details, then calls onEntityAction for the blocked
                // user id.
                if (isBlockedUser) {
                    UserBlockTracker.unblockCard(
                        getPostTypeKey(), questionId.toString(), null,
                        postState?.feed?.topic?.parentTownGroup?.id?.toString(),
                        postState?.feed?.topic?.parentTownGroup?.name,
                        blockUser?.blockedUserId?.toString(),
                        postState?.feed?.type
                    )
                    onEntityAction(
                        blockUser?.blockedUserId!!,
                        "question",
                        blockUser?.blockedUserId!!,
                        null,
                        3,
                        0
                    )
                } else {
                    // Without a cached post model the whole post is fetched from the server again;
                    // otherwise fetchData chooses between the cache and paging replies.
                    if (modelIdentifier == -1)
                        fetchAnswerReplies()
                    else
                        fetchData()
                }
            }
        }
    }

    /**Sets up optionsMenu bar **/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // setupBookmark returns early while no post is bound, and loadReplies calls it again
        // later, so the bookmark is wired by whichever of menu creation and post binding comes
        // last.
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.menu_post_details, menu)
        optionsMenu = menu
        setupBookmark()

        // Observed with the view lifecycle so the observer is dropped with the view; the value
        // hides bookmark and share while loadingState is true.
        loadingState.observe(viewLifecycleOwner, Observer {
            updateMenuVisibility(menu, it)
        })
    }

    /**
     * Detaches this fragment from the post state: removes the interaction listener, clears the
     * detail screen flag and the feed model's listener fragment.
     **/
    override fun onDestroy() {
        // The post model can come from ModelCache and be shared with the screen that opened this
        // one, so the listener, bookmark callback, detail flag and listener fragment are all
        // removed before the fragment goes away.
        postState?.removeInteractionListener(this)
        postState?.unfollowed?.removeOnPropertyChangedCallback(bookmarkCallback)
        postState?.isDetailScreen?.set(false)
        postState?.feedModel?.listenerFragment = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Marks the post model collapsed on detach; resetAnonymousFlag sets it back to false when
        // loadReplies runs.
        postState?.collapsed?.set(true)
        Logger.log("PostDetailsFragmentV2", "onDetach")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            ViewIds.menu_share -> {
                // Shares the topic's share url, or an empty string when there is none, as a
                // "question" share with the card event data.
                postState?.let {
                    ShareLauncher.sendShare(
                        requireContext(),
                        it.feed?.topic?.shareUrl.orEmpty(),
                        "question",
                        buildCardEventData()
                    )
                }
                return true
            }
            android.R.id.home -> {
                // The keypad is hidden before the back press so the keyboard does not stay open
                // over the previous screen.
                val view = requireView()
                hideKeyPad(view)
                activity?.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        CommunityEventTracker.trackPostDetailScreen()
    }

    override fun onStop() {
        super.onStop()
        // Any progress dialog still showing is dismissed whenever the fragment stops.
        dismissProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.log("PostDetailsFragmentV2", "onSaveInstanceState")
        // Only the page number and recommended data go into the bundle; the reply list is written
        // as Moshi JSON to the private file replyList.txt, which onViewCreated reads back when
        // savedInstanceState is not null.
        outState.putInt("page", currentPage)
        val type = Types.newParameterizedType(List::class.java, ParentTownReply::class.java)
        val jsonAdapter = MoshiFactory.getMoshi().adapter<List<ParentTownReply>>(type)
        val json = jsonAdapter.toJson(replies)
        writeReplyList(json)
        postState?.feed?.recommended?.let {
            outState.putParcelable("recommended", it)
        }

    }

    /**
     * Does nothing until the composer binding exists; otherwise it marks the title row as loading.
     */
    override fun setLoading() {
        if (binding5 == null) {
            return
        }
        loadMoreItem?.isLoading?.set(true)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment, so they survive configuration changes
        // together with the fragment.
        canReply.set(AppPrefs.isTickledExpertUser(requireContext()))
        replyInputViewModel =
            ViewModelProvider(this@PostDetailsFragment).get(GifSearchViewModel::class.java)

        replyPresenter =
            ViewModelProvider(this@PostDetailsFragment).get(PostDetailViewModel::class.java)
        // binding5 is assigned only by onStickerStubInflated, so this listener has to be in place
        // before any stub is inflated, and GifSearchController on the next lines receives whatever
        // binding5 holds at that moment.
        getBinding().stickyHeaderStub.viewStub?.setOnInflateListener { stub, inflated ->
            onStickerStubInflated(stub, inflated)
        }
        inflateFirstStub(LayoutIds.layout_bottom_reply_card)
        actionPresenter = GifSearchController(this@PostDetailsFragment, binding5)
        setHasOptionsMenu(true)
        setupReplyList()
        beginRefresh()
        reloadAll()

        inflateThirdStub(LayoutIds.toolbar)
        setHasOptionsMenu(true)
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        // The cast requires the toolbar's parent to be an AppBarLayout. With SCROLL, ENTER_ALWAYS
        // and SNAP, the toolbar scrolls away with the list, comes back on any upward scroll and
        // settles fully shown or fully hidden.
        val params = (toolbar?.layoutParams as AppBarLayout.LayoutParams).also {
            it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
        toolbar?.layoutParams = params
        setupToolbar()
        // The composer starts in top-level reply mode, so the anonymous toggle follows the
        // post-reply setting (type 2).
        updateAnonymousVisibility(2)
        observeViewModel()
        replyingToText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The label shows the "replying to" string followed by headerText whenever
                // replyingToText changes.
                binding5?.timeText?.setText(
                    getString(StringRes.community_replying_to) + headerText.get(),
                    TextView.BufferType.SPANNABLE
                )
                binding5?.timeText?.text.toString().let {
                    val spannableString = SpannableString(it)
                    val replyColor = ContextCompat.getColor(
                        requireContext(),
                        ColorResources.community_reply_tag_txt
                    )
                    val colorSpan = ForegroundColorSpan(replyColor)
                    val strIndex = it.indexOf("@", 0, false)
                    spannableString.setSpan(
                        colorSpan,
                        strIndex,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        })

        // After a post has been added, the rewards passed in the arguments are stored as JSON
        // under "tickled_rewards" and shown in a toast whose action opens the intent that
        // getCoreAppFromFragment returns for 13.
        if(arguments!=null&&requireArguments().containsKey("is_from_add_post")){
            val args = requireArguments().getParcelable<RewardUpdate>("rewards")
            args?.let {
                val rewardString = MoshiFactory.getMoshi().adapter(Rewards::class.java).toJson(it.rewards)
                AppPrefs.getPreferences(requireContext()).edit().putString("tickled_rewards",rewardString).apply()
                SnackbarUtils.showRewardToast(binding5?.previewCard, it) { view ->
                    onNavigateClicked(
                        view
                    )
                }
            }
        }


        // Each of these calls wires composer views through binding5, so they run after the stub
        // inflation above and do nothing if the binding is still null.
        bindClickListener()
        adjustInputForKeyboard()
        bindAnonymousToggle()
        setupDirectReplyClick()
        actionPresenter?.setupSearchClick()
        updateOwnerButton()
        bindPrivaRioClick()
        updateSendButton()
        checkBookmarkPermission()
        setupFocusListener()
        updateDividers(false)
        // Every layout pass of the input's tree re-checks keyboard visibility, which shows or
        // hides actionsLayout through onKeyboardVisibilityChanged.
        binding5?.replyEditText?.viewTreeObserver?.addOnGlobalLayoutListener {
            onKeyboardVisibilityChanged()
        }
        // Text and GIF changes both re-run updateSendButton, so the button follows the composer
        // without polling.
        replyText2.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendButton()
            }
        })
        attachmentGifUrl.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSendButton()
            }
        })

        // Only afterTextChanged matters: it copies the final text into replyText2, which in turn
        // fires the send-button callback above.
        binding5?.replyEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                replyText2.set(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // onBodyTouched collapses the sticker grid on touch down and then passes the event on, so
        // normal cursor handling still happens.
        binding5?.replyEditText?.setOnTouchListener(::onBodyTouched)

        // Insertions, removals and full changes re-check the send button; moves and in-place
        // changes do not alter whether an attachment exists, so they are ignored.
        imagePaths.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<String>>() {
            override fun onItemRangeMoved(
                sender: ObservableList<String>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateSendButton()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onChanged(sender: ObservableList<String>) {
                updateSendButton()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateSendButton()
            }
        })

        // The send button starts a submission, and the block card explains why replies are not
        // allowed.
        binding5?.commentButton?.setOnClickListener(::onSubmitReplyClicked)
        binding5?.mediaCard?.setOnClickListener(::onBlockReplyClicked)

        // On recreation the reply list comes back from replyList.txt. An empty or unreadable file
        // leaves replies empty, and a non-empty one is decoded with Moshi into the list that
        // loadReplies will show again.
        if (savedInstanceState != null) {
            this.separator = null
            this.replies.clear()
            val replies = readReplyListFile()
            if (replies != null) {
                val type =
                    Types.newParameterizedType(
                        MutableList::class.java,
                        ParentTownReply::class.java
                    )
                val jsonAdapter = MoshiFactory.getMoshi().adapter<List<ParentTownReply>>(type)
                replies.let {
                    if (it.isNotEmpty()) {
                        jsonAdapter.fromJson(replies)?.let { list ->
                            this.replies = list as ArrayList<ParentTownReply>
                        }
                    }

                }
            }

            val recommended = savedInstanceState.getParcelable<Recommended>("recommended")
            if (recommended != null) {
                this.recommended = recommended
            }
            // This marks the restored state: fetchData rebuilds the post from the cache and
            // loadReplies re-adds the saved replies, redraws any attachment, and then clears the
            // flag.
            isAnonymous.set(true)
            hasSelection = false
            draftReply = null
            lastCount = savedInstanceState.getInt("page")

        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss() {

    }

    override fun onSlideStateChanged(panelState: Int) {

    }

    /**
     * ModelCache id of the reply being edited, or -1. onReplyPosted uses it to replace that reply
     * instead of inserting a new one, and it is also saved as "page" and sent as the analytics
     * page value.
     */
    private var currentPage: Int = -1

    private var gifSearchViewModel: GifSearchViewModel? = null

    /**
     * From the "answers_id" argument and only passed to getAnswerReplies.
     */
    var answersId = 0
        private set

    private var replyTitleRow: ReplyTitleRowModel? = null

    /**
     * Title row holding the reply count and sorting options. New replies are inserted directly
     * after it, and it is removed when the placeholder row is shown.
     */
    private var loadMoreItem: ReplyTitleRowModel? = null

    private var replySorting: ArrayList<SortingOption>? = null

    private var replyPlaceholder: ReplyPlaceholderViewModel? = null

    private var loadMoreAnswerRow: LoadMoreAnswerRow? = null

    private var isFirstLoad: Boolean = true

    /**
     * Holds the uploaded file name from ShareImageStore, or an http url already on the server when
     * editing; submit methods send it as "imageKey" for non-sticker images.
     */
    private var replyText: String = ""

    /**
     * Reply being edited. When not null, submitReply sends its id as "answerId", and a submit
     * without an attachment sends an empty "imageKey".
     */
    private var selectedReply: ParentTownReply? = null

    private var anonymousChecked: ObservableBoolean = ObservableBoolean(false)

    private var isSubmitting: ObservableBoolean = ObservableBoolean(false)

    private var replyInputText: ObservableField<String> = ObservableField("")

    private var editReplyText: ObservableField<String> = ObservableField("")

    /**
     * Result of CharCounterUtils.isSignedIn. When true, the character counter is never updated and
     * the over-limit check in updateSendButton is skipped.
     */
    private var hasPermission: Boolean = false

    private var gifUrl: ObservableField<String> = ObservableField("")

    private var gifPreviewUrl: ObservableField<String> = ObservableField("")

    private var attachmentPaths: ObservableArrayList<String> = ObservableArrayList()

    /**
     * Created on first use and reused by every submission and upload.
     */
    var progressDialog: ProgressDialog? = null

    private lateinit var compositeDisposable: LoadMoreRow

    /**
     * True from onTopicAction until resetEditState; it sends the submit button to updateReply and
     * is passed to postReply.
     */
    private var isEditing: Boolean = false

    private var isSecondLevelReply: Boolean = false

    /**
     * Id of the reply being commented on, or -1. It is sent as the second-level "answerId" through
     * getReplyIndex, and onReplyAction stops early when the same reply is tapped again.
     */
    private var selectedIndex = -1

    private var pendingReplyId: String = ""

    private var isImageLoaded: Boolean = false

    private var isAttachmentAdded: Boolean = false

    private var isReplySubmitted: Boolean = false

    private var feedBinding: FeedItemBinding? = null

    /**
     * Ids of reply rows already in the list; addReplies skips these, so a reply that appears in
     * two pages is shown once.
     */
    private var replyIds: ArrayList<Int> = ArrayList()

    /**
     * Sorting key chosen in onSortChanged and passed to both reply fetches.
     */
    private var replyId: String = ""

    private var isLoaded: Boolean = false

    /**
     * True when the "key_source" argument equals "url_deep_link" ignoring case; loadReplies treats
     * it like hasFailed.
     */
    private var hasMorePages: Boolean = false

    /**
     * Ad models handed to NativeAdFeedInjector; cleared whenever replies are reloaded or
     * re-sorted.
     */
    private var attachments: ArrayList<TapAdModel> = ArrayList()

    /**
     * Master product key of the product card attached to the composer. It is sent as
     * "productMasterKey" and, when not empty, as the feature tag in reply analytics.
     */
    private var productKey: String = ""

    /**
     * Controller of the horizontal preview-card strip in the composer; setupPreviewCard replaces
     * it each time.
     */
    private var imageLoader: FeedController? = null

    private var mediaController: ItemLinearLayoutBinding? = null

    private var bookmarkImageView: ImageView? = null

    /**
     * One shared instance so setupBookmark and onDestroy can remove exactly this callback;
     * setupBookmark removes it before adding it, so repeated calls never stack copies.
     */
    private val bookmarkCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            updateBookmarkIcon(bookmarkImageView)
        }
    }

    private fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            val actionbar = actionBar
            actionbar?.setDisplayHomeAsUpEnabled(true)
            actionbar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            actionbar?.title = getString(StringRes2.community_similar_question_replies)
            it.title = getString(StringRes2.community_similar_question_replies)
        }

    }

    /**
     * Flips the anonymous flag and copies it to anonymousChecked and the checkbox, so all three
     * agree after each tap.
     */
    private fun onAnonymousLabelClick(view: View) {
        isAnonymous.set(!isAnonymous.get())
        anonymousChecked.set(isAnonymous.get())
        feedBinding?.saveCheckBox?.isChecked = anonymousChecked.get()
    }

    // The keyboard counts as shown once it covers more than 128dp of the window
    private fun isKeyboardVisible(rootView: View): Boolean {
        // Example: with density 2.75 the threshold is 352 px; a root bottom of 2200 and a
        // visible-frame bottom of 1400 give 800 px, which counts as visible, while a 100 px
        // navigation inset does not.
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.resources.displayMetrics.density
        val keypadHeight = rootView.bottom - r.bottom
        return keypadHeight > screenHeight * 128
    }

    private fun loadAds() {
        // Ads are injected into the list only when a network is available; when offline the list
        // is left as is.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val postId = questionId
            NativeAdFeedInjector.addPostDetailsAds(baseRecyclerViewModel.list, this, attachments)
        }
    }

    private fun onRemoveAttachmentClick(
        imgContainer: LinearLayoutCompat,
        attachmentType: String,
        view: View
    ) {
        // Hiding the strip and resetting the dividers undoes what addAttachmentView set up for the
        // composer.
        feedBinding?.scrollView?.visibility = View.GONE
        updateDividers(isSecondLevelReply)
        imgContainer.removeAllViews()
        // A gif clears both its url and its preview. Stickers and images share imagePaths.
        // Any other type only hides the preview and empties the container.
        when (attachmentType) {
            "gif" -> {
                attachmentGifUrl.set("")
                attachmentImageUrl.set("")
            }
            "sticker", "image" -> imagePaths.clear()
        }
    }

    /**
     * Handles the result of the full post fetch started by fetchAnswerReplies.
     */
    private fun handleDetailsResult(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                val communityPostResponse = result.success as CommunityPostResponse
                // A response whose status is false is ignored, and the screen stays as it was.
                if (communityPostResponse.status) {
                    isBlockedUser = false
                    blockUser = null
                    bindFeed(communityPostResponse.feed, null)
                }
            }
            is Failure<*> -> {
                Logger.logError(
                    "PostDetailsFragmentV2",
                    "loadQuestionDetailsFromServer Failure ",
                    result.failure
                )
                if (consumeCallback()) return
                hideCards()
                onLoadError(Throwable(result.failure))
            }
            is ApiError<*> -> {
                // An error body with block info means the post author is blocked. Example:
                // blockedUserId 42, anonymousStatus 0 and current user "17" give the unblock empty
                // state. If the current user is 42, or the status is not 0, the activity closes.
                // Without block info the server message is shown as a load error.
                val communityPostResponse = result.error as CommunityPostResponse?

                if (consumeCallback()) return
                hideCards()
                if (communityPostResponse?.blockUser != null) {
                    val user: BlockUser? = communityPostResponse.blockUser

                    if (user?.anonymousStatus == 0 &&
                        communityPostResponse.blockUser?.blockedUserId.toString() != AppPrefs.getTickledUserId(requireContext())
                    ) {
                        isBlockedUser = true
                        blockUser = communityPostResponse.blockUser
                        hideCards()
                        onLoadEmpty()
                        return
                    }
                    requireActivity().finish()

                } else {
                    onLoadError(Throwable(communityPostResponse?.message))
                }
            }
        }
    }

    private fun openPrivaRio(view: View) {
        // Request code 1000 is handled in onActivityResult, which attaches the returned image
        // path.
        startActivityForResult(Intent(requireContext(), PrivaRioActivity::class.java), 1000)
        hideReplyList()
    }

    @Throws(IOException::class)

    private fun loadStickers3() {
        // Cached stickers are used when present; otherwise loadStickers requests them. In both
        // cases the grid is rebuilt through the stickerList callback set in onCreate.
        val cachedStickers = StickerCache.getStickers(requireContext())
        if (cachedStickers != null) {
            stickerList.set(cachedStickers)
        }
        // Request for stickers from the server
        else {
            loadStickers()
        }
    }

    // Consumes the click without any action
    private fun ignoreClick(view: View) {
    }

    var isOpenFromNotification = false

    var feedId: Int = 0

    var postStickerUsed = false

    var stickerRow: StickerRowModel? = null

    var shouldLoadMore = true

    var testKit: String = ""

    var isReplying = ObservableBoolean(false)

    var replyToName = ObservableField<String>("")

    var selectedReplyIds = ArrayList<Int>()

    /**
     * Every observer is tied to viewLifecycleOwner, and each handler acts only when
     * getContentIfNotHandled() returns content.
     */
    private fun observeViewModel() {
        replyPresenter?.loadingEvent?.observe(viewLifecycleOwner) { }
        // A block-status change closes the screen when the newly blocked user wrote the post;
        // otherwise the replies are reloaded so the blocked user's replies are filtered by
        // addReplyItem.
        actionResultLiveData.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                val id = postState?.feed?.topic?.parentTownUser?.id.toString()
                val uId = AppPrefs.getProfileBlockUserId(requireContext())
                if (id == uId) {
                    requireActivity().finish()
                } else {
                    reloadReplies()
                }
            }
        }
        replyPresenter?.fetchSecondLevelRepliesResult?.observe(viewLifecycleOwner) { CommentsResultHandler(it) }
        // Handles one page of first-level replies fetched by fetchFirstLevelReplies.
        replyPresenter?.firstLevelReplies?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        if (consumeCallback()) return@observe
                        if (isLoading) {
                            // While isLoading is set, the count becomes moreReplyCount plus this
                            // page's size. Example: 12 more and 10 returned give 22.
                            val response = result.data.response
                            response?.replies?.let {
                                postState?.replyCount?.set(response.moreReplyCount + it.size)
                            }
                            postState?.replyCount?.notifyChange()
                            isLoading = false
                        }
                        setReplySorting(result.data.response?.replySorting)
                        // A new page is appended to replies and added as rows in paging mode,
                        // after the sorting options and recommended data are taken from the same
                        // response.
                        result.data.response?.replies?.let {
                            replies.addAll(it)
                            addReplies(it, true)
                        }
                        recommended = result.data.response?.recommended
                        onRefreshRequested()
                        onLoadFinished()
                    }

                    is ApiError -> {
                        if (consumeCallback()) return@observe
                        CommunityEventTracker.trackLoadError("answers", result.errorResponse?.message)
                        onLoadError(Throwable(result.errorResponse?.message))
                    }

                    is Failure -> {
                        Logger.logException("PostDetailsFragmentV2", "Failure - ", result.exception)
                        if (consumeCallback()) return@observe
                        CommunityEventTracker.trackLoadError("answers", Log.getStackTraceString(result.exception))
                        onLoadError(result.exception)
                    }
                }
            }
        }
        // Handles the result of submitReply, both for a new reply and for an edit.
        replyPresenter?.addEditFirstLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                when (result) {
                    is Success -> {
                        isSecondLevelReply = false
                        // On success the composer goes back to top-level mode, its text is cleared
                        // and cached camera images are deleted before the returned reply is shown.
                        replyInputMode = 2
                        binding5?.replyEditText?.setText("")
                        CameraFileHelper.deleteCachedImages(requireContext())
                        // Rewards in the response are stored as JSON under "tickled_rewards" and
                        // announced in a toast that can open the intent returned for 13.
                        val updateRewards = result.data.rewardUpdate
                        updateRewards?.let {
                            val updateRewardJson = MoshiFactory.getMoshi().adapter(Rewards::class.java).toJson(it.rewards)
                            AppPrefs.getPreferences(requireContext())
                                .edit()
                                .putString("tickled_rewards", updateRewardJson)
                                .apply()
                            SnackbarUtils.showRewardToast(binding5?.previewCard, it) { _ ->
                                getCoreAppFromFragment()?.getIntent(13)?.let { intent ->
                                    startActivity(intent)
                                }
                            }
                        }
                        // The first reply in the response is treated as the posted one and goes to
                        // onReplyPosted.
                        result.data.response?.replies?.get(0)?.let { onReplyPosted(it) }
                    }

                    is ApiError -> {
                        Logger.logError(
                            "PostDetailsFragmentV2",
                            "addEditFirstLevelReply Error - ${result.errorResponse?.message.toString()}"
                        )
                        val errorResponse = result.errorResponse
                        val message = errorResponse?.message
                        ToastHelper.showToast(requireContext(), message, 2)
                    }

                    is Failure -> {
                        Logger.logException("PostDetailsFragmentV2", "addEditFirstLevelReply Failure - ", result.exception)
                        ToastHelper.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
                    }
                }
            }
        }
        // The pair holds the reply id that was commented on and the result of
        // submitSecondLevelReply.
        replyPresenter?.addSecondLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { pair ->
                if (consumeCallback()) return@observe
                dismissProgressDialog()
                val replyId = pair.first
                val result = pair.second
                when (result) {
                    is Success -> {
                        Logger.logInfo("PostDetailsFragmentV2", "Comment reply posted successfully")
                        // The reply input is reset before the response is inspected, so it is
                        // cleared even when no comments come back.
                        resetReplyInput()
                        val comments = result.data.response?.comments
                        if (!comments.isNullOrEmpty()) {
                            val reply = comments[0]
                            if (selectedIndex != -1) {
                                // modelIdentifier was set by onReplyAction, and the row found
                                // under it in ModelCache receives the new comment, gains one
                                // comment in its count and redraws its comment list.
                                val communityReplyViewModel =
                                    ModelCache.get(modelIdentifier) as CommunityReplyViewModel2
                                (communityReplyViewModel.reply?.levelTwoReply as ArrayList<ParentTownReply>).add(reply)
                                communityReplyViewModel.incrementCommentCount()
                                CommunityReplyViewModel2.renderReplies(communityReplyViewModel.container!!, communityReplyViewModel)
                                postState?.feed?.topic?.parentTownGroup?.let { group ->
                                    val id = group.id
                                    // Comment analytics carry the card type, page, reply and
                                    // comment ids, anonymity, attachment type and group, plus the
                                    // product tag when a product was attached.
                                    val analyticsMap = HashMap<String, Any?>()
                                    analyticsMap["card_type"] = getPostTypeKey()
                                    analyticsMap[sortingTab] = currentPage
                                    analyticsMap["reply_id"] = replyId
                                    analyticsMap["comment_id"] = reply.id
                                    analyticsMap["is_anonymous"] = isAnonymous.get()
                                    analyticsMap["attachment_type"] = attachmentType.lowercase(Locale.getDefault())
                                    analyticsMap["group_id"] = id
                                    analyticsMap["group_name"] =
                                        postState?.feed?.topic?.parentTownGroup?.name
                                    analyticsMap["type"] = postState?.feed?.topic?.post_type
                                    if (productKey.isNotEmpty()) {
                                        analyticsMap["feature_tag"] = "product"
                                        analyticsMap["feature_tag_id"] = productKey
                                    }
                                    CommunityEventTracker.trackCommentReply(analyticsMap)
                                }
                            }
                        }
                    }

                    is ApiError -> {
                        result.errorResponse?.let {
                            it.message?.let { message ->
                                Logger.logError("PostDetailsFragmentV2", "addSecondLevelReply Error $message")
                                ToastHelper.showToast(
                                    requireContext(),
                                    message,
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
        // The triple holds the delete result, the parent reply's row model and the deleted
        // comment.
        replyPresenter?.deleteSecondLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                val reply = data.third
                val result = data.first
                val communityViewModel = data.second

                when (result) {
                    is Success -> {
                        // The deletion event is recorded only when the comment was not written by
                        // the post author.
                        if (postState?.feed?.topic?.userId?.toLong() != reply.userId) {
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

        // The pair holds the delete result and the row model of the deleted first-level reply.
        replyPresenter?.deleteFirstLevelReplyResult?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { data ->
                val result = data.first
                val communityReplyViewModel = data.second

                when (result) {
                    is Success -> {
                        val reply = communityReplyViewModel.reply
                        if (postState?.feed?.topic?.userId?.toLong() != reply?.userId) {
                            CommunityEventTracker.apply {
                                trackAnswerDeleted()
                                trackCardEvent(ReportEventMapper.toEventMap(communityReplyViewModel.buildCardEventData()))
                            }
                        }
                        if (postState?.resolveReply()?.reply?.id == communityReplyViewModel.reply?.id) {
                            postState?.resolveReply()
                        }
                        // The feed's embedded reply list is emptied, and the reply is removed from
                        // replies (which must contain it) and from the list.
                        postState?.feed?.replies = mutableListOf()

                        replies.removeAt(replies.indexOf(communityReplyViewModel.reply!!))
                        baseRecyclerViewModel.removeItem(communityReplyViewModel)
                        communityReplyViewModel.reply = ParentTownReply()
                        // The topic count, the answer and reply counts and the feed card's comment
                        // count all drop by one. Example: 5 gives 4; at 0, refreshReplyCount swaps
                        // the title row for the placeholder.
                        postState?.feed?.topic?.let {
                            var count = it.replyCount
                            postState?.feed?.topic?.replyCount = count - 1
                            postState?.answerCount?.set(count - 1)
                            postState?.replyCount?.set(count - 1)
                            postState?.feedModel?.apply {
                                count--
                                commentCount = count
                                updateVisibility()
                            }
                            refreshReplyCount()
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

    /**
     * True while composing a comment under a reply. It picks the 1000 or 2000 character limit, the
     * send-button rule and the submit path.
     */
    private var is2ndLevelReply: Boolean = false

    /**
     * Text appended after the "replying to" label on every replyingToText change.
     */
    private val headerText = ObservableField("")

    /**
     * "gif", "sticker", "image" or empty. It decides imageKey and isSticker in the submit maps and
     * is sent lowercased as the analytics attachment type.
     */
    private var attachmentType: String = ""

    private val viewModel: PostStateModel? get() = postState

    private var replyInputViewModel: GifSearchViewModel? = null

    private var replyInputBinding: FeedItemBinding? = null

    /**
     * Bookmark and share are hidden while the value is true; the value must not be null.
     */
    fun updateMenuVisibility(menu: Menu, isOwnerBlocked: Boolean?) {
        menu.findItem(R.id.action_bookmark).isVisible = !isOwnerBlocked!!
        menu.findItem(R.id.menu_share).isVisible = !isOwnerBlocked
    }

    fun openCardSearch(v: View) {
        // Request code 1010 brings back a product that onActivityResult attaches as a preview
        // card.
        startActivityForResult(
            PreviewCardSearchActivity.createIntent(requireContext()),
            1010
        )
        hideReplyList()
    }

    fun onKeyboardVisibilityChanged() {
        val keyboardVisible = replyInputBinding?.replyEditText?.rootView?.let {
            isKeyboardVisible(it)
        }

        // keyboardVisible is null until replyInputBinding exists. Comparing to true treats that case as
        // hidden.
        if (keyboardVisible == true){
            // showProgress and hideProgress here only toggle actionsLayout, so the composer's
            // action row is shown exactly while the keyboard is up.
            showProgress()
        }else{
            hideProgress()
        }
    }

    fun onBodyTouched(v: View, ev: MotionEvent): Boolean {
        // A touch down in the input collapses an open sticker grid and resets the sticker button
        // background.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (replyInputBinding?.repliesRecycler?.visibility != View.GONE) {
                replyInputBinding?.repliesRecycler?.visibility = View.GONE
                replyInputBinding?.divider?.visibility = View.GONE
                replyInputBinding?.shareButton?.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
            }

        }
        return v.onTouchEvent(ev)
    }

    private fun onSubmitReplyClicked(v: View) {
        if(consumeCallback()) {
            return
        }

        // Edits need non-blank text. An edit with no attachment, or with a sticker, updates the
        // reply directly; an edit with an image uploads it first, and the upload's callback
        // submits.
        if (isEditing){
            if (hasReplyText()){
                showProgressDialog()

                if (imagePaths.isNullOrEmpty() || attachmentType == "sticker") {
                    updateReply(selectedReply?.id.toString(), replyText2.get() ?: "", isAnonymous.get())
                }else{
                    uploadAttachment(imagePaths[0].toString())
                }
            }
        }else if (modelIdentifier != -1 && hasReplyTextValue()) {
            showProgressDialog()
            prepareSubmit(is2ndLevelReply)
        }
    }

    private fun onBlockReplyClicked(v: View) {
        if(consumeCallback()) {
            return
        }
        if (modelIdentifier != -1) {
            val feed = viewModel?.feed
            if (feed?.topic != null) {
                Logger.log("PostDetailsFragmentV2", "lytBlockReply")
                // The information text is shown only when the server marks replying as not
                // allowed; otherwise a tap does nothing.
                if (viewModel?.replyBlockLevel?.blockLevelData?.allowed == false) {
                    val message = viewModel?.replyBlockLevel?.blockLevelData?.message?.informationText
                    showInfoPopup(message)
                }
            }

        }
    }

    private fun onStickerToggleClicked(v: View) {
        // The keypad is hidden first so the sticker grid does not open under the keyboard.
        hideKeyPad(requireView())

        // Opens or closes the sticker grid and its divider, and the button background shows which
        // state is active.
        if (replyInputBinding?.repliesRecycler?.visibility == View.GONE) {
            replyInputBinding?.repliesRecycler?.visibility = View.VISIBLE
            replyInputBinding?.divider?.visibility = View.VISIBLE
            v.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_community_sticker_selected)
        } else {
            replyInputBinding?.repliesRecycler?.visibility = View.GONE
            replyInputBinding?.divider?.visibility = View.GONE
            v.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
        }
    }

    private fun onStickerStubInflated(stub: ViewStub, inflated: View) {
        // replyInputBinding stays null until this stub inflates. Every other use is null-safe, so earlier
        // calls do nothing.
        replyInputBinding = DataBindingUtil.bind<FeedItemBinding>(inflated)

        replyInputBinding?.setViewModel(replyInputViewModel)
        // All four binding fields name the same composer binding, so code using any of them sees
        // the same views.
        binding5 = replyInputBinding; feedBinding = replyInputBinding; composerBinding = replyInputBinding
        // Routes GIF search results and events from the composer view model back to this fragment.
        replyInputViewModel?.listener = this
    }

    private fun onNavigateClicked(view: View) {
        getCoreAppFromFragment()?.getIntent(13)
            ?.let { startActivity(it) }
    }

    private fun openCommunityGuidelines() {
        startActivity(
            WebViewActivity.createIntent(
                context = requireContext(),
                webURL = WebUrlBuilder(requireContext()).getGuidelineUrl(),
                title = getString(R.string.community_lbl_guideline),
                page = "community guideline"
            )
        )
    }

    /**
     * Missing model values become empty strings for the type and id, or null for the screen and
     * group.
     */
    private fun buildCardEventData() = CommunityCardEventData(
        cardType = viewModel?.sourceTag ?: "",
        cardId = viewModel?.topicId ?: "",
        screenType = viewModel?.resolveSourceScreen(),
        groupId = viewModel?.feed?.topic?.parentTownGroup?.id?.toString(),
        groupName = viewModel?.feed?.topic?.parentTownGroup?.name
    )

    private fun onBookmarkClicked(v: View) {
        // Only the follow action runs here; the icon changes through bookmarkCallback when
        // unfollowed changes.
        viewModel?.onFollowClicked("bookmark_icon")
    }

    private fun onGuidelinesClicked(v: View) {
        openCommunityGuidelines()
    }

    /**
     * Alert banner inflation hook
     */
    private fun onAlertBannerInflated(bannerModel: AlertBanner, viewStub: ViewStub, view: View) {
        mediaController = DataBindingUtil.bind<ItemLinearLayoutBinding>(view)
        mediaController?.also {
            // A null title also fails this check, so only a banner with a non-empty title is
            // bound.
            if ((bannerModel.bannerTitle?.isEmpty()) == false) {                                   // Skip empty values
                AlertBannerModel(bannerModel).apply {
                    it.model = this
                    // PaddingCallback watches the banner's height for as long as the banner model
                    // exists.
                    height.addOnPropertyChangedCallback(PaddingCallback(this@PostDetailsFragment,
                            this
                    ))
                }
                it.executePendingBindings()
            }
        }
    }

    private fun onReplyFocusChanged(view: View, hasFocus: Boolean) {
        // Focusing the input closes an open sticker grid so the grid and the keyboard are never
        // both shown.
        if (hasFocus && replyInputBinding?.repliesRecycler?.visibility == View.VISIBLE) {
            replyInputBinding?.repliesRecycler?.visibility = View.GONE
            replyInputBinding?.divider?.visibility = View.GONE
            replyInputBinding?.shareButton?.background = ContextCompat.getDrawable(requireContext(), R.drawable.transparent)
        }
    }

    private fun showProgressDialog() {
        // Built once and never cancelable; the isShowing check lets uploadAttachment and the
        // submit methods both call this without opening a second dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext())
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(R.string.activities_please_wait))
        }
        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }

    }

    private fun populateStickers(stickerList: List<ParentTownStickers>) {
        // A new adapter is created for each sticker list, and each StickerRowModel reports its
        // selection back through onStickerSelected.
        val replySelectionAdapter = ReplySelectionAdapter(View.OnClickListener { })

        replyInputBinding?.repliesRecycler?.apply {
            adapter = replySelectionAdapter
            reset()
            addItemDecoration(
                ItemSpacingDecoration(
                    getDimensionPx(requireContext(), R.dimen.card_padding_half)
                )
            )
            // Stickers are laid out five per row.
            layoutManager = GridLayoutManager(context, 5)

        }

        stickerList.forEach {
            replySelectionAdapter.addModel(
                StickerRowModel(it, this, Glide.with(this))
            )
        }
    }

    fun confirmDeleteReply(viewModel: CommunityReplyViewModel2, parentTownReply: ParentTownReply) {
        // Only the secondary ("yes") button deletes the comment; cancel and dismiss do nothing.
        val click: Function2<String, Bundle?, Unit> =
            { which: String, _: Bundle? ->
                if (which == "button_secondary_secondary") {
                    onSecondLevelDelete(viewModel, parentTownReply)
                }
            }
        val options = TapAlertDialogFragment.create(
            titleText = getString(R.string.community_popup_delete_reply_title),
            messageText = getString(R.string.community_popup_delete_reply_message),
            primaryText = getString(R.string.community_btn_cancel),
            secondaryText = getString(R.string.community_yes), listener = click
        )

        options.isCancelable = true
        options.show(childFragmentManager, "")
    }

    /**
     * Load-more row showing how many replies remain; updateLoadMoreRow creates it, and reloads and
     * re-sorts reset it.
     */
    var feedViewModel: LoadMoreAnswerRow? = null

    var composerBinding: FeedItemBinding?=null

    var imageView: ImageView? = null

    var currentPosition: Int = 0

    private var isLoading: Boolean = false

    /**
     * Tiny GIF preview url from the last search result; loadReplies uses it to redraw the
     * attachment after a restore.
     */
    var attachmentImageUrl: ObservableField<String> =
        ObservableField("")

    /**
     * Puts the composer in edit mode for the first-level reply in model.
     */
    override fun onTopicAction(
        topic: ParentTownTopic,
        model: CommunityReplyViewModel2,
        modelIdentifier: Int
    ) {
        isEditing = true
        this.is2ndLevelReply = false
        this.selectedIndex = -1
        updateCharCounter()
        // Tapping the reply already being edited stops here, so its text and attachments are kept.
        if(selectedReply!=null && selectedReply!!.id == model.reply?.id!!){
            return
        }
        binding5?.timeText?.visibility =View.GONE
        binding5?.rightLayout?.visibility =View.GONE
        // The reply's cache id goes into both modelIdentifier and currentPage; onReplyPosted reads
        // currentPage to replace the reply in place.
        this.modelIdentifier = modelIdentifier
        currentPage = modelIdentifier
        selectedReply = model.reply
        binding5?.replyEditText?.requestFocus()
        binding5?.replyEditText?.let { DeviceInfo.showKeyboard(it) }
        binding5?.replyEditText?.setText(model.reply.message)
        // The toggle and checkbox follow the reply's own anonStatus, where 1 means anonymous.
        isAnonymous.set(selectedReply?.anonStatus?.equals(1)?:false)
        binding5?.saveCheckBox?.isChecked = selectedReply?.anonStatus?.equals(1)?:false
        // Attachments are cleared first, then the reply's product card and existing image url are
        // put back, so the composer shows exactly what the reply had.
        clearAttachments()
        updateDividers(false)
        val card = model.reply.genericPreviewCard
        card?.let {
            setupPreviewCard(it)
            productKey = it.previewCardId?:""
        }
        val postImage =
            model.imageUrl.get()
        if (postImage != null && postImage.length > 0) {
            imagePaths.add(postImage)
            binding5?.footerLayout?.let { addAttachmentView("image", it, postImage) }
        }
        if (isEditing) {
            CommunityEventTracker.trackEditSubmit(ReportEventMapper.toEventMap(model.buildCardEventData()))
        }
    }

    /**
     * The first media's tiny GIF is drawn in the composer, the result id becomes gifId, the tiny
     * url becomes the preview url, and the search panel closes.
     */
    override fun onSearchResult(result: Result?) {
        attachmentType = "gif"
        result?.medias?.get(0)?.tinygif?.url?.also{
            binding5?.footerLayout?.let { footer -> addAttachmentView("gif", footer, it) }
        }
        attachmentGifUrl.set(result?.id)
        attachmentImageUrl.set(result?.medias?.get(0)?.tinygif?.url)
        actionPresenter?.hideSearchPanel()
    }

    private fun bindAnonymousToggle() {
        binding5?.rightLayout?.setOnClickListener(::onAnonymousLabelClick)
    }

    /**
     * Keeps one load-more row showing the remaining reply count.
     */
    fun updateLoadMoreRow() {
        val replies = postState?.replyCount?.get() ?: return

        // Example: a count of 8 creates or updates the row with 8 and moves it to the separator
        // position; a count of 0 removes it.
        if (replies > 0) {
            if (feedViewModel == null) {
                feedViewModel = LoadMoreAnswerRow(replies, this)
                // An existing row is removed and inserted again at getSelectedPosition(), so the same
                // row object moves to the current position.
                insertViewHolder(feedViewModel!!, getSelectedPosition())
            } else {
                feedViewModel?.replyCount?.set(replies)
                baseRecyclerViewModel.removeItem(feedViewModel)
                insertViewHolder(feedViewModel!!, getSelectedPosition())
            }
        } else {
            baseRecyclerViewModel.removeItem(feedViewModel)
        }
    }

    /**
     * Subtracts the page just added from the remaining count. Example: 25 left and 10 shown leave
     * 15.
     */
    fun updateReplyCount(replies: List<ParentTownReply>) {
        val replyCount = postState?.replyCount
        if (replyCount != null) {
            replyCount.set(postState?.replyCount?.get()?.minus(replies.size)!!)
        }
    }

    override fun onSearchTextChanged(searchText: String) {
        actionPresenter?.searchGifs(searchText)
    }

    /**
     * Signed-in users get no counter. Otherwise the limit is 1000 for comments and 2000 for
     * replies; example: 2050 characters in a reply are over the limit, so the counter is colored
     * by getCounterStyle and dateText becomes visible.
     */
    private fun updateCharCounter() {
        if(hasPermission){
            return
        }
        val currentLength = replyText2.get()?.length ?: 0
        // Second-level replies have a lower character limit
        val maxLength = if(is2ndLevelReply) 1000 else 2000
        binding5?.viewCountText?.text = CharCounterUtils.formatCounter(currentLength, maxLength)
        binding5?.viewCountText?.setTextColor( ContextCompat.getColor(requireContext(),
            CharCounterUtils.getCounterStyle(currentLength, maxLength)))

        val isPosted = CharCounterUtils.isOverLimit(currentLength, maxLength)
        binding5?.dateText?.visibility = if (!isPosted) View.GONE else View.VISIBLE
    }

    fun isPollValid(pollFeed: PollFeed): Boolean {
        // Only poll types 1, 2 and 4 to 7 are accepted, and only with 2 to 10 vote options.
        // Example: type 3 fails, type 1 with 11 options fails, and a null vote list fails because
        // null is not in the range.
        val optionLimit = when (pollFeed.pollType) {
            1,
            2,
            4,
            5,
            6,
            7 -> true
            else -> false
        }
        val optionsCount = pollFeed.pollVotes?.size
        val validOptions = optionsCount in 2..10
        return optionLimit && validOptions
    }

    private fun uploadAttachment(filePath: String?){
        if (consumeCallback()) return

        // When offline the dialog is closed, a long toast is shown and nothing is uploaded.
        if (!NetworkUtils.isOnline(requireContext())) {
            dismissProgressDialog()
            ToastHelper.instance.showToast(requireContext(), getString(StringRes2.recycler_internet_msg), Toast.LENGTH_LONG)
            return
        }

        showProgressDialog()

        // Only the first collected file name is kept in replyText; it becomes the "imageKey" of
        // the submission made from the upload callback.
        val imageStore: ShareImageStore = ImagePathCollector.collectImages(requireContext(), arrayListOf(filePath ?: ""))

        replyText = imageStore.fileNames[0];

        S3Uploader.uploadPaths(
            requireContext(),
            imageStore.imagePaths,
            imageStore.fileNames,
            object : FailureListener{
                // The listener's onStart closes the dialog and submits a comment or a reply,
                // depending on is2ndLevelReply; onFailure only closes the dialog, so nothing is
                // posted.
                override fun onStart() {
                    dismissProgressDialog()
                    if(isSecondLevelReply()) {
                        submitSecondLevelReply(getReplyIndex().toString(),replyText2.get()?:"", isAnonymous.get())
                    }else{
                        submitReply()
                    }
                }
                override fun onFailure(exception: Exception) {
                    dismissProgressDialog()
                }
            }

        )
    }

    private fun isSecondLevelReply(): Boolean {
        return is2ndLevelReply
    }

    /**
     * The old file is deleted before writing. Any exception is logged and ignored, so a failed
     * write leaves no file and the next restore reads empty content.
     */
    private fun writeReplyList(stringList: String?) {
        try {
            deleteReplyListFile()
            val outputStreamWriter = OutputStreamWriter(
                requireContext().openFileOutput(
                    "replyList.txt",
                    Context.MODE_PRIVATE
                )
            )
            outputStreamWriter.write(stringList)
            outputStreamWriter.flush()
            outputStreamWriter.close()

        } catch (e: FileNotFoundException) {
            Logger.logException("PostDetailsFragmentV2", "writeResponse ", e)
        } catch (e: IOException) {
            Logger.logException("PostDetailsFragmentV2", "writeResponse ", e)
        } catch (e: java.lang.Exception) {
            Logger.logException("PostDetailsFragmentV2", "writeResponse ", e)
        }
    }

    /**
     * True only for non-null text that is not blank. Example: "   " is false and " hi " is true.
     */
    fun hasReplyText(): Boolean {
        return replyText2.get()?.isEmpty() == false && replyText2.get()?.trim()?.isEmpty() == false
    }

    private fun hasReplyTextValue(): Boolean {
        return replyText2.get()?.isEmpty() == false && replyText2.get()?.trim()?.isEmpty() == false
    }

    override fun onActionClicked() {
        // Removing the product card also clears its key, so later submissions carry no product
        // tag.
        productKey= ""
        imageLoader?.reset()
        binding5?.commentsRecycler?.setGone()
        binding5?.statsLayout?.show()
        CommunityEventTracker.trackFeatureTagRemove()
    }

    private fun addAttachmentView(
        attachmentType: String,
        imgContainer: LinearLayoutCompat,
        imagePath: String
    ) {
        val addView: View
        // Clear views because only one attachment can be added
        imgContainer.removeAllViews()

        // Stickers use the sticker row layout; images, GIFs and any other type use the image row
        // layout.
        if(attachmentType == "image"){
            addView = getLayoutInflater(requireContext()).inflate(LayoutIds.row_image_v2, null)
        }else if(attachmentType == "sticker"){
            addView = getLayoutInflater(requireContext()).inflate(LayoutIds.row_sticker_image, null)
        }else{
            addView = getLayoutInflater(requireContext()).inflate(LayoutIds.row_image_v2, null)
        }
        val img = addView.findViewById<AppCompatImageView>(ViewIds.img_image)
        val imgClose = addView.findViewById<AppCompatImageView>(ViewIds.img_close)
        // The same placeholder is shown while loading and on error.
        Glide.with(this)
            .load(imagePath)
            .apply(
                RequestOptions()
                    .placeholder(DrawableIds.placeholder_square)
                    .error(DrawableIds.placeholder_square)
            )
            .into(img)

        if(imgContainer.childCount < 1)
            imgContainer.addView(addView)

        // A non-empty container shows the attachment strip and hides statsLayout.
        if(imgContainer?.childCount ?: 0 > 0){
            binding5?.scrollView?.visibility = View.VISIBLE
            binding5?.statsLayout?.visibility = View.GONE
        }
        // The close icon undoes this attachment according to its type.
        imgClose.setOnClickListener {
            onRemoveAttachmentClick(imgContainer,attachmentType,it)
        }
    }

    private fun fetchAnswerReplies() {
        // When offline the empty state is shown and the cards hidden, and no request is made.
        if (!NetworkUtils.isOnline(context)) {
            onLoadEmpty()
            hideCards()
            return
        }
        onLoadStarted()

        // The FollowViewModel is scoped to this fragment, and the fetch result goes to
        // handleDetailsResult.
        ViewModelProvider(this)[FollowViewModel::class.java].getAnswerReplies(
            questionId,
            answersId,
            totalCount,
            replyId
        )?.observe(this.viewLifecycleOwner, ::handleDetailsResult)

    }

    private fun bindPrivaRioClick() {
        binding5?.backButton?.setOnClickListener(::openPrivaRio)
    }

    fun fetchFirstLevelReplies() {
        // When offline the empty state is shown and nothing is fetched or cleared.
        if (!NetworkUtils.isOnline(requireContext())) {
            onLoadEmpty()
            return
        }
        // Items from getSelectedPosition() on are cleared before the new replies are requested.
        clearListState(getSelectedPosition())
        replyPresenter?.returnOnFetchFirstLevelReplies(
            requireContext(),
            questionId,
            totalCount,
            replyId
        )
    }

    /**
     * Each call replaces the strip's controller with one holding a single small preview card, and
     * shows the strip in place of statsLayout; onActionClicked reverses this.
     */
    private fun setupPreviewCard(previewCardData: GenericPreviewCard) {
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        imageLoader = FeedController(::ignoreClick).also { binding5?.commentsRecycler?.setItemList(it) }
        binding5?.commentsRecycler?.show()
        binding5?.statsLayout?.setGone()
        binding5?.commentsRecycler?.layoutManager = layoutManager

        imageLoader?.appendModel(ReplyPreviewCardViewModel(previewCardData, "small_preview_card", this))
    }

    /**
     * The empty state here always describes a blocked author and offers an unblock button;
     * onClick's retry branch does the unblock while isBlockedUser is set.
     */
    override fun createNoResultsOptions(): ListEmptyStateViewModel.ListPlaceHolder {
        return ListEmptyStateViewModel.ListPlaceHolder.ListPlaceHolderBuilder()
            .setTitleRes(StringRes2.community_blocked_user)
            .setMessageRes(StringRes2.community_blocked_user_content)
            .setDrawableRes(DrawableIds.ic_community_block)
            .setButtonLabelRes(StringRes2.community_unblock)
            .build()
    }

    var bindingViewModel: ReplyPlaceholderViewModel? = null

    var replyTarget = ObservableField<String?>("")

    fun updateOwnerButton() {
        // The product search button is shown only for countries in the remote list; an unknown
        // country becomes an empty string and is looked up as such.
        if (FeatureFlags.getProductEnabledCountries()
                .contains(AppPrefs.getTickledUserCountry(requireContext()) ?: "")
        ) {
            binding5?.closeButton?.show()
            binding5?.closeButton?.setOnClickListener {
                openCardSearch(it)
            }
        } else {
            binding5?.closeButton?.setGone()
        }
    }

    /**
     * After the network check the row shows a "deleting" progress, and the result returns through
     * deleteFirstLevelReplyResult.
     */
    fun onDeleteClick(viewModel: CommunityReplyViewModel2) {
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
        replyPresenter?.deleteFirstLevelReply(viewModel.reply?.id.toString(), viewModel)
    }

    override fun onReplyAction(reply: ParentTownReply?, position: Int) {
        // When replies are blocked the block message is shown instead of opening the composer.
        if (postState?.replyBlockLevel?.blockLevelData?.allowed == false) {
            showInfoPopup(postState?.replyBlockLevel?.blockLevelData?.message?.informationText)
        } else {
            // Switches to comment mode and drops any edit, product key and edit target before
            // checking for a repeat tap.
            productKey = ""
            is2ndLevelReply = true
            isEditing = false
            currentPage = -1
            selectedReply = null
            updateDividers(is2ndLevelReply)
            // Example: tapping reply 55 a second time stops here, so the text typed for it is
            // kept.
            if (selectedIndex == reply!!.id) {
                return
            }
            // position is what the second-level result handler later looks up in ModelCache as the
            // parent row.
            modelIdentifier = position
            selectedIndex = reply.id
            binding5?.timeText?.visibility = View.VISIBLE
            resetAnonymousSwitch(3)
            resetReplyInput()
            binding5?.replyEditText?.hint = getString(R.string.community_write_comment)
            hideLoading()
            showKeyboard(binding5?.replyEditText!!)
            clearAttachments()
            replyTarget.set(reply.parentTownUser?.fullName)
            updateDividers(true)
        }

    }

    /**
     * Rebuilds the whole list for feed, reusing questionModel when one is passed.
     */
    fun bindFeed(feed: ParentFeed?, questionModel: PostStateModel?) {
        feed?.alertBanner?.let {
            showAlertBanner(it)
        }
        if (feed != null) {
            var isExisting = true
            // A negative id means the post did not come from the cache. A new id is minted, and
            // loadReplies is told via isExisting=false.
            if (modelIdentifier < 0) {
                modelIdentifier = ModelCache.nextId()
                isExisting = false
            }
            // All rows and known reply ids are dropped, so the list is always rebuilt from the
            // post row down.
            baseRecyclerViewModel.items.clear()
            replyIds.clear()
            setReplySorting(feed.replySorting)
            var qModel = questionModel
            qModel?.feedModel?.listenerFragment = this
            qModel?.isDetailScreen?.set(true)
            qModel?.isDetailScreen?.notifyChange()
            if (feed is PollFeed) {
                val shouldSaveOfflinePolls = FeatureFlags.isSubmitUxSingleChoicePollEnabled()
                val pollFeed = feed as PollFeed
                // An invalid poll adds no row and leaves postState as it was, which is logged
                // below when it is still null.
                if (isPollValid(pollFeed)) {
                    qModel = qModel ?: PollStateModel(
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
                    addViewHolder(PollViewModel(qModel as PollStateModel, this))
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
                addViewHolder(VideoRow(qModel as VideoFeedModel, this))
            } else if (feed is ArticleFeed) {
                qModel = qModel ?: ArticleFeedRow(this, modelIdentifier, feed, "post_details")
                postState = qModel
                addViewHolder(ArticleRow(qModel as ArticleFeedRow, this))
            } else {
                qModel = qModel ?: PostStateModel(
                    this,
                    modelIdentifier, feed, "post_details"
                )
                postState = qModel
                addViewHolder(QuestionRow(this, qModel, this))
            }
            // The separator row follows the post row so that later reply rows are inserted at its
            // position.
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
            // Without a share url the share item is hidden and the bookmark gets end padding.
            if (feed.topic?.shareUrl.isNullOrEmpty()) {
                optionsMenu?.findItem(R.id.menu_share)?.isVisible = false
                bookmarkImageView?.setPadding(0, 0, resources.getDimension(R.dimen.card_padding).toInt(), 0)
            }
        }
    }

    /**
     * Replacing the placeholder with the title row: the row is created once and only its count
     * changes afterwards.
     */
    fun updateRepliesCount(count: Int) {
        bindingViewModel?.let {
            baseRecyclerViewModel.items.remove(it)
        }
        if (loadMoreItem == null) {
            loadMoreItem = ReplyTitleRowModel(count, context, false, replySorting, this, postState?.sourceTag)
            loadMoreItem?.setSimilarType(1)
            insertViewHolder(loadMoreItem!!, getSelectedPosition())
        } else {
            loadMoreItem?.replyCount?.set(count)
        }
    }

    fun loadRecommended() {

        // Runs once per load: hasSelection stays true until reloadReplies or resetReplyState
        // clears it.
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
        // Shows a "deleting" progress on the parent row; the result returns through
        // deleteSecondLevelReplyResult.
        viewModel.showProgress(getString(R.string.community_deleting))
        replyPresenter?.deleteSecondLevelReply(model.id.toString(), viewModel, model)
    }

    fun refreshReplyCount() {
        val count = postState?.answerCount?.get()
        // Zero shows the placeholder, a positive count shows or updates the title row, and null
        // (no post) changes nothing.
        if (count == 0) {
            addBlockMessageItem()
        } else if ((count ?: 0) > 0) {
            updateRepliesCount(count!!)
        }
    }

    fun addReplies(replies: List<ParentTownReply>?, isFromPaging: Boolean) {
        refreshReplyCount()
        replies?.run {
            // The remaining count is reduced by this page except while restoring. An empty page
            // from paging sets it to 0. Example: 30 with a page of 10 leaves 20 for the load-more
            // row.
            if (!isAnonymous.get()) {
                if (replies.isEmpty()) {
                    if (isFromPaging) {
                        postState?.replyCount?.set(0)
                    } else {
                        updateReplyCount(replies)
                    }
                } else {
                    updateReplyCount(replies)
                }
            }
            for (reply in this) {
                if (replyIds.contains(reply.id))
                    continue
                addReplyItem(reply, false)
            }
            updateLoadMoreRow()
            loadStickers3()
        }
    }

    /**
     * Adds one row for parentTownReply. Rows are skipped when the reply's blocked user is the
     * current user.
     */
    fun addReplyItem(parentTownReply: ParentTownReply, isNewlyAdded: Boolean) {
        if (parentTownReply.blockUser?.blockedUserId?.toString() !=
            AppPrefs.getTickledUserId(requireContext())
        ) {
            if (parentTownReply.blockUser != null) {
                // A reply carrying block info is only shown when its anonymous status is 0
                parentTownReply.blockUser?.let {
                    if (it.anonymousStatus != null && it.anonymousStatus == 0) {
                        val viewModel2 = CommunityReplyViewModel2(ModelCache.nextId(), parentTownReply, this, this)
                        viewModel2.model = postState
                        viewModel2.setInteractionListener(this)
                        // A new reply goes directly after the title row; example: title at index 2
                        // puts it at 3. Paged replies go to the separator position, which keeps
                        // them in arrival order.
                        if (isNewlyAdded) {
                            insertViewHolder(viewModel2, baseRecyclerViewModel.items.indexOf(loadMoreItem) + 1)
                            loadStickers3()
                        } else {
                            insertViewHolder(viewModel2, getSelectedPosition())
                        }
                        // Each added id is recorded and the row stored in ModelCache, where
                        // delete, edit and comment handlers look it up.
                        replyIds.add(parentTownReply.id)
                        ModelCache.put(viewModel2)
                    }
                }
            } else {

                val viewModel2 = CommunityReplyViewModel2(ModelCache.nextId(), parentTownReply, this, this)
                viewModel2.model = postState
                viewModel2.setInteractionListener(this)
                if (isNewlyAdded) {
                    insertViewHolder(viewModel2, baseRecyclerViewModel.items.indexOf(loadMoreItem) + 1)
                    loadStickers3()
                } else {
                    insertViewHolder(viewModel2, getSelectedPosition())
                }
                replyIds.add(parentTownReply.id)
                ModelCache.put(viewModel2)
            }
        }
    }

    /**
     * Chooses how to (re)load the screen.
     */
    override fun fetchData() {
        // After a restore the post is rebuilt from the cached model and the saved page index is
        // applied.
        if (isAnonymous.get()) {
            val feed: PostStateModel? = ModelCache.get(modelIdentifier) as? PostStateModel
            if (feed != null) {
                bindFeed(feed.feed, feed)
            } else {
                Logger.logException(
                    "PostDetailsFragmentV2", "Post details customViewModel is NULL.",
                    Exception(String.format(Locale.getDefault(), "Post details customViewModel is NULL."))
                )
            }
            baseRecyclerViewModel.setPageIndex(lastCount!!)
        } else {
            // With no bound post, the post is fetched from the server when there is no cache id or
            // hasFailed is set, and otherwise rebuilt from the cache. With a bound post only the
            // next page of replies is fetched.
            if (postState == null) {
                if (!hasFailed) {
                    if (modelIdentifier == -1) {
                        fetchAnswerReplies()
                    } else {
                        val vm = ModelCache.get(modelIdentifier) as? PostStateModel
                        bindFeed(vm?.feed, vm)
                    }
                } else {
                    fetchAnswerReplies()
                }
            } else {
                fetchFirstLevelReplies()
            }
        }
    }

    fun setupDirectReplyClick() {
        // The share button in the composer opens and closes the sticker grid.
        binding5?.shareButton?.setOnClickListener {
            onStickerToggleClicked(it)
        }
    }

    /**
     * Reuses the separator instance and appends it at the end of the list.
     */
    fun addLoadingItem() {
        if (draftReply == null)
            draftReply = SeparatorViewModel()
        addViewHolder(draftReply!!)
    }

    /**
     * Request key for the post id: "poll_id" for polls, "booth_id" for privario, "question_id"
     * for everything else.
     */
    val questionIdKey: String
        get() = when (getPostTypeKey()) {
            "poll" -> "poll_id"
            "privario" -> "booth_id"
            else -> "question_id"
        }

    /**
     * Shows the no-replies placeholder at the separator position and removes the title row. Its
     * mode comes from getAnonymousMode and its text from the server's block message.
     */
    fun addBlockMessageItem() {

        baseRecyclerViewModel.setPageIndex(0)
        if (bindingViewModel == null) {
            bindingViewModel = ReplyPlaceholderViewModel(
                requireContext(),
                getAnonymousMode(),
                postState?.replyBlockLevel?.blockLevelData?.message?.text,
                Glide.with(this)
            )
            // The expanded listener is registered only when the placeholder is first created, so
            // it is attached once.
            observeTopicChanges()
        }
        if (!baseRecyclerViewModel.items.contains(bindingViewModel)) {

            insertViewHolder(bindingViewModel!!, getSelectedPosition())
        }
        if (loadMoreItem != null) {
            baseRecyclerViewModel.removeItem(loadMoreItem)
            loadMoreItem = null
        }
    }

    var isAnonymousHidden: ObservableBoolean = ObservableBoolean(false)

    /**
     * Tapping the post row closes the screen; other rows are ignored.
     */
    override fun onViewModelSelected(viewModel: RecyclerRow) {
        when (viewModel) {
            is PostStateModel -> {
                activity?.finish()
            }
        }
    }

    override fun bindViewModel(viewModel: RecyclerRow) {
        this.baseRecyclerViewModel.list.updateModel(viewModel, "")
    }

    /**
     * Requires the composer binding. A sticker is added only when the composer has no attachment
     * yet, and the sticker grid closes once one is chosen.
     */
    fun addStickerAttachment(sticker: ParentTownStickers) {
        val count = binding5?.footerLayout?.childCount
        // Only one attachment may be present at a time.
        if (count!! < 1) {
            attachmentType = "sticker"
            imagePaths.add(sticker.stickerUrl())
            binding5?.footerLayout?.let {
                sticker.stickerUrl()?.let { url ->
                    addAttachmentView(
                        "sticker", it,
                        imagePath = url
                    )
                }
            }

            if (binding5?.repliesRecycler?.visibility == View.VISIBLE) {
                binding5?.repliesRecycler?.visibility = View.GONE
                binding5?.divider?.visibility = View.GONE
                binding5?.shareButton?.background = ContextCompat.getDrawable(requireContext(), DrawableIds.transparent)
            }
        }
    }

    override fun onStickerSelected(sticker: ParentTownStickers) {
        addStickerAttachment(sticker)
    }

    override fun onSearchCleared() {
        actionPresenter?.loadTrendingGifs()
    }

    override fun onSortChanged(sortType: String?) {
        // A null sort type becomes an empty key; state is reset before fetchData so the first page
        // replaces the old rows.
        replyId = sortType ?: ""
        resetReplyState()
        fetchData()
    }

    fun dismissProgressDialog() {
        if (consumeCallback()) {
            return
        }
        // Only a dialog that is showing is dismissed.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * onSubmitReplyClicked passes is2ndLevelReply as isEditReply. With that flag set, an image
     * already at an http url is sent as is, and local paths are always uploaded first.
     */
    fun prepareSubmit(isEditReply: Boolean) {
        // Stickers skip the upload because imagePaths already holds the sticker's url.
        if (imagePaths.isNotEmpty() && attachmentType != "sticker") {
            if (isEditReply) {
                if (imagePaths[0].toString().contains("http")) {
                    replyText = imagePaths[0].toString()
                    submitReply()
                } else {
                    uploadAttachment(imagePaths[0].toString())
                }
            } else {
                uploadAttachment(imagePaths[0].toString())
            }
        } else if (isSecondLevelReply()) {
            submitSecondLevelReply(getReplyIndex().toString(), replyText2.get() ?: "", isAnonymous.get())
        } else {

            submitReply()
        }

    }

    /**
     * Any error while deleting is logged and ignored.
     */
    fun deleteReplyListFile() {
        try {
            val filesDir = requireContext().filesDir
            val file = File(filesDir, "replyList.txt")
            if (file.exists()) {
                file.delete()
            }
        } catch (e: FileNotFoundException) {
            Logger.e(TAG, "checkAndDeleteFile ", e)
        } catch (e: IOException) {
            Logger.e(TAG, "checkAndDeleteFile ", e)
        } catch (e: Exception) {
            Logger.e(TAG, "checkAndDeleteFile ", e)
        }
    }

    /**
      * Reset reply state
      */
    fun reloadReplies() {
        postState = null
        draftReply = null
        loadMoreItem = null
        replies.clear()
        replyIds.clear()
        attachments.clear()
        loadMoreItem = null
        this.hasSelection = false
        this.feedViewModel = null
        postState?.replyCount?.set(0)
        postState?.replyCount?.notifyChange()
        isLoaded = true
        this.reloadList()

        this.fetchFirstLevelReplies()
    }

    /**
     * Makes sure the separator is in the list and returns its index. If insertViewHolder inserts
     * before the row at that index, the separator moves down with each insert. Example: separator
     * at 3, insert A at 3, separator now 4, insert B at 4, so B follows A.
     */
    fun getSelectedPosition(): Int {
        return if (draftReply != null) {
            if (this.baseRecyclerViewModel.items.contains(draftReply!!))
                return getPosition(draftReply)

            addLoadingItem()
            getPosition(draftReply)
        } else {
            addLoadingItem()
            getPosition(draftReply)
        }
    }

    /**
     * Sends an edit of replyId; the result returns through addEditFirstLevelReplyResult like a new
     * reply.
     */
    fun updateReply(replyId: String, message: String, isAnonymous: Boolean) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            dismissProgressDialog()
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
            return
        }

        showProgressDialog()


        val map: java.util.HashMap<String, Any?> = hashMapOf()
        map["countryCode"] = DeviceInfo.getCountryCode(requireContext())
        map["appVersion"] = DeviceInfo.getVersionCode(requireContext()).toString()
        map["message"] = message
        map["replyId"] = replyId
        map["anonymous"] = if (isAnonymous) "1" else "0"
        map["gifId"] = attachmentGifUrl.get()
        map["productMasterKey"] = productKey
        // imageKey is the sticker url or the uploaded name. Editing a reply with no attachment
        // sends an empty key; isSticker is "1" only for stickers.
        if (imagePaths.isNotEmpty()) {

            if (attachmentType == "sticker") {
                map["imageKey"] = imagePaths[0]
            } else {
                if (!TextUtils.isEmpty(replyText)) {
                    map["imageKey"] = replyText
                }
            }
        } else if (imagePaths.size == 0 && this.selectedReply != null) {
            map["imageKey"] = ""
        }


        if (attachmentType == "sticker") {
            map["isSticker"] = "1"
        } else {
            map["isSticker"] = ""
        }

        replyPresenter?.updateReply(replyId, map)
    }


    /**
     * Returns the id of the reply being commented on, not a list index.
     */
    fun getReplyIndex(): Int {
        return selectedIndex
    }

    /** Composer mode after a post: 2 is a new top-level reply. */
    private var replyInputMode = 2

    /** Analytics key under which the current reply page is sent. */
    private var sortingTab: String = "page"

    /** A top-level reply can be sent with text, an image or sticker, or a GIF. */
    private fun canSendReply(): Boolean {
        return hasReplyText() || imagePaths.isNotEmpty() || !attachmentGifUrl.get().isNullOrEmpty()
    }

    /** A second-level reply can be sent with text or an image or sticker. */
    private fun canSendSecondLevelReply(): Boolean {
        return hasReplyTextValue() || imagePaths.isNotEmpty()
    }

    /**
     * Posts a comment under the reply [replyId]. The map follows submitReply's keys; the result
     * arrives through addSecondLevelReplyResult.
     */
    fun submitSecondLevelReply(replyId: String, message: String, isAnonymous: Boolean) {
        if (consumeCallback()) return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            dismissProgressDialog()
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
            return
        }
        showProgressDialog()
        val map: HashMap<String, String> = hashMapOf(
            "answerId" to replyId,
            "message" to message,
            "anonymous" to if (isAnonymous) "1" else "0",
            "gifId" to (attachmentGifUrl.get() ?: "")
        )
        // The image key is the sticker url, or the uploaded file name kept in replyText by
        // uploadAttachment.
        if (imagePaths.isNotEmpty()) {
            map["imageKey"] = if (attachmentType == "sticker") imagePaths[0] else replyText
        }
        map["isSticker"] = if (attachmentType == "sticker") "1" else ""
        replyPresenter?.addSecondLevelReply(replyId, map)
    }

    /**
     * Called through the post model's interactionListener and the placeholder's expanded change.
     */
    override fun onRefresh() {

        // When replies are blocked the block message is shown; otherwise an edit or comment in
        // progress is discarded before the keyboard opens for a new reply.
        if (postState?.replyBlockLevel?.blockLevelData?.allowed == false)
        {
            this.showInfoPopup(postState?.replyBlockLevel?.blockLevelData?.message?.informationText)
        }
        else {
            if (is2ndLevelReply || isEditing) {
                this.resetComposer()
            }
            showKeyboard(binding5!!.replyEditText)
        }
    }

    fun getPostTypeKey(): String {
        // Maps the feed type to the analytics card type. Example: "booth" gives "privario", and
        // null or any unknown type gives "post".
        return when (this.postState?.feed?.type) {
            "booth" -> "privario"
            "poll" -> "poll"
            "article" -> "article"
            else -> "post"
        }
    }

    /**
     * Reads the file in 1024-character chunks; a missing file or any read error is logged and
     * returns the content read so far, which is empty when nothing was read.
     */
    fun readReplyListFile(): String {
        var content = ""
        try {
            val stream: FileInputStream = requireContext().openFileInput("replyList.txt")
            val reader = InputStreamReader(stream)
            val buffer = CharArray(1024)
            while (true) {
                val read = reader.read(buffer)
                if (read <= 0) {
                    break
                }
                content += String(buffer, 0, read)
            }
            reader.close()
            return content
        } catch (e: FileNotFoundException) {
            Logger.e(TAG, "readResponse ", e)
        } catch (e: IOException) {
            Logger.e(TAG, "readResponse ", e)
        } catch (e: java.lang.Exception) {
            Logger.e(TAG, "readResponse ", e)
        }
        return content
    }

    /**
      * Shows or hides the anonymous option; type 2 uses the reply setting, type 3 the comment setting.
      */
    fun updateAnonymousVisibility(type: Int) {
        if (consumeCallback()) {
            return
        }
        // A hidden flag wins over the server settings.
        if (isAnonymousHidden.get()) {
            binding5?.rightLayout?.gone()
            return
        }

        // Settings come as JSON from preferences. Missing or empty JSON shows the toggle;
        // otherwise type 2 follows postReply.enabled and type 3 follows postComment.enabled, and
        // any other type leaves it unchanged.
        val adapter = MoshiFactory.getMoshi().adapter(UserSettings::class.java)
        val settingsJson = AppPrefs.getAnonymousPostConfig(requireContext())
        val model = if (!settingsJson.isNullOrEmpty()) adapter.fromJson(settingsJson) else null

        if (model != null) {
            when (type) {
                2 -> {
                    if (model.anonymous?.postReply != null && model.anonymous?.postReply?.enabled == true) {
                        binding5?.rightLayout?.show()
                    } else {
                        binding5?.rightLayout?.gone()
                    }
                }
                3 -> {
                    if (model.anonymous?.postComment != null && model.anonymous?.postComment?.enabled == true) {
                        binding5?.rightLayout?.show()
                    } else {
                        binding5?.rightLayout?.gone()
                    }
                }
            }

        } else binding5?.rightLayout?.show()
    }

    /**
     * Updates the toggle's visibility for the given mode and always turns anonymity off.
     */
    fun resetAnonymousSwitch(type: Int) {

        updateAnonymousVisibility(type)
        binding5?.saveCheckBox?.isChecked = false
        isAnonymous.set(false)

    }

    /**
     * Posts a new reply, or an edit when isEditing is true, through postReply; the result comes
     * back through addEditFirstLevelReplyResult.
     */
    fun submitReply() {

        if (consumeCallback()) {
            return
        }

        if (!NetworkUtils.isNetworkAvailable(requireAppContext())) {
            dismissProgressDialog()
            ToastHelper.showToast(requireContext(), getString(StringIds.recycler_internet_msg), 1)
            return
        }
        showProgressDialog()
        val map: HashMap<String, Any?> = hashMapOf(
            "message" to replyText2.get(),
            "questionId" to questionId.toString(),
            "anonymous" to if (isAnonymous.get()) "1" else "0",
            "gifId" to attachmentGifUrl.get(),
            "productMasterKey" to productKey
        )
        // The edited reply's id is sent as "answerId" unless it is -1.
        if (this.selectedReply != null && this.selectedReply?.id != -1) {
            map["answerId"] = this.selectedReply?.id.toString()
        }

        // The image key follows the same rules as updateReply: sticker url, uploaded name, or
        // empty to clear an edited reply's image.
        if (imagePaths.isNotEmpty()) {

            if (attachmentType == "sticker") {
                map["imageKey"] = imagePaths[0]
            } else {
                if (!TextUtils.isEmpty(replyText)) {
                    map["imageKey"] = replyText
                }
            }
        } else if (imagePaths.size == 0 && this.selectedReply != null) {
            map["imageKey"] = ""
        }


        if (attachmentType == "sticker") {
            map["isSticker"] = "1"
        } else {
            map["isSticker"] = ""
        }
        replyPresenter?.postReply(isEditing, map)
    }

    /**
      * Returns 5 when replies are blocked, 1 when the current user wrote the post,
      * 3 for anonymous topics or when no post is loaded, and 2 otherwise.
      */
    fun getAnonymousMode(): Int {
        if (this.postState == null) return 3
        return if (this.postState?.replyBlockLevel?.blockLevelData?.allowed == false) 5
        else if (this.postState?.feed?.topic?.anonStatus == 1) 3
        else {
            val user = this.postState?.feed?.topic?.parentTownUser
            val isCurrentUser = user != null && user.id == AppPrefs.getUserId(requireContext())!!.toInt()
            if (isCurrentUser) 1 else 2
        }
    }

    /**
     * Undoes onDetach's collapsed flag each time replies are loaded.
     */
    fun resetAnonymousFlag() {
        this.postState?.collapsed?.set(false)
    }

    private var replyTitle = ObservableField("")

    private var attachmentTitle = ObservableField("")

    /**
     * A true unfollowed value shows the filled icon and anything else the unfilled one.
     */
    private fun updateBookmarkIcon(bookmarkImageView: ImageView?) {
        if (consumeCallback()) return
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

    /**
     * Clears every attachment source: GIF preview, images and stickers, product key and preview
     * strip.
     */
    private fun clearAttachments() {
        attachmentType = ""
        productKey = ""
        attachmentTitle.set("")
        attachmentImageUrl.set("")
        imagePaths.clear()
        binding5?.footerLayout?.removeAllViews()
        binding5?.scrollView?.visibility = View.GONE
        binding5?.commentsRecycler?.removeAllViews()
        binding5?.commentsRecycler?.let {
            it.setGone()
        }
    }

    /**
     * Needs both the bound post and the menu, so it runs from both onCreateOptionsMenu and
     * loadReplies and completes on the later call.
     */
    private fun setupBookmark() {
        if (postState == null) {
            return
        }
        if (optionsMenu == null) {
            return
        }
        bookmarkImageView =
                optionsMenu?.findItem(ViewIds.action_bookmark)?.actionView as ImageView
        updateBookmarkIcon(bookmarkImageView)
        bookmarkImageView?.setOnClickListener { onBookmarkClicked(it) }
        // The tooltip is shown only once: the guide flag is marked right after the first showing.
        val tooltipShown = AppGuideFlags.isBookmarkTooltipShown()
        if (autoRefresh && !tooltipShown && postState != null) {
            showBookmarkTooltip(bookmarkImageView)
            AppGuideFlags.markBookmarkTooltip()
        }
        postState?.unfollowed?.removeOnPropertyChangedCallback(bookmarkCallback)
        postState?.unfollowed?.addOnPropertyChangedCallback(bookmarkCallback)
    }

    /**
     * Clears the text and restores the reply hint; replyText2 is cleared too, so the send button
     * updates.
     */
    private fun resetReplyInput() {
        binding5?.replyEditText?.setText("")
        binding5?.replyEditText?.hint = getString(StringRes2.community_write_reply)
        replyText2.set("")
    }

    /**
     * Prepares a re-sort: reply state and ad models are cleared, paging starts again at page 0,
     * and a new separator is appended for the next page.
     */
    private fun resetReplyState() {
        replies.clear()
        replyIds.clear()
        attachments.clear()
        baseRecyclerViewModel.setHasMoreData(true)
        setLoading(false)
        baseRecyclerViewModel.setPageIndex(0)
        if (baseRecyclerViewModel.items.contains(loadMoreItem)) {
            baseRecyclerViewModel.removeItemAt(getPosition(loadMoreItem) - 1)
        }
        draftReply = null
        loadMoreItem = null
        hasSelection = false
        feedViewModel = null
        postState?.replyCount?.set(0)
        postState?.replyCount?.notifyChange()
        isLoaded = true
        addLoadingItem()
    }

    /**
     * Opens the report-user screen for the reply's author, with the card event data plus the
     * reported user id and a "report_user" selection type.
     */
    override fun onReplyCardAction(parentTownReply: ParentTownReply, viewEventBundle: CommunityCardEventData?) {
        val map = ReportEventMapper.toEventMap(viewEventBundle)
        map["reported_user_id"] = parentTownReply.parentTownUser?.id.toString()
        map["report_selection_type"] = "report_user"
        val intent = ReportActivity.createReportUserWithContentIntent(requireContext(),parentTownReply.parentTownUser?.id, parentTownReply.id, "answer_user", map)
        requireActivity().startActivity(intent)
    }

    private fun bindClickListener() {
        // The title text opens the community guidelines.
        binding5?.titleText?.setOnClickListener { onGuidelinesClicked(it) }
    }

    /**
     * Returns the composer to top-level reply mode: no edit target, empty text, no attachments,
     * anonymity off and keypad hidden.
     */
    fun resetComposer() {
        resetEditState()
        resetReplyInput()
        clearAttachments()
        updateDividers(false)
        resetAnonymousSwitch(2)
        binding5?.timeText?.visibility = View.GONE
        replyTitle.set(postState?.topic?.parentTownUser?.fullName)
        hideLoading()
        hideKeyPad(requireView())
    }

    /**
     * Clears every marker of edit or comment mode.
     */
    private fun resetEditState() {
        isEditing = false
        currentPage = -1
        selectedReply = null
        is2ndLevelReply = false
        selectedIndex = -1
        updateDividers(is2ndLevelReply)
    }

    /**
     * Shows a posted reply and resets the composer.
     */
    fun onReplyPosted(answerResponse: ParentTownReply?) {
        if (answerResponse == null) return

        // An edited reply replaces the old one at the same index, in both replies and its row.
        if (currentPage != -1) {
            val viewModel = ModelCache.get(currentPage) as CommunityReplyViewModel2
            val index = replies.indexOf(viewModel.reply)
            replies.removeAt(index)
            replies.add(index, answerResponse)
            viewModel.bindReply(answerResponse)
            // Flipping the flag makes the bound reply view redraw
            val refresh = viewModel.refreshTrigger.get()
            if (refresh != null) {
                viewModel.refreshTrigger.set(!refresh)
            }
            viewModel.expandFlag.set(true)
            currentPage = -1
        } else {
            // A new reply raises every count by one (example: 4 becomes 5), goes to the front of
            // replies, and gets a row right after the title row.
            val topic = postState?.feed?.topic
            if (topic != null) {
                val oldReplyCount = topic.replyCount
                postState?.feed?.topic?.replyCount = oldReplyCount + 1
                postState?.answerCount?.set(oldReplyCount + 1)
                replies.add(0, answerResponse)
                refreshReplyCount()
                addReplyItem(answerResponse, true)
                postState?.feedModel?.let {
                    it.commentCount = oldReplyCount + 1
                    it.updateVisibility()
                }
            }
        }

        // Reply analytics are sent only when the post has a group id.
        val groupId = postState?.feed?.topic?.parentTownGroup?.id
        if (groupId != null) {
            val map = HashMap<String, Any?>()
            map["card_type"] = getPostTypeKey()
            map[questionIdKey] = questionId
            map["reply_id"] = answerResponse.id
            map["is_anonymous"] = isAnonymous.get()
            map["attachment_type"] = attachmentType.lowercase(Locale.getDefault())
            map["group_id"] = groupId
            map["group_name"] = postState?.feed?.topic?.parentTownGroup?.name
            map["type"] = postState?.feed?.topic?.post_type
            if (productKey.isNotEmpty()){
                map.put("feature_tag","product" )
                map.put("feature_tag_id",productKey )
            }
            CommunityEventTracker.trackReplyEvent(map)
        }
        resetComposer()
    }

    private fun hideLoading() {
        imageLoader?.removeLoadingModel()
    }

    /**
     * Loads the next page of comments under a reply.
     */
    override fun onModelAction(position: Int, baseModel: RecyclerRow) {
        if (consumeCallback()) return
        baseModel as LoadMoreCommentViewModel
        // position is the reply row's ModelCache id; showMore blocks a second request while one is
        // pending, and the page is displayMode + 1 (example: 1 gives page 2).
        val viewModel = ModelCache.get(position) as CommunityReplyViewModel2
        if (viewModel.showMore.get() == true) return
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(StringRes2.recycler_internet_msg), Toast.LENGTH_LONG)
            return
        }
        viewModel.showMore.set(true)
        val page = viewModel.displayMode + 1
        replyPresenter?.fetchSecondLevelReplies(viewModel.reply.id, page, viewModel, baseModel)
    }

    private fun updateSendButton() {
        if (consumeCallback()) return
        // Because && binds tighter than ||, the top-level rule applies in either mode. Example: a
        // 1500-character comment is over its 1000 limit and stays disabled, while a 1500-character
        // reply is allowed.
        val isOverLimit = !hasPermission && CharCounterUtils.isOverLimit(replyText2.get()?.length ?: 0,if (is2ndLevelReply) 1000 else 2000)
        if (!isOverLimit && (is2ndLevelReply && canSendSecondLevelReply() || canSendReply())) {
            binding5?.commentButton?.isClickable = true
            binding5?.commentButton?.isEnabled = true
            binding5?.commentButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.ic_send_blue_24dp))
        } else {
            binding5?.commentButton?.isClickable = false
            binding5?.commentButton?.isEnabled = false
            binding5?.commentButton?.setImageDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.ic_send_disable_24dp))
        }
    }

    private fun showAlertBanner(alertBanner: AlertBanner?) {
        // The inflate listener is set before inflation so the banner is bound as soon as the stub
        // inflates; alertBanner must not be null.
        val stub = getBinding().stickyBottomStub.viewStub
        stub?.let {
            it.setOnInflateListener { inflatedStub, inflated ->
                onAlertBannerInflated(alertBanner!!, inflatedStub, inflated)
            }
        }
        inflateSecondStub(LayoutIds.layout_banner)
    }

    private fun setupFocusListener() {
        binding5?.replyEditText?.let {
            it.setOnFocusChangeListener { view, hasFocus ->
                onReplyFocusChanged(view, hasFocus)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Code 1000 attaches the returned image path and
        // refocuses the input; code 1010 attaches the chosen product as a preview card.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    if (data != null && data.extras != null && data.extras!!.containsKey("path")) {
                        imagePaths.add(data.getStringExtra("path"))
                        attachmentType = "image"
                        binding5?.footerLayout?.let {
                            addAttachmentView("image", it, data.getStringExtra(
                                            "path"))
                        }
                    }
                    binding5?.replyEditText?.let {
                        EditTextHelper.requestInputFocus(it)
                    }
                }
                1010 -> {
                    if (data != null) {
                        val productList = data.getParcelableExtra<ProductSubCategoryDetailEntityV2.ProductList?>("product_detail")
                        if (productList != null) {
                            productKey = productList.masterProductKey ?: ""
                            setupPreviewCard(
                                GenericPreviewCard(productList.title, productList.previewCardDescription, productList.thumbImage, "", ""))
                        }
                    }
                }
            }
        }
    }

    /**
     * Arguments are read here, before onCreate and onViewCreated, so every later step sees the ids
     * and flags. Missing keys read as 0, false or null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        compositeDisposable = LoadMoreRow(this)
        arguments?.let {
            modelIdentifier = it.getInt("position")
            hasFailed = it.getBoolean("is_from_simillar_question")
            questionId = it.getInt("id")
            answersId = it.getInt("answers_id")
            hasMorePages = it.getString("key_source")
                .equals("url_deep_link", true)
            Logger.d("PostDetailsFragmentV2", "modelIdentifier %d, questionID %d", modelIdentifier, questionId)
        }
    }

    var postId: Int = 0

    var authorName = ObservableField("")

    var topicViewModel: ReplyPlaceholderViewModel? = null

    /**
     * An expanded change on the placeholder calls onRefresh on the post's interaction listener,
     * which loadReplies sets to this fragment, so the composer opens.
     */
    fun observeTopicChanges() {
        this.bindingViewModel?.expanded?.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val detailViewModel = postState
                    detailViewModel?.interactionListener?.onRefresh()
                }
            })
    }

    fun adjustInputForKeyboard() {
        // The keyboard stays hidden when the screen opens until the user focuses the input.
        val window = activity?.window
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    override fun onSubmit() {}

    fun setupReplyList() {
        this.binding.recyclerView.apply {
            // The top padding and the bottom item spacing both use card_padding, so the gap above
            // the first item matches the gaps between items (the list's own row spacing is taken
            // off first, as the community lists do, or the gaps would be twice as wide).
            setPadding(
                0, this@PostDetailsFragment.resources.getDimension(Dimens.card_padding).toInt(), 0, 0
            )
            setupLayout()
            reset()
            addItemDecoration(
                SpacingItemDecoration(
                    0, 0, 0, this@PostDetailsFragment.resources.getDimension(Dimens.card_padding).toInt()
                )
            )
        }
    }

    /**
     * Only starts the sticker request; the grid is filled when stickerList changes.
     */
    fun reloadAll() {
        loadStickers()
    }

    /**
     * When replies are blocked the block card with the server text replaces the input card;
     * otherwise the input card is shown.
     */
    fun updateBlockMessage() {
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

    /**
     * Reply and comment deletes both ask for confirmation first.
     */
    override fun onViewModelAction(viewModel: CommunityReplyViewModel2) {
        showDeleteReplyDialog(viewModel)
    }

    override fun onReplyModelAction(viewModel: CommunityReplyViewModel2, reply: ParentTownReply) {
        confirmDeleteReply(viewModel, reply)
    }

    fun showDeleteReplyDialog(e: CommunityReplyViewModel2) {
        if(consumeCallback()) return
        val fragment = TapAlertDialogFragment.create(
            titleText = getString(StringRes.community_popup_delete_reply_title),
            messageText = getString(StringRes.community_popup_delete_reply_message),
            primaryText = getString(StringRes.community_btn_cancel), secondaryText = getString(
                StringRes.community_yes
            ),
            listener = { button, _ ->
                when (button) {
                    "button_secondary_secondary" -> {
                        onDeleteClick(e)
                    }

                    else -> {}
                }
            }
        )
        fragment.isCancelable = true
        fragment.show(this.childFragmentManager, "")
    }

    /**
     * Opens the content report screen for the comment with the card event data plus the reported
     * user id.
     */
    override fun onReplyReport(
        parentTownReply: ParentTownReply,
        communityCardEventData: CommunityCardEventData?
    ) {
        val builder =
            ReportActivity.createReportContentIntent(
                requireContext(), parentTownReply.id, "comment",
                ReportEventMapper.toEventMap(communityCardEventData).apply {
                    this["reported_user_id"] =
                        parentTownReply.parentTownUser?.id.toString()
                })
        requireActivity().startActivity(builder)
    }

    /**
     * Opens ReportActivity's content report for the reply with type "answer" and the reported user
     * id added to the event map.
     */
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

    /**
     * A null list keeps the previous sorting options.
     */
    fun setReplySorting(replySorting: List<SortingOption>?) {
        replySorting?.let { this.replySorting = it as ArrayList<SortingOption> }
    }

    /**
     * Binds listeners and bookmark, refreshes block and loading state, then adds replies from one
     * of two sources.
     */
    fun loadReplies(isFromFeed: Boolean) {
        val viewModel = this.postState ?: return
        viewModel.setCommunityListener(this)
        viewModel.interactionListener = this
        this.setupBookmark()
        this.updateBlockMessage()
        this.resetAnonymousFlag()
        this.resetLoadingState()
        this.authorName.set(viewModel.topic?.parentTownUser?.fullName)

        // On restore, the saved attachment is redrawn, the saved replies are added, and the
        // restore flag is then cleared.
        if (this.isAnonymous.get()) {
            if (this.imagePaths.isNotEmpty()) {
                this.binding5?.footerLayout?.let {
                    addAttachmentView(
                        attachmentType,
                        it,
                        imagePaths[0]
                    )
                }
            } else if (!TextUtils.isEmpty(attachmentImageUrl.get())) {
                this.binding5?.footerLayout?.let {
                    addAttachmentView(
                        attachmentType,
                        it,
                        attachmentImageUrl.get()!!
                    )
                }
            }
            this.addReplies(this.replies, false)
            this.loadRecommended()
            this.isAnonymous.set(false)

        } else {
            // Otherwise the topic's count seeds replyCount, and the feed's embedded replies are
            // copied into replies and shown.
            val topic = this.postState?.feed?.topic
            val replyCount = if (topic != null) {
                topic.replyCount.also { this.postState?.replyCount?.set(it) }
            } else {
                0
            }
            val replies = this.postState?.feed?.replies?.let {
                this.replies.addAll(it)
                it
            }
            replies?.let {
                this.addReplies(it, false)
                this.recommended = this.postState?.feed?.recommended
                loadRecommended()
                this.getBaseRecyclerViewModel().state = 0
                // A post that did not come from the cache always gets the placeholder. With
                // hasFailed or a deep link, a zero count shows it too, and a non-zero count sets
                // list state 1.
                if (isFromFeed) {
                    addBlockMessageItem()
                } else {
                    if (hasFailed || hasMorePages) {
                        if (replyCount == 0) {
                            addBlockMessageItem()
                            this.recommended = this.postState?.feed?.recommended
                            loadRecommended()
                        } else this.getBaseRecyclerViewModel().state = 1
                    }
                }
            } ?: run {
                this.getBaseRecyclerViewModel().state = 0
                addBlockMessageItem()
            }

        }
    }

    override fun onLoadMore() {
        // The load-more row is removed before fetching, and updateLoadMoreRow puts it back when
        // the page arrives.
        this.getBaseRecyclerViewModel().removeItem(feedViewModel)
        fetchData()
    }

    override fun showProgress() {
        binding5?.actionsLayout?.isVisible = true
    }

    override fun hideProgress() {
        binding5?.actionsLayout?.isVisible = false
    }

    fun hideCards() {
        // Also hides bookmark and share through loadingState.
        this.loadingState.value = true
        this.binding5?.previewCard?.let { setGone(it) }
        this.binding5?.mediaCard?.let { setGone(it) }
    }

    fun hideReplyList() {
        this.binding5?.repliesRecycler?.let { setGone(it) }
        this.binding5?.divider?.let { setGone(it) }
    }

    fun checkBookmarkPermission() {
        // Only users who are not signed in see the character counter.
        this.hasPermission = CharCounterUtils.isSignedIn(requireContext())
        if (!hasPermission) {
            binding5?.viewCountText?.isVisible = true
            updateCharCounter()
        }
    }

    fun showSecondLevelDividers() {
        // Example: with only isEmptyState on, statsLayout shows just backButton; with all three
        // off, statsLayout is hidden in comment mode.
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

    /**
     * In reply mode the back and share buttons always show, and likeButton follows
     * isAnonymousAllowed.
     */
    fun showTopLevelDividers() {
        this.binding5?.statsLayout?.isVisible = true
        this.binding5?.backButton?.isVisible = true
        this.binding5?.shareButton?.isVisible = true
        this.binding5?.likeButton?.isVisible = this.isAnonymousAllowed
    }

    fun showBookmarkTooltip(bookmarkImageView: ImageView?) {
        if (bookmarkImageView == null) return
        TooltipHelper.showTooltip(
            anchorView = bookmarkImageView, bgColor = ColorResources.accent,
            text = getString(StringRes.community_message_for_bookmark_tooltip),
        )
    }

    fun resetLoadingState() {
        // Writing only when true avoids an extra dispatch, since LiveData notifies observers even
        // when the value is unchanged.
        if (this.loadingState.value == true) {
            this.loadingState.value = false
        }
    }

    fun showKeyboard(v: View) {
        val imm: InputMethodManager =
            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
    }

    fun updateDividers(is2ndLevelReply: Boolean) {
        if (is2ndLevelReply) showSecondLevelDividers()
        else showTopLevelDividers()
    }
}
