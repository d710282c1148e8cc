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

class PostDetailsFragment : CommunityBaseFragment(), ParentTownCallbacks,
    StickerRowModel.StickerSelectListener, View.OnClickListener,
    ViewModelBinder, SearchCallbacks, ReplyTitleRowModel.PostReplyListener, ActionCallback {
    private var postState: PostStateModel? = null
    private var toolbar: Toolbar? = null
    private var optionsMenu: Menu? = null
    private var binding5: FeedItemBinding? = null
    private var modelIdentifier = 0
    private var questionId = 0

    private var blockUser: BlockUser? = null

    private var lastCount: Int? = 0

    private var recommended: Recommended? = null

    private var identifier = -1

    private var isBlockedUser = false

    private var anonymousOption: GifSearchViewModel? = null

    private var replyPresenter: PostDetailViewModel? = null

    private var hasFailed = false

    private var autoRefresh: Boolean = true

    private var replies = arrayListOf<ParentTownReply>()

    private var separator: ReplyTitleRowModel? = null

    private var draftReply: SeparatorViewModel? = null

    private var actionPresenter: GifSearchController? = null

    private var hasSelection = false

    private var isAnonymous = false

    private var canReply: ObservableBoolean = ObservableBoolean(false)
    private var replyingToText: ObservableField<String> = ObservableField("")
    var replyText2: ObservableField<String> = ObservableField("")
    var attachmentGifUrl: ObservableField<String> = ObservableField("")
    var imagePaths: ObservableArrayList<String> = ObservableArrayList()

    private val loadingState = MutableLiveData<Boolean>()

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key match ignores case, and the flag reaches actionResultLiveData only when
        // consumeCallback() returns false.
        if ("profile_block_status".equals(key, true)) {
            if (consumeCallback()) return

            actionResultLiveData.value =
                ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

    override val icon: Nothing?
        get() = null

    private var isAnonymousAllowed = false
    private var isEmptyState = false
    private var isKeyboardOpen = false
    private var isErrorState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model =
            ViewModelProvider(this@PostDetailsFragment).get(CommunityViewModel2::class.java)
        setCommunityViewModel(model)
        // The feature flags are read once per fragment instance, so a flag change applies only to
        // a new instance.
        autoRefresh = FeatureFlags.isBookmarkTooltipEnabled()
        isAnonymousAllowed = FeatureFlags.isInlineRepliesGifsEnabled()
        isEmptyState = FeatureFlags.isInlineSecondLevelReplyImagesEnabled()
        isKeyboardOpen = FeatureFlags.isInlineSecondLevelReplyStickersEnabled()
        isErrorState = FeatureFlags.isInlineSecondLevelReplyGifEnabled()
        stickerList.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                stickerList.get()?.let { onStickersLoaded(it) }
            }
        })

        Logger.log(
            "PostDetailsFragmentV2",
            "onCreate savedInstanceState is null => %b",
            savedInstanceState == null
        )
    }

    companion object {
        fun newInstance(bundle: Bundle): PostDetailsFragment {
            val fragment = PostDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindRecyclerView(recyclerView: RecyclerView, installer: Installer) {
        recyclerView.setAdapter(binding.adapter)
    }

    /**Button click **/
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.btn_retry -> {
                if (isBlockedUser) {
                    UserBlockTracker.unblockCard(
                        getPostTypeKey(), questionId.toString(), null,
                        postState?.feed?.topic?.parentTownGroup?.id?.toString(),
                        postState?.feed?.topic?.parentTownGroup?.name,
                        blockUser?.blockedUserId?.toString(),
                        postState?.feed?.type
                    )
                    // The !! throws if blockUser is null, so blockUser must be set whenever
                    // isBlockedUser is true.
                    onEntityAction(
                        blockUser?.blockedUserId!!,
                        "question",
                        blockUser?.blockedUserId!!,
                        null,
                        3,
                        0
                    )
                } else {
                    // A modelIdentifier of -1 takes the first-load path; any other value refetches
                    // the data.
                    if (modelIdentifier == -1)
                        retryFirstLoad()
                    else
                        fetchData()
                }
            }
        }
    }

    /**Sets up optionsMenu bar **/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.menu_post_details, menu)
        optionsMenu = menu
        setupBookmark()

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, even
        // though the menu outlives it.
        loadingState.observe(viewLifecycleOwner, Observer {
            updateMenuVisibility(menu, it)
        })
    }

    /**
     * Detaches this fragment from the post state: removes the interaction listener, clears the
     * detail screen flag and the feed model's listener fragment.
     **/
    override fun onDestroy() {
        // Unhooks this fragment from postState, so the post state no longer calls back into it
        // after destruction.
        postState?.removeInteractionListener(this)
        postState?.isDetailScreen?.set(false)
        postState?.feedModel?.setListenerFragment(null)
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Leaves the post collapsed once the detail screen is gone.
        postState?.collapsed?.set(true)
        Logger.log("PostDetailsFragmentV2", "onDetach")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            ViewIds.menu_share -> {
                // The share item counts as handled even when postState is null; a missing share
                // URL is sent as an empty string.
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
                // The keypad is hidden before going back, so it does not stay open over the
                // previous screen.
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
        CommunityEventTracker.openPostDetail()
    }

    override fun onStop() {
        super.onStop()
        dismissProgressDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.log("PostDetailsFragmentV2", "onSaveInstanceState")
        // Each key written here is read back in onViewCreated when savedInstanceState is non-null:
        // "page" into lastCount and "recommended" into recommended.
        outState.putInt("page", getCurrentPage())
        val type = TypeUtils.newParameterizedType(List::class.java, ParentTownReply::class.java)
        val jsonAdapter = MoshiFactory.getMoshi().adapter<List<ParentTownReply>>(type)
        val json = jsonAdapter.toJson(replies)
        // The replies go to a file as JSON, so their size does not add to the saved Bundle.
        writeReplyListFile(json)
        postState?.feed?.recommended?.let {
            outState.putParcelable("recommended", it)
        }

    }

    override fun setLoading() {
        // Returns early while binding is null, so a call before the view exists does nothing.
        if (binding == null) {
            return
        }
        loadMoreItem?.isLoading?.set(true)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only expert users get canReply set to true.
        canReply.set(AppPrefs.isTickledExpertUser(requireContext()))
        anonymousOption =
            ViewModelProvider(this@PostDetailsFragment).get(GifSearchViewModel::class.java)

        replyPresenter =
            ViewModelProvider(this@PostDetailsFragment).get(PostDetailViewModel::class.java)
        recyclerBinding.stickerStub.viewStub?.setOnInflateListener { stub, inflated ->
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
        // The toolbar must sit in an AppBarLayout; the cast throws on any other parent and when
        // the toolbar is null. With these flags the toolbar scrolls away, comes back on any upward
        // scroll and snaps fully in or out.
        val params = (toolbar?.layoutParams as AppBarLayout.LayoutParams).also {
            it.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
        toolbar?.layoutParams = params
        setupToolbar()
        updateAnonymousVisibility(2)
        observeViewModel()
        replyingToText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Sets the text to the "replying to" string followed by header; the span below
                // covers from the first "@" to the end.
                binding5?.timeText?.setText(
                    getString(StringRes.community_replying_to) + header.get(),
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

        // Only a screen opened with "is_from_add_post" shows rewards. The rewards are stored as
        // JSON under "tickled_rewards" before the toast is shown.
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


        bindClickListener()
        adjustInputForKeyboard()
        setupInputFields()
        setupDirectReplyClick()
        actionPresenter?.initialize()
        updateOwnerButton()
        setupReplyComposer()
        updateSendButton()
        checkBookmarkPermission()
        setupFocusListener()
        updateDividers(false)
        binding5?.replyEditText?.viewTreeObserver?.addOnGlobalLayoutListener {
            onKeyboardVisibilityChanged()
        }
        // The send button state depends on the reply text, the GIF URL and the image list, so each
        // change rechecks it.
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

        binding5?.replyEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Keeps the reply message in step with the edit text after each edit.
                getReplyMessage().set(s.toString())
                resetComposer()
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
        binding5?.replyEditText?.setOnTouchListener(::onBodyTouched)

        // Only inserts, removals and full changes recheck the send button; moves and in-place
        // changes leave the number of images the same.
        imagePaths.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AttachPhotoModel>>() {
            override fun onItemRangeMoved(
                sender: ObservableList<AttachPhotoModel>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<AttachPhotoModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateSendButton()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<AttachPhotoModel>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onChanged(sender: ObservableList<AttachPhotoModel>) {
                updateSendButton()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<AttachPhotoModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                updateSendButton()
            }
        })

        binding5?.commentButton?.setOnClickListener(::onSubmitReplyClicked)
        binding5?.mediaCard?.setOnClickListener(::onBlockReplyClicked)

        if (savedInstanceState != null) {
            // Cleared before the file is read, so no reply from before recreation stays if the
            // file is missing or empty.
            this.separator = null
            this.replies.clear()
            // The reply list is restored from the file written in onSaveInstanceState, not from
            // the Bundle; a missing or empty file leaves replies empty.
            val replies = readReplyListFile()
            if (replies != null) {
                val type =
                    TypeUtils.newParameterizedType(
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
            // After recreation isAnonymous is true, hasSelection is false and any draft reply is
            // dropped.
            isAnonymous = true
            hasSelection = false
            draftReply = null
            // Restores the page number stored under "page" by onSaveInstanceState.
            lastCount = savedInstanceState.getInt("page")

        }
        // Runs last, so the base class sees the restored replies, recommended post and page.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss() {

    }

    override fun onSlideStateChanged(panelState: Int) {

    }
}
