/*
 * Runs the compose screen for a community question or expert post, and the same screen edits an
 * existing post when a cached row identifier is passed in. onAttach reads the arguments before
 * onCreateView builds the activity-scoped view models and registers observers for drafts, embed
 * URLs, hashtag suggestions, debounced GIF search and photo list changes. The current attachment
 * lives in the view model's mediaTypeState, where the handlers here use 0 for none, 1 for image, 2
 * for GIF and 3 for embed URL. attachmentVisibility is set to 0 or 90 alongside it, and
 * updateAttachmentViews turns the pair into panel visibility. Posting runs onPostValidated, then
 * an optional image upload, then postQuestion, sendPostRequest and handlePostResult.
 * handlePostResult caches the returned feed row in ModelCache, tracks analytics and finishes the
 * host activity.
 */
package com.dallenia.community.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import app.sharing.BaseFragment
import app.ui.binding5.MainScreenBinding
import app.ui.binding5.PreviewUrlBinding
import app.cache.ModelCache
import com.bumptech.glide.Glide
import com.github.florent37.viewtooltip.ViewTooltip
import com.google.android.material.snackbar.Snackbar
import com.alrato.data.GifsResponse
import com.alrato.data.Result
import com.dallenia.community.data.dtos.HashTag
import com.dallenia.community.data.dtos.PreviewLinkData
import com.dallenia.community.data.dtos.feed.ArticleFeed
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.community.data.dtos.feed.VideoFeed
import com.dallenia.community.data.models.Topic
import app.community.listeners.SearchCallbacks as GifInteractionListener
import com.dallenia.community.utils.CommunityCardEventData
import app.community.rows.ArticleFeedRow
import app.community.rows.PostStateModel as PostStateHolder
import com.dallenia.community.viewholders.PreviewUrlModel
import app.community.rows.AlraToViewModel
import app.community.rows.VideoFeedModel
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.profile.data.dtos.UserSettings
import com.dallenia.utils.network.Rewards
import app.resources12.CommunityEventTracker
import community.R
import app.core.coroutines.DeviceInfo
import events.BannerPrefs
import analytics.events.ReportEventMapper
import core.extensions.getDimensionPx
import core.extensions.hideKeyboard
import core.extensions.setGone
import core.extensions.setupToolbarBackArrow as setupBackArrow
import core.extensions.show
import app.ui.AppGuideFlags
import app.ui.CameraFileHelper
import app.ui.ConsumableEvent
import app.ui.ImagePathCollector
import app.ui.NetworkUtils
import app.ui.S3Uploader
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import app.network.MoshiFactory
import app.crashlytics.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.community.viewmodel.FeedViewModelFactory
import app.community.viewmodel.PostQuestionV2ViewModel
import app.resources2.AppPrefs
import community.post.CommunityHints
import community.post.PostComposeTracker
import community.post.PostQuestionValidator
import community.response.FeedItemResponse
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.tenor.GifViewModel
import app.tenor.TenorConfig
import tap.popup.TooltipHelper
import callbacks2.FailureListener
import community.repository.CommunityViewModel2
import community.repository.FollowViewModel

/**
 * Handles clicks for its own views and acts as the listener for the embed URL sheet and the
 * optional details sheet. Both sheets call back into the attachment-state methods below.
 */
class PostQuestionFragment : BaseFragment(),
    View.OnClickListener,
    EmbedUrlBottomSheet.Listener,
    OptionalDetailsBottomSheet.Listener {

    /**
     * Assigned in onCreateView. Any method that touches it before then, or after the view is gone,
     * throws.
     */
    private lateinit var binding: MainScreenBinding
    /**
     * Scoped to the host activity, so the activity and its sheets share one instance. Nearly every
     * method returns early while it is null.
     */
    private var viewModel: PostQuestionV2ViewModel? = null
    /**
     * Activity-scoped as well. It supplies trending hashtags, hashtag suggestions and URL
     * previews.
     */
    private var tagViewModel: CommunityViewModel2? = null
    /**
     * Set in onAttach from the cached model's feed, or to an empty ParentFeed when the model has
     * none. It is handed to the view model factory.
     */
    private var parentFeed: ParentFeed? = null
    /**
     * True only when onAttach found an identifier other than -1. It blocks topic changes, makes
     * posting send no topic, and adds the edit-submit event.
     */
    private var isFromDraft: Boolean = false
    private var isExpertQuestion: Boolean = false
    private var selectedTopic: Topic? = null
    private var postType: String? = null
    var snackbar: Snackbar? = null
    private var tooltip: ViewTooltip.TooltipView? = null
    /**
     * -1 means no cached row. readArguments replaces it whenever arguments exist, and
     * Bundle.getInt gives 0 for a missing key. Any other value is the ModelCache key of the
     * PostStateHolder being edited.
     */
    private var extraIdentifier: Int = -1
    /**
     * Created with no looper argument, so it posts to the thread that built the fragment. Its only
     * job here is to delay and cancel searchRunnable.
     */
    private val handler = Handler()
    /**
     * Lateinit. loadTrendingGifs and searchGifs can only run after initTenorClient has assigned
     * it.
     */
    private lateinit var tenorClient: GifViewModel
    private var progressDialog: ProgressDialog? = null
    /**
     * Set from ImagePathCollector's fileNames in uploadImagesAndPost. buildImageKeysJson turns it
     * into the imageKeys payload.
     */
    private var uploadedImageUrls: ArrayList<String> = ArrayList()
    /**
     * Set from ImagePathCollector's imagePaths and passed to S3Uploader together with
     * uploadedImageUrls.
     */
    private var uploadedImageNames: ArrayList<String> = ArrayList()
    /**
     * A single instance, so removeCallbacks can cancel a pending search before a new one is
     * posted.
     */
    private val searchRunnable = Runnable { runGifSearch() }
    /**
     * Kept so the previous callback can be removed first. observeTrendingHashTagVisibility runs
     * from both onViewCreated and onResume.
     */
    private var titleFocusCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Runs before onCreateView, so parentFeed and postType are ready when the view model factory
     * is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        readArguments()
        if (extraIdentifier != -1) {
            // The cached model must be a PostStateHolder; the cast throws otherwise.
            val model = ModelCache.get(extraIdentifier) as PostStateHolder
            parentFeed = model.feed ?: ParentFeed()
            isFromDraft = true
        }
        // The only postType this fragment derives. handlePostResult passes it to clearDraft so the
        // right draft is cleared.
        postType = if (isExpertQuestion) "expert_post" else "normal_post"
    }

    // Searches GIFs for the text currently typed in the GIF search field
    private fun runGifSearch() {
        // Nothing happens when the search text is null. Otherwise the attachment menu closes
        // before the search starts.
        viewModel?.gifSearchText?.get()?.let { searchText ->
            viewModel?.dismissAttachmentMenu()
            searchGifs(searchText)
        }
    }

    fun observeTrendingHashTagVisibility() {
        // Removes the earlier callback so repeated calls never stack listeners on titleFocused.
        titleFocusCallback?.let { viewModel?.titleFocused?.removeOnPropertyChangedCallback(it) }
        titleFocusCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // toolbarLayout holds the trending hashtag chips. They show only while the title
                // field has focus.
                if (viewModel?.titleFocused?.get() == true) {
                    binding.toolbarLayout.visibility = View.VISIBLE
                } else {
                    binding.toolbarLayout.visibility = View.GONE
                }
            }
        }
        titleFocusCallback?.let { viewModel?.titleFocused?.addOnPropertyChangedCallback(it) }
    }

    /**
     * Called again from toggleSubTitle and applyDraftFromTopic, so the header always shows either
     * the anonymous label or the user's stored full name.
     */
    fun updateAnonymousLabel() {
        if (viewModel?.anonymousAvatar?.get() == true) {
            binding.titleText.text = getString(R.string.community_label_anonymous)
        } else {
            binding.titleText.text = AppPrefs.getTickledUserFullname(requireContext())
        }
    }

    private fun refreshTopicFields() {
        viewModel?.applyTopicToFields()
    }

    /**
     * Does nothing when the fragment has no arguments, so all three fields keep their defaults.
     */
    private fun readArguments() {
        arguments?.let {
            extraIdentifier = it.getInt(EXTRA_IDENTIFIER)
            isExpertQuestion = it.getBoolean(IS_EXPERT_QUESTION)
            selectedTopic = it.getParcelable(SELECTED_TOPIC)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.post_question_menu, menu)
    }

    /**
     * Home and close both hide the keyboard and hand off to the activity's back handling. Info
     * shows the tip sheet. Info and every other item fall through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId != android.R.id.home && itemId != R.id.action_close) {
            if (itemId == R.id.action_info) {
                activity?.supportFragmentManager?.let { fm ->
                    QuestionTipBottomSheet.newInstance()
                        .show(fm, "QUESTION_TIP_BOTTOM_SHEET")
                }
            }
            return super.onOptionsItemSelected(item)
        }

        hideKeyPad(binding.root)
        activity?.onBackPressed()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated detached from the container; the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_post_question, container, false
        )

        // Uses the activity as owner, so this fragment and the activity see the same trending,
        // suggestion and preview calls.
        tagViewModel = ViewModelProvider(requireActivity()).get(CommunityViewModel2::class.java)

        // ViewModelProvider returns an existing instance when the activity already has one, so the
        // factory arguments only apply to the first creation. The host activity must implement
        // GifInteractionListener, or the cast throws.
        viewModel = ViewModelProvider(
            requireActivity(),
            FeedViewModelFactory(
                parentFeed, requireContext(), postType, Glide.with(this), requireActivity() as GifInteractionListener
            )
        ).get(PostQuestionV2ViewModel::class.java)
        binding.viewModel = viewModel

        // Applies the new viewModel to the binding right away, so the setup calls that follow see
        // bound values.
        binding.executePendingBindings()
        // The hint and counter setup read viewModel, so these calls must come after the assignment
        // above.
        setupTitleHint()
        updateHint()
        refreshTopicFields()
        // Must run before anything can call loadTrendingGifs or searchGifs, because those use
        // tenorClient.
        initTenorClient()
        setupListeners()
        observeStateChanges()
        observeViewModel()
        observeAnonymousPermission()
        updateCounters()
        updateAttachmentMenuVisibility()

        // Every view here routes to onClick, which picks the branch by view id.
        binding.backButton.setOnClickListener(this)
        binding.optionsLayout.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.footerLayout.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.tagLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.label12.setOnClickListener(this)
        binding.summaryLayout.setOnClickListener(this)
        binding.label7.setOnClickListener(this)
        binding.detailsLayout.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.includedLayout.imgThumb.setOnClickListener(this)

        // Loads the progress animation resource into rightImage with Glide.
        Glide.with(this).load(R.raw.progress).into(binding.rightImage)

        updateAnonymousLabel()
        showInfoBannerIfNeeded()

        return binding.root
    }

    /**
     * Shows the attachment options only when the view model allows URL previews.
     */
    fun updateAttachmentMenuVisibility() {
        if (viewModel?.isUrlPreviewEnabled() == true) {
            binding.optionsLayout.visibility = View.VISIBLE
        } else {
            binding.optionsLayout.visibility = View.GONE
        }
    }

    /**
     * The warning sheet appears at most once per install, the first time anonymous is switched on.
     * The flag is saved before the sheet shows, and the sheet cannot be cancelled.
     */
    fun observeAnonymousPermission() {
        viewModel?.anonymousAvatar?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableBoolean).get()) {
                    if (!AppPrefs.isPostAnonymousWarnShown(requireContext())) {
                        AppPrefs.setPostAnonymousWarnShown(requireContext(), true)
                        val sheet = AnonymousWarnDialogFragment.newInstance()
                        sheet.isCancelable = false
                        sheet.show(childFragmentManager, "")
                    }
                }
            }
        })
    }

    /**
     * Builds the GIF client with the user's language and a page size of 20. Every trending or
     * search request uses these settings.
     */
    fun initTenorClient() {
        val config = TenorConfig.Builder()
            .setApiKey("YOUR_TENOR_API_KEY")
            .setLocale(AppPrefs.getTickledUserLanguage(requireAppContext()))
            .setMediaFilter("minimal")
            .setArRange("all")
            .setContentFilter("off")
            .setLimit(20)
            .build()
        // tenorClient is assigned only when build returns a config.
        if (config != null) {
            tenorClient = GifViewModel.create(config)
        }
    }

    /**
     * Inserts a hashtag marker at the description cursor. A selection of -1 maps to position 0.
     * Example: with "hi" and the cursor at 2 the text becomes "hi #"; an empty field gets just
     * "#".
     */
    fun setupTopicClick() {
        binding.subtitleText.setOnClickListener {
            val start = binding.descriptionInput.selectionStart.let {
                if (it == -1) 0 else it
            }
            val text: CharSequence? = binding.descriptionInput.text
            if (text != null) {
                if (text.length > 0) {
                    binding.descriptionInput.text?.insert(start, " #")
                } else {
                    binding.descriptionInput.text?.insert(start, "#")
                }
            }
        }
    }

    /**
     * The anonymous option shows only when the stored JSON config enables it for question posts
     * and the screen is not in edit mode. With no stored config the option keeps its current
     * visibility.
     */
    fun updateSubTitleVisibility() {
        val config = AppPrefs.getAnonymousPostConfig(requireContext())
        val uSettings = if (config != null && config.length > 0) {
            // Parses with Moshi. A JSON null gives null, which skips the block below.
            MoshiFactory.getMoshi().adapter(UserSettings::class.java).fromJson(config)
        } else null

        if (uSettings != null) {
            if (viewModel?.isEditMode?.get() == true) {
                binding.summaryLayout.setGone()
                return
            }
            val anonymousConfig = uSettings.anonymous?.postQuestion
            if (anonymousConfig != null && anonymousConfig.enabled) {
                binding.summaryLayout.show()
                return
            }
            binding.summaryLayout.setGone()
        }
    }

    /**
     * Each Success adds one chip per returned hashtag to toolbarLayout. Errors, failures and empty
     * lists hide the row.
     */
    fun observeTrendingHashTags() {
        tagViewModel?.getTrendingHashTags()?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        val hashTags = result.value.response?.hashTags
                        if (hashTags != null && hashTags.isNotEmpty()) {
                            // The row is shown only while the title has focus.
                            // observeTrendingHashTagVisibility handles later focus changes.
                            if (viewModel?.titleFocused?.get() == true) {
                                binding.toolbarLayout.visibility = View.VISIBLE
                            }
                            result.value.response?.hashTags?.forEach { hashTag ->
                                binding.toolbarLayout.addView(buildHashTagView(hashTag))
                            }
                        } else {
                            binding.toolbarLayout.visibility = View.GONE
                        }
                    }
                    is ApiError -> {
                        binding.toolbarLayout.visibility = View.GONE
                        Logger.logMessage(TAG, result.value?.message)
                    }
                    is Failure -> {
                        binding.toolbarLayout.visibility = View.GONE
                        Logger.logException(TAG, "Failure while loading trending hashtag", result.value)
                    }
                }
            }
        }
    }

    /**
     * Codes from the optional details sheet: 1 opens the image picker, 2 toggles GIF mode and 3
     * opens the embed URL sheet. Any other value does nothing.
     */
    override fun onAttachmentTypeSelected(attachmentType: Int) {
        when (attachmentType) {
            1 -> openImagePicker()
            2 -> toggleGifMode()
            3 -> openEmbedUrlDialog()
        }
    }

    override fun onUrlSubmitted(url: String) {
        val vm = viewModel ?: return
        // Publishing the URL through embedUrlLiveData makes the observer fetch its preview. The
        // preview state starts at 1, which leaves one retry.
        vm.embedUrlLiveData.value = ConsumableEvent(url)
        // Marks embed mode at once, before the preview result arrives.
        vm.mediaTypeState.set(3)
        vm.previewState = 1
    }

    /**
     * Called when the embed sheet closes. The mode falls back to 0 only when no preview was built
     * and no URL is waiting; a submitted URL keeps mode 3 while its preview loads.
     */
    override fun onDismiss() {
        val vm = viewModel ?: return
        if (vm.urlPreview == null) {
            val url = vm.embedUrlLiveData.value?.peekContent()
            if (TextUtils.isEmpty(url)) {
                vm.mediaTypeState.set(0)
            }
        }
    }

    /**
     * Collapses the attachment area and refreshes the options menu row when the optional details
     * sheet stops.
     */
    override fun onSheetStopped() {
        viewModel?.attachmentVisibility?.set(0)
        updateAttachmentMenuVisibility()
    }

    /**
     * The embed, GIF and image branches also log which compose option was used. Ids not listed are
     * ignored.
     */
    override fun onClick(view: View) {
        val id = view.id
        when {
            // Hides the keyboard before the embed sheet opens over the input.
            id == R.id.embed_add || id == R.id.addEmbedUrl -> {
                hideKeyPad(view)
                openEmbedUrlDialog()
                PostComposeTracker.logComposeOption("Embed URL")
            }

            id == R.id.gif_add || id == R.id.addGif -> {
                hideKeyPad(view)
                toggleGifMode()
                PostComposeTracker.logComposeOption("Upload GIF")
            }

            // No keyboard hiding here; the picker opens as a separate activity.
            id == R.id.img_add || id == R.id.addImage -> {
                openImagePicker()
                PostComposeTracker.logComposeOption("Upload Image")
            }

            id == R.id.lyt_more_details -> {
                onMoreDetailsClick(view)
            }

            id == R.id.txt_similar_que -> {
                onSimilarQuestionClick(view)
            }

            id == R.id.lytSubTitle -> {
                toggleSubTitle()
            }

            id == R.id.txt_change_topic -> {
                openChangeTopic()
            }

            id == R.id.lyt_nsfw || id == R.id.cb_nsfw -> {
                toggleNsfw()
            }

            id == R.id.btn_post -> {
                onPostClick()
            }

            id == R.id.img_close -> {
                clearDraft()
            }
        }
    }

    /**
     * Topic changes are refused for an edited post, with a toast. Otherwise the topic screen opens
     * only if titleInput holds a value.
     */
    fun openChangeTopic() {
        val vm = viewModel ?: return
        hideKeyboard()
        if (isFromDraft) {
            ToastHelper.showToast(requireContext(), getString(R.string.community_change_topic_validation_msg), 2)
        } else {
            PostComposeTracker.logChangeTopic()
            if (vm.titleInput.get() != null) {
                // Passes extraIdentifier along to the topic screen. The chosen topic returns
                // through onActivityResult under REQUEST_SELECT_TOPIC.
                SelectTopicActivity.start(requireActivity(), extraIdentifier)
            }
        }
    }

    /**
     * Hides the GIF content area and its search placeholder together, leaving both in the same
     * state.
     */
    fun hideEmbedProgress() {
        binding.contentLayout.visibility = View.GONE
        viewModel?.gifSearchPlaceholderVisibility?.set(View.GONE)
    }

    /**
     * The description hint is built from the view model's minimum message length.
     */
    fun updateHint() {
        val vm = viewModel ?: return
        binding.descriptionInput.hint = CommunityHints.getDescriptionHint(requireContext(), vm.minMessageLength)
    }

    /**
     * Toggles the attachment panels for the current mode. With isCompulsory false, a visible panel
     * collapses; with true, the panel always opens. Example: mode 1 with actionLayout visible and
     * isCompulsory false hides everything and sets attachmentVisibility to 0. Calling again shows
     * actionLayout and detailsLayout and sets 90. Mode 0 changes nothing.
     */
    fun updateAttachmentViews(isCompulsory: Boolean = false) {
        val vm = viewModel ?: return
        val mode = vm.mediaTypeState.get()
        if (mode == 2 || mode == 1) {
            if (binding.actionLayout.visibility != View.GONE && !isCompulsory) {
                binding.actionLayout.visibility = View.GONE
                binding.detailsLayout.visibility = View.GONE
                binding.includedLayout.root.visibility = View.GONE
                vm.attachmentVisibility.set(0)
            } else {
                binding.actionLayout.visibility = View.VISIBLE
                // GIF mode (2) shows the action row without the details layout. Image mode (1)
                // shows both.
                binding.detailsLayout.visibility = if (mode != 2) View.VISIBLE else View.GONE
                binding.includedLayout.root.visibility = View.GONE
                vm.attachmentVisibility.set(90)
            }
        } else if (mode == 3) {
            if (binding.includedLayout.root.visibility != View.GONE && !isCompulsory) {
                binding.actionLayout.visibility = View.GONE
                binding.detailsLayout.visibility = View.GONE
                binding.includedLayout.root.visibility = View.GONE
                vm.attachmentVisibility.set(0)
            } else {
                binding.actionLayout.visibility = View.GONE
                binding.detailsLayout.visibility = View.GONE
                binding.includedLayout.root.visibility = View.VISIBLE
                vm.attachmentVisibility.set(90)
            }
        }
    }

    /**
     * Switches to embed mode, but opens the sheet only when no URL is waiting, so a loaded preview
     * is not replaced by accident. vm.context must be a PostQuestionActivityV2.
     */
    fun openEmbedUrlDialog() {
        val vm = viewModel ?: return
        vm.mediaTypeState.set(3)
        val url = vm.embedUrlLiveData.value?.peekContent()
        if (TextUtils.isEmpty(url)) {
            val sheet = EmbedUrlBottomSheet.create()
            sheet.show((vm.context as PostQuestionActivityV2).supportFragmentManager, "embedUrlDialog")
            // The listener is attached after show, so sheet callbacks reach onUrlSubmitted and
            // onDismiss.
            sheet.setListener(this)
        }
    }

    /**
     * Each call flips gifSearchOpen. The mode stays at 2 even when the search closes again.
     */
    fun toggleGifMode() {
        val vm = viewModel ?: return
        vm.mediaTypeState.set(2)
        vm.gifSearchPlaceholderVisibility.set(View.VISIBLE)
        vm.gifSearchOpen.set(!vm.gifSearchOpen.get())
    }

    /**
     * The picker is started from the host activity with REQUEST_PHOTO_BOOTH. A returned "path"
     * extra is added to photoList in onActivityResult.
     */
    fun openImagePicker() {
        val vm = viewModel ?: return
        vm.mediaTypeState.set(1)
        (requireActivity() as PostQuestionActivityV2).startActivityForResult(
            Intent(requireActivity(), PrivaRioActivity::class.java),
            REQUEST_PHOTO_BOOTH
        )
    }

    /**
     * imageMode is the flag that postQuestion sends as "nsfw" for image posts.
     */
    fun toggleNsfw() {
        val vm = viewModel ?: return
        vm.imageMode.set(!vm.imageMode.get())
    }

    /**
     * The title hint depends on postType and the minimum title length. setupTitleHint clears it
     * while the field has text.
     */
    fun updateHintText() {
        val vm = viewModel
        binding.inputField.hint = CommunityHints.getTitleHint(
            requireContext(),
            vm?.postType,
            viewModel?.minTitleLength
        )
    }

    /**
     * Sets the title and description tip texts for the current post type.
     */
    fun updateCounters() {
        val vm = viewModel ?: return
        binding.label11.text = CommunityHints.getTitleTip(requireContext(), vm.postType)
        binding.label10.text = CommunityHints.getDescriptionTip(requireContext(), vm.postType)
    }

    /**
     * Runs for every non-empty URL that embedUrlLiveData emits. On success it stores the preview
     * and serialized link data and forces the embed panel open. An API error resets the embed
     * state. A network failure offers a retry through previewState.
     */
    fun fetchUrlPreview(url: String?) {
        // Clearing a preview writes "" through embedUrlLiveData, and the observer routes it back
        // here. This early return stops that empty value from starting a fetch.
        if (url != null && TextUtils.isEmpty(url)) return
        // Offline means no request and no reset, so the embed state stays as it was.
        if (!NetworkUtils.isConnected(requireContext())) return
        val tagModel = tagViewModel ?: return

        tagModel.getPreviewUrl(url!!)?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        // Every preview fetched in this session is recorded in previewUrls.
                        val vm = viewModel ?: return@let
                        vm.previewUrls.add(url)
                        if (vm.isEditMode.get()) {
                            binding.includedLayout.imgThumb.visibility = View.GONE
                        }
                        vm.urlPreviewVisible.set(true)
                        val preview = result.value.response
                        if (preview != null) {
                            // descriptionText holds the serialized PreviewLinkData. postQuestion
                            // sends it as "link_data".
                            vm.descriptionText.set(
                                MoshiFactory.getMoshi().adapter(PreviewLinkData::class.java)
                                    .toJson(preview.previewLinkData)
                            )
                            vm.linkType.set(preview.type)
                            vm.urlPreview = PreviewUrlModel(preview)
                            vm.attachmentVisibility.set(90)
                            // Pushes the new preview into the binding behind urlPreviewView, if
                            // that view has one.
                            DataBindingUtil.getBinding<PreviewUrlBinding>(vm.urlPreviewView)
                                ?.setPreviewUrl(vm.urlPreview)
                            vm.mediaType = "embedUrl"
                            vm.mediaTypeState.set(3)
                            // Hides the other attachment entry points, so a post with an embed
                            // carries nothing else.
                            binding.backButton.visibility = View.GONE
                            binding.optionsLayout.visibility = View.GONE
                            // Forced open, because a toggle here could collapse the preview just
                            // loaded.
                            updateAttachmentViews(true)
                        } else {
                            // A success without a response body clears the mode instead of showing
                            // an empty preview.
                            vm.mediaType = ""
                            vm.mediaTypeState.set(0)
                        }
                    }
                    is ApiError -> {
                        viewModel?.apply {
                            previewState = 0
                            // Writing "" loops back into fetchUrlPreview through the observer and
                            // stops at the early return.
                            embedUrlLiveData.value = ConsumableEvent("")
                            mediaType = ""
                            mediaTypeState.set(0)
                        }
                        val apiError = result.value
                        val message = if (TextUtils.isEmpty(apiError?.message))
                            getString(R.string.recycler_something_went_wrong)
                        else apiError?.message
                        ToastHelper.showToast(requireContext(), message, 2)
                        Logger.logMessage(TAG, result.value?.message)
                    }
                    is Failure -> {
                        Logger.logException(TAG, "Failure while fetching url preview", result.value)
                        val vm = viewModel ?: return@let
                        // previewState counts attempts. Example: onUrlSubmitted sets it to 1. The
                        // first failure sees 1 < 2 and offers a retry, which sets it to 2. A
                        // second failure sees 2 and resets, so the user gets one retry.
                        val retryCount = vm.previewState
                        if (retryCount < 2) {
                            snackbar = SnackbarUtils.makeRetrySnackbar(
                                R.string.recycler_something_went_wrong,
                                binding.root
                            ) {
                                // Uses the captured count, so a repeated tap cannot raise the
                                // counter past its next value.
                                viewModel?.previewState = retryCount + 1
                                fetchUrlPreview(url)
                                snackbar?.dismiss()
                            }
                            snackbar?.show()
                        } else {
                            viewModel?.apply {
                                previewState = 0
                                embedUrlLiveData.value = ConsumableEvent("")
                                mediaType = ""
                                mediaTypeState.set(0)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * embedUrl defaults to "". A draft with no URL therefore writes "", which fetchUrlPreview
     * ignores.
     */
    fun onEmbedPreviewReady(isFromDraft: Boolean, embedUrl: String = "") {
        val vm = viewModel ?: return
        // A draft passes its URL directly. Editing an article or video reuses that feed's own URL.
        // Either way, the value in embedUrlLiveData triggers the preview fetch.
        if (isFromDraft) {
            vm.embedUrlLiveData.value = ConsumableEvent(embedUrl)
        } else if (vm.parentFeed?.type == "article" && vm.isEditMode.get()) {
            if (vm.parentFeed is ArticleFeed && (vm.parentFeed as ArticleFeed).article != null) {
                (vm.parentFeed as ArticleFeed).article?.articleUrl?.let {
                    vm.embedUrlLiveData.value = ConsumableEvent(it)
                }
            }
        } else if (vm.parentFeed?.type == "video" && vm.isEditMode.get() &&
            vm.parentFeed is VideoFeed && (vm.parentFeed as VideoFeed).video != null
        ) {
            (vm.parentFeed as VideoFeed).video?.url?.let {
                vm.embedUrlLiveData.value = ConsumableEvent(it)
            }
        }
    }

    /**
     * Restores a saved or edited post. The first image path sets mediaType through
     * setMediaFromPath. Each path added to photoList fires onItemRangeInserted, which adds its
     * thumbnail.
     */
    fun applyDraftFromTopic(
        title: String?,
        message: String?,
        nsfwEnabled: Boolean?,
        imageList: ArrayList<String>?,
        gifId: String?,
        topic: Topic?
    ) {
        val vm = viewModel ?: return
        vm.titleInput.set(title)
        vm.messageText.set(message)

        // An empty or null image list leaves the media fields and the nsfw flag untouched.
        if (imageList != null && imageList.isNotEmpty()) {
            vm.setMediaFromPath(imageList[0], gifId)
            imageList.forEach { vm.photoList.add(it) }
            vm.imageMode.set(nsfwEnabled ?: false)
            when (vm.mediaType) {
                "image" -> {
                    // Example: when photoList reaches maxImageCount, clearGifVisibility is hidden;
                    // below the limit it is shown.
                    if (vm.photoList.size >= vm.maxImageCount) {
                        vm.clearGifVisibility.set(View.GONE)
                    } else {
                        vm.clearGifVisibility.set(View.VISIBLE)
                    }
                    vm.imageListVisibility.set(View.VISIBLE)
                }
                "embedUrl" -> {
                    vm.clearGifVisibility.set(View.GONE)
                    vm.imageListVisibility.set(View.GONE)
                }
                "gif" -> {
                    vm.imageListVisibility.set(View.GONE)
                    vm.clearGifVisibility.set(View.GONE)
                }
            }
        }

        updateAnonymousLabel()
        vm.selectedTopic = topic
        vm.applyTopicToFields()
        // Forced open, so restored attachments are visible without a tap.
        updateAttachmentViews(true)
    }

    /**
     * Clears only the embed URL state. Writing "" through embedUrlLiveData reaches fetchUrlPreview
     * and stops there. The mode is reset only when no photos are attached, so images survive.
     */
    fun clearDraft() {
        val vm = viewModel ?: return
        vm.urlPreview = null
        vm.descriptionText.set("")
        vm.linkType.set("")
        vm.embedUrlLiveData.value = ConsumableEvent("")
        vm.urlPreviewVisible.set(false)

        if (vm.photoList.isEmpty()) {
            vm.mediaTypeState.set(0)
        }
        vm.urlPreviewVisible.set(false)
        vm.attachmentVisibility.set(0)
    }

    /**
     * Turns one search result into the single GIF attachment. The first media's tiny GIF URL
     * replaces photoList, and gifId is what postQuestion sends for a GIF post.
     */
    fun selectGif(result: Result?) {
        val vm = viewModel ?: return
        binding.actionLayout.tag = "gif"
        binding.closeButton.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        // GIF posts are never marked nsfw; postQuestion also sends "0" for them.
        vm.imageMode.set(false)
        vm.imageListVisibility.set(View.GONE)

        result?.medias?.get(0)?.tinygif?.url?.let { gifUrl ->
            vm.mediaTypeState.set(2)
            vm.photoList.clear()
            vm.photoList.add(gifUrl)
        }

        vm.gifId.set(result?.id)
        vm.gifUrlText.set(result?.medias?.get(0)?.tinygif?.url)
        updateAttachmentViews(true)
        hideEmbedProgress()
    }

    fun onPostClick() {
        onPostValidated()
    }

    /**
     * Starts or continues the trending feed from trendingPosition and clears searchPosition.
     * gifMode 0 marks the trending listing, and 1 marks search.
     */
    fun loadTrendingGifs() {
        val vm = viewModel ?: return
        vm.gifMode = 0
        vm.searchPosition = ""
        vm.attachmentAdapter?.loadMore(-1)

        tenorClient.loadPage(vm.trendingPosition)
            ?.observe(viewLifecycleOwner) { result ->
                handleTrendingGifs(vm, result)
            }
    }

    /**
     * Returns early when consumeCallback reports true. Otherwise it saves the next page token,
     * appends one row per GIF and always stops the adapter's loading state, errors included.
     */
    private fun handleTrendingGifs(vm: PostQuestionV2ViewModel, result: ApiResult<GifsResponse>) {
        when (result) {
            is Success -> {
                if (consumeCallback()) return
                val gifs = result.value.results
                if (gifs != null) {
                    // The next token is saved whenever results is non-null, even an empty list.
                    vm.trendingPosition = result.value.next.toString()
                    if (gifs.isEmpty()) {
                        Logger.logWarning(TAG, "Empty trending gif list")
                    }
                    if (gifs.isNotEmpty()) {
                        result.value.results?.forEach { gif ->
                            viewModel!!.attachmentAdapter?.appendModel(
                                AlraToViewModel(gif, requireActivity() as GifInteractionListener, Glide.with(this))
                            )
                            Logger.logDebug(TAG, "Trending Gif url :%s", gif.url)
                        }
                    }
                }
                vm.attachmentAdapter?.cancelLoading()
            }

            is ApiError -> {
                Logger.logError(TAG, "Error while fetching trending gif")
                vm.attachmentAdapter?.cancelLoading()
            }

            is Failure -> {
                Logger.logException(TAG, "Failure while fetching trending gif", result.value)
                vm.attachmentAdapter?.cancelLoading()
            }
        }
    }

    /**
     * Does nothing while the adapter is missing or already loading, so overlapping searches do not
     * interleave pages. It clears trendingPosition and pages with searchPosition.
     */
    fun searchGifs(searchText: String) {
        val vm = viewModel ?: return
        val attAdapter = vm.attachmentAdapter
        if (attAdapter != null && !attAdapter.isLoading()) {
            vm.attachmentAdapter?.loadMore(-1)
            vm.gifMode = 1
            vm.trendingPosition = ""
            tenorClient.search(searchText, vm.searchPosition)
                ?.observe(viewLifecycleOwner) { result ->
                    handleGifSearchResult(vm, result)
                }
        }
    }

    /**
     * Handles search results the same way as handleTrendingGifs, except the next token is saved
     * only when results arrive.
     */
    private fun handleGifSearchResult(vm: PostQuestionV2ViewModel, result: ApiResult<GifsResponse>) {
        when (result) {
            is Success -> {
                if (consumeCallback()) return
                val gifs = result.value.results
                if (gifs != null) {
                    if (gifs.isEmpty()) {
                        Logger.logWarning(TAG, "Empty search gif list")
                        val adapter = vm.attachmentAdapter
                        // With no results and exactly one model in the adapter, the list is
                        // rebuilt to hold only the image attachment entry.
                        if (adapter != null && adapter.getModels().size == 1) {
                            vm.attachmentAdapter?.clearModels()
                            vm.addImageAttachment()
                        }
                    }
                    if (gifs.isNotEmpty()) {
                        vm.searchPosition = result.value.next.toString()
                        gifs.forEach { gif ->
                            vm.attachmentAdapter?.appendModel(
                                AlraToViewModel(gif, requireActivity() as GifInteractionListener, Glide.with(this))
                            )
                            Logger.logDebug(TAG, "Search Gif url :%s", gif.url)
                        }
                    }
                }
                vm.attachmentAdapter?.cancelLoading()
            }

            is ApiError -> {
                Logger.logError(TAG, "Error while searching gif")
                vm.attachmentAdapter?.cancelLoading()
            }

            is Failure -> {
                Logger.logException(TAG, "Failure while searching gif", result.value)
                vm.attachmentAdapter?.cancelLoading()
            }
        }
    }

    /**
     * With no attachment, opens the optional details sheet to choose one. Otherwise it toggles the
     * current attachment panel.
     */
    fun onMoreDetailsClick(view: View) {
        val vm = viewModel ?: return
        hideKeyPad(view)
        if (vm.mediaTypeState.get() == 0) {
            val sheet = OptionalDetailsBottomSheet.newInstance(viewModel?.isUrlPreviewEnabled() == true)
            sheet.setListener(this)
            sheet.show((view.context as PostQuestionActivityV2).supportFragmentManager, "optionalBottomSheetFragment")
            vm.attachmentVisibility.set(90)
        } else {
            updateAttachmentViews()
        }
    }

    /**
     * Passes the current title and message, so the similar questions sheet searches with what has
     * been typed.
     */
    fun onSimilarQuestionClick(view: View) {
        val vm = viewModel ?: return
        PostComposeTracker.logViewSimilarQuestions()
        hideKeyPad(view)
        SimilarQuestionsBottomSheet.newInstance(vm.titleInput.get(), vm.messageText.get())
            .show(
                (requireActivity() as PostQuestionActivityV2).supportFragmentManager,
                "similarQuestionBottomSheet"
            )
    }

    /**
     * Setting anonymousAvatar also fires the callback from observeAnonymousPermission, which may
     * show the one-time warning.
     */
    fun toggleSubTitle() {
        val vm = viewModel ?: return
        vm.anonymousAvatar.set(!vm.anonymousAvatar.get())
        updateAnonymousLabel()
    }

    /**
     * Hides the home and up affordances and the title; the layout supplies its own back and close
     * views.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        getActionBar()?.apply {
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowHomeEnabled(false)
            title = ""
        }
    }

    @SuppressLint("SetTextI18n")
    fun buildHashTagView(hashTag: HashTag): AppCompatTextView {
        val textView = LayoutInflater.from(context).inflate(
            R.layout.row_trending_hashtag, null
        ) as AppCompatTextView
        // Stays null when the fragment has no context, and the view then keeps no explicit layout
        // params.
        var params: ViewGroup.LayoutParams? = null
        context?.let {
            params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getDimensionPx(it, R.dimen.sep_width_36dp)
            )
        }
        textView.layoutParams = params
        textView.text = hashTag.label
        textView.setOnClickListener {
            if (binding.descriptionInput.selectionStart == -1) {
                binding.descriptionInput.selectionStart
            }
            val start = binding.descriptionInput.selectionStart
            binding.descriptionInput.text?.insert(start, "${hashTag.label} ")
            CommunityEventTracker.trackTrendingHashtagClick(hashTag.label)
        }
        return textView
    }

    /**
     * Keeps the tooltip so a later tooltip can close it first. The tutorial flag is saved right
     * away, so the tip appears once.
     */
    fun showChangeTopicTooltip() {
        tooltip = TooltipHelper.showTooltip(
            binding.label7,
            R.color.accent,
            text = getString(R.string.community_tt_change_topic)
        )
        AppGuideFlags.markChangeTopicTutorial()
    }

    fun showNsfwTooltip() {
        if (consumeCallback()) return
        tooltip?.close()
        TooltipHelper.showTooltip(
            binding.checkBox,
            R.color.community_tool_tip_txt,
            text = getString(R.string.community_tt_mark_picture_as_nsfw)
        )
    }

    /**
     * Closes any stored tooltip first, so only one tip is on screen.
     */
    fun showAddImageTooltip() {
        if (consumeCallback()) return
        tooltip?.close()
        tooltip = TooltipHelper.showTooltip(
            binding.shareButton,
            R.color.accent,
            text = getString(R.string.community_tt_you_can_also_add_picture),
            position = ViewTooltip.Position.RIGHT
        )
        AppGuideFlags.markAddImageTutorial()
    }

    /**
     * Sets up the view listeners that need a view model.
     */
    fun setupListeners() {
        val vm = viewModel ?: return
        binding.contentLayout.visibility = View.VISIBLE
        vm.gifSearchPlaceholderVisibility.set(View.VISIBLE)
        binding.titleInput.requestFocus()

        if (binding.contentLayout.visibility == View.VISIBLE) {
            binding.contentLayout.visibility = View.GONE
            vm.gifSearchPlaceholderVisibility.set(View.GONE)
        }

        // Clears the attachment mode and hides the GIF content area.
        binding.label4.setOnClickListener {
            vm.mediaTypeState.set(0)
            hideEmbedProgress()
        }

        // Empties the title field.
        binding.lockImage.setOnClickListener { binding.titleInput.text?.clear() }

        // When the GIF search text is emptied, the pending debounced search is cancelled and the
        // trending list reloads.
        vm.gifSearchText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (vm.gifSearchText.get().isNullOrEmpty()) {
                    handler.removeCallbacks(searchRunnable)
                    loadTrendingGifs()
                }
            }
        })
    }

    /**
     * Replaces the suggestion list only when the server returns at least one hashtag. Empty
     * results, errors and failures keep the previous suggestions.
     */
    fun fetchHashTags(hashTag: String?) {
        if (hashTag != null && TextUtils.isEmpty(hashTag)) return
        if (!NetworkUtils.isConnected(requireContext())) return
        val tagModel = tagViewModel ?: return

        tagModel.getHashTags(hashTag!!)?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                when (result) {
                    is Success -> {
                        val hashTags = result.value.response?.hashTags
                        if (hashTags != null && hashTags.isNotEmpty()) {
                            viewModel?.suggestedHashTags?.clear()
                            viewModel?.suggestedHashTags?.addAll(hashTags)
                        }
                    }
                    is ApiError -> {
                        Logger.logMessage(TAG, result.value?.message)
                    }
                    is Failure -> {
                        Logger.logException(TAG, "Failure while fetching suggested hashtags", result.value)
                    }
                }
            }
        }
    }

    /**
     * Wires the one-shot LiveData events. Each event's getContentIfNotHandled lets content through
     * only once, so a re-observe after a configuration change does not repeat the work.
     */
    private fun observeViewModel() {
        val vm = viewModel ?: return
        // The saved draft the view model loads for a new post is applied once.
        vm.draftLiveData.observe(viewLifecycleOwner, DraftLoadObserver(vm, this))
        vm.embedUrlLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { url ->
                fetchUrlPreview(url)
            }
        }
        vm.hashTagSearchLiveData?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { hashTag ->
                fetchHashTags(hashTag)
            }
        }
        // Debounce: each new query cancels the pending search and reschedules it 500 ms out.
        // Example: three keystrokes 200 ms apart lead to a single search, 500 ms after the last
        // one.
        vm.searchQueryLive.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                handler.removeCallbacks(searchRunnable)
                handler.postDelayed(searchRunnable, 500L)
            }
        }
        // Prefills the screen from an existing post: image paths, GIF id and topic from its parent
        // group. onEmbedPreviewReady(false) then restores an article or video link.
        vm.postFeedLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { feed ->
                val imagePaths = ArrayList<String>()
                feed.topic?.images?.forEach { img -> imagePaths.add(img.image) }
                // The GIF id comes from the first image's typeId and is only used when the feed
                // has images.
                val gifId = if (feed.topic?.images?.isNotEmpty() == true) {
                    feed.topic?.images?.get(0)?.typeId
                } else null
                val topic = Topic(
                    feed.topic?.parentTownGroup?.id,
                    feed.topic?.parentTownGroup?.name,
                    feed.topic?.parentTownGroup?.image
                )
                applyDraftFromTopic(
                    feed.topic?.title,
                    feed.topic?.message,
                    feed.topic?.nsfw == 1,
                    imagePaths,
                    gifId,
                    topic
                )
                onEmbedPreviewReady(false)
            }
        }
    }

    /**
     * Sets up the three first-use tutorial tips and keeps the thumbnail strip in step with
     * photoList.
     */
    fun observeStateChanges() {
        viewModel?.isNotFirstEntry?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Fires on every change, but the tip shows only when isNotFirstEntry is true and
                // the tutorial has not been seen.
                if ((sender as ObservableBoolean).get() && !AppGuideFlags.isChangeTopicTutorialShown()) {
                    showChangeTopicTooltip()
                }
            }
        })

        viewModel?.messageText?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                @Suppress("UNCHECKED_CAST")
                val message = (sender as ObservableField<String>).get()
                // Exactly 10 characters, so the tip is checked once as the message passes that
                // length, not on every keystroke.
                if (message != null && message.length == 10) {
                    if (!AppGuideFlags.isAddImageTutorialShown()) {
                        showAddImageTooltip()
                        AppGuideFlags.markAddImageTutorial()
                    }
                }
            }
        })

        viewModel?.photoList?.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<String>>() {
            override fun onChanged(sender: ObservableList<String>) {}

            override fun onItemRangeChanged(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                if (!AppGuideFlags.isNsfwPhotosShown()) {
                    showNsfwTooltip()
                    AppGuideFlags.markNsfwPhotos()
                }
                // Only the item at positionStart gets a thumbnail. Single adds from this screen
                // insert one item at a time.
                val path = viewModel?.photoList!![positionStart]
                PostQuestionV2ViewModel.addImageToContainer(
                    requireContext(), path, binding.infoLayout, viewModel
                )
                // Forced open, so a newly added image shows its panel.
                updateAttachmentViews(true)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<String>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<String>,
                positionStart: Int,
                itemCount: Int
            ) {
                // The guard skips removal when infoLayout has fewer children than the removed
                // index.
                if (binding.infoLayout.childCount > positionStart) {
                    binding.infoLayout.removeViewAt(positionStart)
                }
                // Removing the last photo clears the attachment mode and collapses the area.
                if (viewModel?.photoList?.isEmpty() == true) {
                    viewModel?.mediaTypeState?.set(0)
                    viewModel?.attachmentVisibility?.set(0)
                }
            }
        })
    }

    /**
     * When the validator's shouldShowNetworkError returns true, the post goes out, with images
     * uploaded first if any are attached. Otherwise validate() runs instead. An edited post always
     * sends a null topic.
     */
    fun onPostValidated() {
        val vm = viewModel ?: return
        val validator = PostQuestionValidator(requireAppContext(), vm)
        if (validator.shouldShowNetworkError()) {
            hideKeyboard()
            if (isFromDraft) {
                if (vm.photoList.size > 0) {
                    uploadImagesAndPost(null)
                } else {
                    postQuestion(null)
                }
            } else if (vm.photoList.size > 0) {
                uploadImagesAndPost(vm.selectedTopic)
            } else {
                postQuestion(vm.selectedTopic)
            }
        } else {
            validator.validate()
        }
    }

    /**
     * Needs a connection, then shows the progress dialog and uploads the collected files.
     * postQuestion runs when the listener's onStart fires. A failure dismisses the dialog, logs
     * and shows a toast.
     */
    fun uploadImagesAndPost(topic: Topic?) {
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
            return
        }
        showProgressDialog()
        // Works on a copy of photoList.
        val imagePaths = ImagePathCollector.collectImages(requireContext(), ArrayList(viewModel?.photoList!!))
        uploadedImageUrls = imagePaths.fileNames
        uploadedImageNames = imagePaths.imagePaths
        S3Uploader.uploadPaths(requireContext(), uploadedImageNames, uploadedImageUrls, object : FailureListener {
            override fun onStart() {
                postQuestion(topic)
            }

            override fun onFailure(exception: Exception) {
                dismissProgressDialog()
                Logger.logError(TAG, "UploadWithTransferUtility: Image Upload Failed!")
                Logger.logException(TAG, "UploadWithTransferUtility", exception)
                ToastHelper.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
            }
        })
    }

    /**
     * Created on first use, not cancelable, and reused after that. When consumeCallback reports
     * true, it is created but not shown.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(requireContext()).also {
                it.setCancelable(false)
            }
            progressDialog?.setMessage(getString(R.string.activities_please_wait))
        }

        if (consumeCallback()) return

        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }
    }

    fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Example: uploadedImageUrls ["a.jpg", "b.jpg"] gives [{"image":"a.jpg"},{"image":"b.jpg"}].
     * An empty list gives "[]".
     */
    fun buildImageKeysJson(): String = JSONArray().also { array ->
        try {
            uploadedImageUrls.forEach { name ->
                val item = JSONObject()
                item.put("image", name)
                array.put(item)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }.toString()

    /**
     * Builds the form payload and submits it. Title and message are trimmed, and flags go out as
     * "1" or "0" strings. groupId is added only with a topic. questionId comes from the parent
     * feed's topic for an edit.
     */
    fun postQuestion(topic: Topic?) {
        if (!NetworkUtils.isConnected(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
            return
        }
        val vm = viewModel ?: return
        // The view model's draft state is cleared before the request is sent.
        vm.clearDraftState()
        vm.resetState()

        val payload: HashMap<String, Any?> = HashMap()
        payload["appVersion"] = DeviceInfo.getVersionCode(requireContext()).toString()
        payload["title"] = vm.titleInput.get()?.trim() ?: ""
        payload["message"] = vm.messageText.get()?.trim() ?: ""

        // "n/a" is used only for analytics when no topic was given. It never enters the payload.
        var topicId = "n/a"
        var topicName = "n/a"
        if (topic != null) {
            topicId = topic.id.toString()
            topicName = topic.name ?: "n/a"
            payload["groupId"] = topicId
        }
        payload["anonymous"] = (if (vm.anonymousAvatar.get()) 1 else 0).toString()
        payload["nsfw"] = (if (vm.imageMode.get()) 1 else 0).toString()

        if (!vm.descriptionText.get().isNullOrEmpty()) {
            payload["link_data"] = vm.descriptionText.get() ?: ""
        }
        if (!vm.linkType.get().isNullOrEmpty()) {
            payload["type"] = vm.linkType.get() ?: ""
        }
        if (!vm.postType.isNullOrEmpty()) {
            payload["post_type"] = vm.postType ?: ""
        }
        if (vm.parentFeed?.topic != null) {
            if (!TextUtils.isEmpty(vm.parentFeed?.topic?.id.toString())) {
                payload["questionId"] = vm.parentFeed?.topic?.id.toString()
            }
        }

        if (vm.photoList.isNotEmpty()) {
            if (vm.mediaType == "gif") {
                payload["gifId"] = vm.gifId.get()
                // A GIF post overrides the earlier nsfw value with "0". An image post sends the
                // key list with the user's flag.
                payload["nsfw"] = "0"
            } else {
                payload["imageKeys"] = buildImageKeysJson()
                payload["nsfw"] = (if (vm.imageMode.get()) 1 else 0).toString()
            }
        }

        showProgressDialog()
        // Posted to the UI thread because onStart from the upload listener may call postQuestion.
        requireActivity().runOnUiThread {
            sendPostRequest(vm, payload, topicId, topicName)
        }
    }

    private fun sendPostRequest(
        vm: PostQuestionV2ViewModel,
        payload: HashMap<String, Any?>,
        topicId: String,
        topicName: String
    ) {
        // FollowViewModel is scoped to this fragment. The first argument tells submitPost whether
        // a parent feed exists.
        ViewModelProvider(this).get(FollowViewModel::class.java)
            .submitPost(vm.parentFeed != null, payload as HashMap<String, String>)
            .observe(viewLifecycleOwner) { result ->
                handlePostResult(vm, topicId, topicName, result)
            }
    }

    /**
     * Returns early when consumeCallback reports true. Otherwise the dialog is dismissed before
     * any outcome is handled, so errors leave the screen editable.
     */
    private fun handlePostResult(
        vm: PostQuestionV2ViewModel,
        topicId: String,
        topicName: String,
        result: ApiResult<FeedItemResponse>
    ) {
        if (consumeCallback()) return
        dismissProgressDialog()

        when (result) {
            is Success -> {
                val res = result.value
                vm.clearDraft(postType ?: "")
                CameraFileHelper.deleteCachedImagesInBackground(requireContext())
                val rewardUpdate = res.rewardUpdate
                if (rewardUpdate != null) {
                    // A returned reward update is stored as JSON under "tickled_rewards" in the
                    // app preferences.
                    val rewards = MoshiFactory.getMoshi().adapter(Rewards::class.java).toJson(rewardUpdate.rewards)
                    AppPrefs.getPreferences(requireContext()).edit().putString("tickled_rewards", rewards).apply()
                }

                // The first fragment in the activity's manager is handed to the new cached row.
                val fragment = requireActivity().supportFragmentManager.fragments[0]
                val eventType: String
                if (extraIdentifier != -1) {
                    val holder = ModelCache.get(extraIdentifier) as PostStateHolder
                    holder.feed = res.feed
                    val reload = holder.reloadTrigger.get()
                    // Flipping the value always produces a change, so observers of reloadTrigger
                    // rebind the edited row with the new feed.
                    holder.reloadTrigger.set(!reload)
                    eventType = "edit"
                } else {
                    // A new post gets a fresh ModelCache id. The row type follows the feed type,
                    // and the same id is passed to the details screen as "position".
                    val position = ModelCache.nextId()
                    when (res.feed?.type) {
                        "video" -> ModelCache.put(
                            VideoFeedModel(fragment, position, res.feed as VideoFeed, "post_details")
                        )
                        "article" -> ModelCache.put(
                            ArticleFeedRow(fragment, position, res.feed as ArticleFeed, "post_details")
                        )
                        else -> ModelCache.put(
                            PostStateHolder(fragment, position, res.feed, "post_details")
                        )
                    }
                    val bundle = Bundle().apply {
                        putInt("position", position)
                        putInt("id", res.feed?.topic?.id ?: 0)
                        putBoolean("is_from_simillar_question", false)
                        putBoolean("is_from_privario", false)
                        putBoolean("is_from_add_post", true)
                        putParcelable("rewards", rewardUpdate)
                    }
                    startActivity(PostDetailsActivity.newIntent(requireContext(), bundle))
                    eventType = "new"
                }

                // Analytics run only when the response includes a topic. mode is "edit" or "new",
                // matching the branch above.
                res.feed?.topic?.let { topic ->
                    val questionId = topic.id
                    val isAnonymous = vm.anonymousAvatar.get()
                    val hashTagCount = vm.hashTagCount.get()

                    val eventData = HashMap<String, Any?>().apply {
                        put("question_id", questionId)
                        put("is_anonymous", isAnonymous)
                        put("is_nsfw", vm.imageMode.get())
                        put("image_count", vm.photoList.size)
                        put("hashtag_count", hashTagCount)
                        put("has_url", if (vm.urlDetected.get()) 1 else 0)
                        put("mode", eventType)
                        put("topic_id", topicId)
                        put("topic_name", topicName)
                        put("type", res.feed?.topic?.post_type ?: "")
                        if (res.feed?.topic?.images?.isNotEmpty() == true) {
                            put("attachment_type", res.feed?.topic?.images?.get(0)?.type)
                        } else {
                            put("attachment_type", "")
                        }
                    }

                    PostComposeTracker.logSubmitPost(
                        questionId, isAnonymous, vm.imageMode.get(), topicId, topicName, vm.mediaTypeState.get()
                    )
                    CommunityEventTracker.trackPostQuestion(eventData)

                    if (isFromDraft) {
                        getCardEventData()?.let { data ->
                            CommunityEventTracker.trackEditSubmit(ReportEventMapper.toEventMap(data))
                        }
                    }
                }

                // Returns RESULT_OK to the caller and closes the compose activity after success.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is ApiError -> {
                val message = result.value?.message
                Logger.logError(TAG, "Error - ", message)
                ToastHelper.showToast(requireContext(), message, 2)
            }

            is Failure -> {
                Logger.logException(TAG, "Failure - ", result.value)
                ToastHelper.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
            }
        }
    }

    /**
     * Copies the card event data from the arguments into a new object. Gives null when the key is
     * absent.
     */
    fun getCardEventData(): CommunityCardEventData? {
        arguments?.getParcelable<CommunityCardEventData>("community_event_card_key")?.let { data ->
            return CommunityCardEventData(
                data.cardType,
                data.cardId,
                data.screenType,
                data.groupId,
                data.groupName
            )
        }
        return null
    }

    /**
     * The info banner shows until it has been dismissed.
     */
    fun showInfoBannerIfNeeded() {
        if (!BannerPrefs.isBannerDismissed(requireContext())) {
            binding.label9.visibility = View.VISIBLE
        }
    }

    /**
     * The hint shows only while the title field is empty, and is rebuilt each time the field
     * becomes empty again.
     */
    fun setupTitleHint() {
        updateHintText()
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 0) {
                    updateHintText()
                } else {
                    binding.inputField.hint = ""
                }
            }
        })
    }

    /**
     * A topic result updates both the local and the view model topic. Any other request with a
     * "path" extra adds that image in mode 1. With no image and no photos, the mode resets to 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == REQUEST_SELECT_TOPIC) {
                val group = data.extras?.getParcelable<ParentTownGroup>(SELECTED_TOPIC)
                if (group != null) {
                    val topic = Topic(group.id, group.name, group.image)
                    selectedTopic = topic
                    viewModel?.selectedTopic = topic
                    refreshTopicFields()
                }
            } else {
                val vm = viewModel
                if (vm != null) {
                    val extras = data.extras
                    if (extras != null && extras.containsKey("path")) {
                        binding.actionLayout.tag = "image"
                        vm.mediaTypeState.set(1)
                        data.getStringExtra("path")?.let { vm.photoList.add(it) }
                        vm.imageListVisibility.set(View.VISIBLE)
                    } else if (vm.photoList.size == 0) {
                        vm.mediaTypeState.set(0)
                    }
                }
            }
        } else {
            // Cancelling with no data resets the mode only when no photos are attached.
            if (viewModel?.photoList?.size == 0) {
                viewModel?.mediaTypeState?.set(0)
            }
        }
        // Runs for every result, so the options row always matches the current preview setting.
        updateAttachmentMenuVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the title focus callback; the method removes the earlier one first.
        observeTrendingHashTagVisibility()
        val simpleName = PostQuestionFragment::class.java.simpleName
        // Compares the view model's postType with "expert_qna" to pick the page-visit event.
        if (viewModel?.postType == "expert_qna") {
            CommunityEventTracker.trackAddExpertPostPageVisit(simpleName)
        } else {
            CommunityEventTracker.trackPostComposeScreen(simpleName)
        }
    }

    override fun onDestroyView() {
        // Cancels any pending debounced search so it cannot run after the view is destroyed.
        handler.removeCallbacks(searchRunnable)
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView, so binding and viewModel are already set for these calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        observeTrendingHashTagVisibility()
        setupToolbar()
        setupBackArrow()
        observeTrendingHashTags()
        setupTopicClick()
        updateSubTitleVisibility()
    }

    /**
     * Holds the argument keys and request codes. The static helpers let outside callers apply
     * drafts and prefill URLs, and reach the private handler and runnable.
     */
    companion object Factory {
        private const val TAG = "PostQuestionsFragment"
        private const val EXTRA_IDENTIFIER = "extra_identifier"
        private const val IS_EXPERT_QUESTION = "is_expert_question"
        private const val SELECTED_TOPIC = "selected_topic"
        private const val REQUEST_PHOTO_BOOTH = 1000
        private const val REQUEST_SELECT_TOPIC = 746

        /**
         * Always writes the identifier, so readArguments gets the caller's value, including -1 for
         * a new post.
         */
        fun newInstance(identifier: Int, topic: Topic?) = PostQuestionFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putInt(EXTRA_IDENTIFIER, identifier)
                putParcelable(SELECTED_TOPIC, topic)
            }
        }

        fun applyDraft(
            fragment: PostQuestionFragment, title: String?, message: String?, nsfwEnabled: Boolean?,
            imageList: ArrayList<String>?, gifId: String?, topic: Topic?
        ) = fragment.applyDraftFromTopic(title, message, nsfwEnabled, imageList, gifId, topic)

        fun prefillEmbedUrl(fragment: PostQuestionFragment, isFromDraft: Boolean, embedUrl: String) =
            fragment.onEmbedPreviewReady(isFromDraft, embedUrl)

        fun getHandler(fragment: PostQuestionFragment): Handler = fragment.handler

        fun getSearchRunnable(fragment: PostQuestionFragment): Runnable = fragment.searchRunnable
    }

}
