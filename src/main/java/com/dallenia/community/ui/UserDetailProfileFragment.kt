/*
 * Shows one community member's profile. It fetches the profile through UserProfileViewModel by the
 * user id or slug from the arguments, then binds either the full profile or a reduced blocked
 * layout, depending on the profile's isBlocked value. Follow, block, unblock and report actions go
 * out through view models and bottom sheets, and their results come back as LiveData handled in
 * observeViewModels. There they re-render the follow button or fetch the profile again. A
 * shared-preferences listener, registered in onCreate and removed in onDestroy, turns block-status
 * changes into a local LiveData event. onCreate must run before onCreateView, because the view
 * models, progress dialog and page lists it creates are used there.
 */
package com.dallenia.community.ui

import android.app.ProgressDialog
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.community.utils.CommunityCardEventData
import com.dallenia.profile.data.dtos.ParentTownNewActions
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.UserRoles
import com.dallenia.report.views.activities.ReportActivity
import com.dallenia.utils.network.Response
import jp.wasabeef.glide.transformations.BlurTransformation
import app.sharing.BaseFragment
import app.resources2.AppPrefs
import app.resources2.CheckedTabListener
import app.core.coroutines.DeviceInfo
import app.ui.ToastHelper
import app.ui.NetworkUtils
import app.ui.ConsumableEvent
import app.ui.AppBarStateListener
import app.article.base.RecyclerRow
import app.emptystate.EmptyStateViewModel
import app.community.viewmodel.CommunityBaseViewModel
import app.community.viewmodel.UserProfileViewModel
import app.ui.binding5.MainLayoutBinding
import app.userblock.analytics.UserBlockTracker
import analytics.events.ReportEventMapper
import analytics.events.FeedCardHelper
import community.repository.CommunityViewModel2
import app.resources12.CommunityEventTracker
import app.resources12.ArrayRes
import app.resources12.ColorResources
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.ViewIds
import app.resources12.LayoutIds
import resources.StringRes
import core.extensions.setGone
import core.extensions.show
import core.extensions.loadCompoundDrawable
import result.ApiError
import result.Failure
import result.Success

/**
 * Acts as the retry-button click handler, the preference-change listener for the block flag, and
 * the receiver of choices made in CommunityActionBottomSheet.
 */
internal class UserDetailProfileFragment : BaseFragment(), View.OnClickListener,
        SharedPreferences.OnSharedPreferenceChangeListener, CommunityActionBottomSheet.ActionSelectionListener {

    /**
     * Starts as the KEY_USER_ID argument, or an empty string when it is missing, and is replaced
     * by the fetched profile's id as a string. It is sent as whichUser and used as the target of
     * follow, listing and report actions.
     */
    private var userId: String? = null
    private var communityViewModel: CommunityViewModel2? = null
    private var communityBaseViewModel: CommunityBaseViewModel? = null
    private var userSlug: String? = null
    /**
     * pageData, pageSources and pageUrls are parallel lists built in onCreate: index i of each
     * describes the same pager tab.
     */
    private var pageData: ArrayList<String>? = null
    private var pageSources: ArrayList<String>? = null
    private var pageUrls: ArrayList<String>? = null
    private var emptyStateViewModel: EmptyStateViewModel? = null
    private lateinit var binding: MainLayoutBinding
    private var progressDialog: ProgressDialog? = null
    private lateinit var userProfileModel: UserProfileViewModel
    private var userProfile: ParentTownUser? = null
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Carries block-status changes from onSharedPreferenceChanged to an observer tied to the view
     * lifecycle, which then refetches the profile.
     */
    private val blockStatusLiveData = MutableLiveData<ConsumableEvent<Boolean>>()
    /**
     * Kept so setupViewPager can remove its previous tracking listener; the profile can be bound
     * again after a refetch, and without removal each tab selection would be tracked once per
     * bind.
     */
    private var tabTrackingListener: TabLayout.OnTabSelectedListener? = null

    private fun setupClickListeners() {

        // When the profile is loaded and has zero followers the tap is ignored; before the profile
        // loads, userProfile is null and the list still opens.
        binding.firstLabelText.setOnClickListener {
            // Check if the user profile is not null and follow count is 0 before opening the followers list
            userProfile?.let {
                if (it.followCount == 0) return@setOnClickListener
            }
            openListing("followers", userId)
        }

        binding.thirdLabelText.setOnClickListener {
            // Check if the user profile is not null and following count is 0 before opening the followings list
            userProfile?.let {
                if (it.followingCount == 0) return@setOnClickListener
            }
            openListing("followings", userId)
        }

        // The button's tag holds the current follow state. A tag of "true" means the user is
        // already followed, so the request sends follow=0; any other tag sends follow=1.
        binding.actionButton.setOnClickListener {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                ToastHelper.showToast(requireContext(), getString(StringRes.recycler_internet_msg), 1)
                return@setOnClickListener
            }
            // The label is cleared and the spinner shown while the request runs; the followResult
            // observer hides the spinner and restores the label through toggleFollow.
            binding.actionButton.text = ""
            binding.loadingSpinner.show()
            binding.actionButton.isActivated = false
            val queryParams = ArrayMap<String, String?>()
            queryParams["followingId"] = userId
            queryParams["follow"] = if (it.tag.toString().toBoolean()) "0" else "1"
            userProfileModel.onFollowUnFollowUser(queryParams)
        }


        // The shadow is hidden only when the bar is fully expanded and shown only when it is fully
        // collapsed; other states leave it unchanged.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
                if (state == stateExpanded) {
                    binding.shadowView.setGone()
                } else if (state == stateCollapsed) {
                    binding.shadowView.show()
                }
            }
        })
    }

    /**
     * Does nothing for a null or empty id or an unknown state. The "user_roles" list does not use
     * the id but still requires a non-empty one.
     */
    fun openListing(state: String, appUserId: String?) {
        appUserId?.let { userId ->
            if (userId.isEmpty()) {
                return
            }
            when (state) {
                "followers" -> {
                    LikeDialogFragment.newInstance("followers", userId)
                        .show(childFragmentManager, "followers_list_bottom_fragment")
                }

                "followings" -> {
                    LikeDialogFragment.newInstance("followings", userId)
                        .show(childFragmentManager, "following_list_bottom_fragment")
                }

                "user_roles" -> {
                    UserRoleListFragment.newInstance().show(childFragmentManager, "user_roles_list_bottom_fragment")
                }
            }
        }
    }

    /**
     * The 24dp dimension is converted to whole pixels and used as the size of the badge drawn
     * beside the level name.
     */
    fun setBadge(levelName: String, badgeUrl: String) {
        val size = resources.getDimension(Dimens.margin_24dp).toInt()
        binding.subtitleText.text = levelName
        binding.subtitleText.loadCompoundDrawable(badgeUrl, size, 1, Glide.with(this))
    }

    /**
     * Both branches crop to a circle and use the same placeholder and error image; the blurred
     * branch applies the blur before the crop. The blocked layout uses the blurred form.
     */
    fun loadImage(imageUrl: String, imageView: AppCompatImageView, isBlurred: Boolean = false) {
        if (isBlurred) {
            val multiTransform = MultiTransformation(BlurTransformation(25), CircleCrop())
            Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(multiTransform)
                    .placeholder(DrawableIds.ic_placeholder_circle)
                    .error(DrawableIds.ic_placeholder_circle)
                )
                .into(imageView)
        } else {
            Glide.with(this)
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform()
                    .placeholder(DrawableIds.ic_placeholder_circle)
                    .error(DrawableIds.ic_placeholder_circle)
                )
                .into(imageView)
        }
    }

    /**
     * Dispatches on the action's own type, not on the type parameter. Reporting fills only the
     * user id and action name into the event data, then opens the report screen for that user.
     */
    override fun onActionChosen(type: String?, parentTownActions: ParentTownNewActions, data: RecyclerRow?) {
        when (parentTownActions.type) {
            "report_user" -> {
                val cardData = CommunityCardEventData("","","",
                    "","",userId,"report_user","")
                val eventMap = ReportEventMapper.toEventMap(cardData).apply {
                    put("reported_user_id", userId.toString())
                }
                val intent = ReportActivity.createReportUserIntent(
                    requireContext(),
                    userId?.toInt(),"user",
                    eventMap)
                requireActivity().startActivity(intent)
            }
            "user_blocks_user" -> {
                // The sheet is opened with 1 here and 0 for unblocking; the actual request is sent
                // only when the sheet's listener fires.
                showBlockDialog(1)
                UserBlockTracker.blockFromProfile(userProfile?.id.toString())
            }
            "user_unblocks_user" -> {
                showBlockDialog(0)
                UserBlockTracker.unblockUser(userProfile?.id.toString())
            }
        }
    }

    /**
     * Tapping anywhere on the role layout opens the full role list.
     */
    fun setUserRoles(listOfUserRole: List<UserRoles>?) {
        FeedCardHelper.showUserRoles(binding.tagFlowLayout, listOfUserRole)
        binding.tagFlowLayout.setOnClickListener {
            openListing("user_roles",userId)
        }
    }

    /**
     * Maps tab position to an analytics source; any position above 2 falls back to "post".
     */
    fun trackTabSelected(tab: TabLayout.Tab) {
        val tabId = tab.position
        val source = when (tabId) {
            0 -> "post"
            1 -> "responses"
            2 -> "memories"
            else -> "post"
        }
        CommunityEventTracker.trackUserProfile(source)
    }

    /**
     * tag=false marks the user as not followed, so the next tap sends follow=1.
     */
    fun setFollowState() {
        val followBtn = binding.actionButton
        followBtn.rippleColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.button_ripple_color_blue))
        followBtn.text = getString(StringRes.community_follow)
        followBtn.isActivated = true
        followBtn.isEnabled = true
        followBtn.tag = false
    }

    /**
     * Does not flip the state; it only renders the button from the tag. The tag may be the String
     * "true" set in bindUserProfile or a Boolean set elsewhere, and toString makes both compare
     * equal to "true".
     */
    private fun toggleFollow() {
        if (binding.actionButton.tag.toString() == "true") {
            setUnfollowState()
        } else {
            setFollowState()
        }
    }

    /**
     * Unlike setFollowState, this leaves isEnabled as it is.
     */
    fun setUnfollowState() {
        val followBtn = binding.actionButton
        followBtn.rippleColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.gray_6))
        followBtn.tag = true
        followBtn.isActivated = false
        followBtn.text = getString(StringRes.community_un_follow)
    }


    /**
     * After the toolbar becomes the support action bar, the bar gets a back indicator; taps on it
     * are handled in onOptionsItemSelected.
     */
    fun setupToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)

        val actionBar = actionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.ic_onboarding_exp1_back)
            it.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * All tabs share one argument bundle holding the three page lists and the user id. The adapter
     * builds the pages from it.
     */
    fun setupViewPager(parentTownUser: ParentTownUser) {
        val args = Bundle().apply {
            putStringArrayList("key_community_page_data", pageData)
            putStringArrayList("key_community_page_url", pageUrls)
            putStringArrayList("key_community_page_sources", pageSources)
            putString("KEY_USER_ID", userId)
        }

        val adapter = CommunitySourcePagerAdapter(childFragmentManager, args)
        binding.contentPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.contentPager)

        val inflater = LayoutInflater.from(requireContext())
        val tabCount = binding.tabLayout.tabCount

        // Each tab gets a custom CheckedTextView with its count in front of the adapter title. For
        // example, answersPosted 12 and title "Answers" give "12 Answers". Positions 0, 1 and 2
        // take answersPosted, questionsAsked and boothCount, in the order of pageUrls.
        for (i in 0 until tabCount) {
            val tabView = inflater.inflate(LayoutIds.tab_text_view, null)
            val textView = tabView as CheckedTextView
            val tabTitle = adapter.getPageTitle(i)

            when (i) {
                0 -> textView.text = String.format("%s $tabTitle", parentTownUser.answersPosted)
                1 -> textView.text = String.format("%s $tabTitle", parentTownUser.questionsAsked)
                2 -> textView.text = String.format("%s $tabTitle", parentTownUser.boothCount)
            }

            binding.tabLayout.getTabAt(i)?.setCustomView(textView)
        }

        (binding.tabLayout.getTabAt(binding.contentPager.currentItem)?.customView as CheckedTextView).isChecked = true

        // Only this fragment's own tracking listener is swapped; the CheckedTabListener added in
        // onCreateView stays.
        tabTrackingListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        val trackingListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                trackTabSelected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                trackTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        }
        binding.tabLayout.addOnTabSelectedListener(trackingListener)
        tabTrackingListener = trackingListener
    }

    /**
     * Opens the block sheet for the loaded profile. When the sheet reports a status and the
     * network is available, that status goes to userToUserBlockAction with source "profile"; the
     * outcome arrives through blockResult.
     */
    fun showBlockDialog(blockUnblock: Int) {
        val blockDialog = BlockUserBottomSheet.newInstance(userProfile?.id!!,blockUnblock)
        blockDialog.show(childFragmentManager, "UserBlockUser")
        blockDialog.setListener { blockUnblockStatus ->
            val networkAvailable = NetworkUtils.isNetworkAvailable(requireContext())
            if (!networkAvailable) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(StringRes.recycler_internet_msg),
                    1
                )
                return@setListener
            }
            communityBaseViewModel?.userToUserBlockAction("profile",userProfile?.id!!,
                blockUnblockStatus,null)
        }
    }

    /**
     * An isBlocked value of exactly 0 shows the full profile. Null or any other value shows the
     * blocked layout: header and pager hidden, footer shown, blurred avatar, and the unblock label
     * on shareButton.
     */
    private fun bindUserProfile(parentTownUser: ParentTownUser) {
        val isGuestBlocked = parentTownUser.isBlocked
        binding.bodyLayout.show()
        if (isGuestBlocked != null && isGuestBlocked == 0) {
            binding.overlayLayout.show()
            binding.footerLayout.setGone()
            binding.contentPager.show()
            binding.headerLayout.show()
            binding.firstLabelText.text = parentTownUser.followCountNice ?: "0"
            binding.thirdLabelText.text = parentTownUser.followingCountNice ?: "0"
            // For example, following=true gives the tag "true", so toggleFollow renders the
            // unfollow state.
            binding.actionButton.tag = parentTownUser.following.toString()

            // The follow button is hidden when the shown profile's id equals the id from
            // AppPrefs.getTickledUserId.
            if (userId == AppPrefs.getTickledUserId(requireContext())) {
                binding.actionButton.setGone()
            } else {
                binding.actionButton.show()
                toggleFollow()
            }

            val tagLine = parentTownUser.tagLine
            binding.titleText.run {
                // The tag line view is hidden for a null or empty tag line rather than left blank.
                if (tagLine.isNullOrEmpty()) {
                    setGone()
                } else {
                    show()
                    text = parentTownUser.tagLine
                }
            }

            binding.toolbar.title = ""
            binding.fifthLabelText.text = parentTownUser.fullName
            loadImage(parentTownUser.image ?: "", binding.rightIcon)

            // Missing rewards give an empty level name and an empty badge URL.
            val levelName = parentTownUser.rewards?.levelName ?: ""
            val levelImage = parentTownUser.rewards?.levelImage ?: ""
            setBadge(levelName, levelImage)
            setUserRoles(parentTownUser.listOfUserRole)

            // This runs on every successful bind, so each refetch sets a new adapter and rebuilds
            // the tab views.
            setupViewPager(parentTownUser)

        } else {

            binding.overlayLayout.setGone()
            binding.footerLayout.show()
            binding.contentPager.setGone()
            binding.headerLayout.setGone()
            binding.fifthLabelText.text = parentTownUser.fullName
            loadImage(parentTownUser.image ?: "", binding.backButton, true)
            binding.shareButton.rippleColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), ColorResources.button_ripple_color_blue))
            binding.shareButton.text = getString(StringRes.community_unblock_now)
            binding.shareButton.isActivated = true
            binding.shareButton.isEnabled = true
        }

        // Display more options
        if (parentTownUser.actions.isNullOrEmpty()) {
            // The more-options icon appears only when the profile carries at least one action.
            binding.leftIcon.visibility = View.GONE
        } else {
            binding.leftIcon.visibility = View.VISIBLE
        }
        // Any choice made in the sheet comes back to onActionChosen through setListener(this,
        // null).
        binding.leftIcon.setOnClickListener {
            val userActions = parentTownUser.actions
            if(userActions != null){
                val bottomSheet = CommunityActionBottomSheet.newInstance(userActions,"user")
                bottomSheet.show(childFragmentManager, CommunityActionBottomSheet.TAG)
                bottomSheet.setListener(this, null)
            }
        }
    }

    /**
     * Registers all observers with viewLifecycleOwner; it is called once from onCreateView.
     */
    fun observeViewModels() {
        userProfileModel.userProfile.observe(viewLifecycleOwner, {
            val event = it.getContentIfNotHandled()

            // The progress dialog is dismissed on every emission, whatever the outcome.
            dismissProgressDialog()
            if (event != null) {
                if (event.isSuccess) {

                    userProfile = event.response?.profile

                    // if anonymousStatus is 1, close the activity
                    if (userProfile?.blockUser?.anonymousStatus == 1) {
                        requireActivity().finish()
                        return@observe
                    }

                    binding.contentIncludeBinding.errorContainer.visibility = View.GONE
                    // Replacing userId with the returned id means later fetches and actions use
                    // the id, even when the screen was opened by slug.
                    userId = event.response?.profile?.id.toString()

                    event.response?.profile?.let { bindUserProfile(it) }

                } else {
                    ToastHelper.showToast(requireContext(), event.message, 2)
                }
            } else {
                // When getContentIfNotHandled yields null, the error container and empty state are
                // shown instead of a profile.
                binding.contentIncludeBinding.errorContainer.visibility = View.VISIBLE
                emptyStateViewModel?.updateState(requireContext(), 1)
            }
        })

        // observe block status
        communityBaseViewModel?.blockResult?.observe(viewLifecycleOwner) { event ->
            val result = event.getContentIfNotHandled()
            if (result != null) {
                when (result.first) {
                    is Success -> {
                        // On success the stored profile-blocked flag is inverted rather than set
                        // from the response. The response message is shown and the profile is
                        // fetched again.
                        val blockStatus = AppPrefs.isProfileBlocked(requireContext())
                        AppPrefs.setProfileBlocked(requireContext(), !blockStatus)

                        val response = (result.first as Success<*>).value as Response<*>
                        ToastHelper.showToast(requireContext(), response.message, 3)
                        fetchProfile()
                    }
                    is ApiError -> {
                        val response = (result.first as ApiError<*>).value as Response<*>?
                        ToastHelper.showToast(requireContext(), response?.message, 1)
                    }
                    is Failure -> {
                        ToastHelper.showToast(requireContext(), getString(StringRes.recycler_something_went_wrong), 2)
                    }
                }
            }
        }


        // On success the tag is flipped and then rendered. On failure or a null result the
        // unchanged tag is rendered, which restores the label cleared at tap time. For example,
        // with tag "true" and a success, the tag becomes false and the button shows Follow.
        userProfileModel.followResult.observe(viewLifecycleOwner, {
            binding.loadingSpinner.setGone()
            if (it != null) {
                if (it.isSuccess) {
                    binding.actionButton.tag = !(binding.actionButton.tag.toString().toBoolean())
                    toggleFollow()
                } else {
                    toggleFollow()
                    ToastHelper.showToast(requireContext(), it.message, 2)
                }
            } else {
                toggleFollow()
                ToastHelper.showToast(requireContext(), getString(StringRes.recycler_something_went_wrong), 2)
            }
        })

        // A block-status event sets activity result code 1 and refetches the profile.
        blockStatusLiveData.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                requireActivity().setResult(1)
                fetchProfile()
            }
        }
    }

    /**
     * Returns at once when consumeCallback() is true. Without a network it shows the error
     * container. Otherwise it shows the progress dialog and requests the profile with the app
     * version and country code, adding whichUser and slug only when they are non-null.
     */
    private fun fetchProfile() {
        if (consumeCallback()) return

        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext())
        if (!isNetworkAvailable) {
            emptyStateViewModel?.updateState(requireContext(), 0)
            binding.contentIncludeBinding.errorContainer.visibility = View.VISIBLE
        } else {

            showProgressDialog()

            val requestParams = ArrayMap<String, String?>()
                .apply {
                    put("appVersion", DeviceInfo.getAppVersionCode(requireContext()).toString())
                    put("countryCode", DeviceInfo.getCountryCode(requireContext()))
                    // After opening by slug, userId is still "", so whichUser is sent empty
                    // alongside slug until the first response replaces it.
                    userId?.let { put("whichUser", it) }
                    userSlug?.let { put("slug", it) }
                }

            userProfileModel.fetchUserProfile(requestParams)
        }
    }


    /**
     * Dismisses only a dialog that is showing, so it can be called from the observer and from
     * onStop alike.
     */
    private fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * progressDialog is created in onCreate; before that these null-safe calls do nothing.
     */
    private fun showProgressDialog() {
        progressDialog?.setCancelable(false)
        progressDialog?.setMessage(requireContext().getString(StringRes.activities_please_wait))
        progressDialog?.show()
    }

    /**
     * Only a view with the retry id refetches; this listener is set on the empty-state retry
     * button in onCreateView.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == ViewIds.btn_retry) {
                fetchProfile()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's home tap.
        setHasOptionsMenu(true)

        remoteConfig = FirebaseRemoteConfig.getInstance()
        userProfileModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        communityViewModel = ViewModelProvider(this).get(CommunityViewModel2::class.java)
        communityBaseViewModel = ViewModelProvider(this).get(CommunityBaseViewModel::class.java)

        // The resource array of page names must have the same order and length as the two arrays
        // below, since index i of all three describes one tab.
        val pageName = resources.getStringArray(ArrayRes.community_profile_array)
        val resourcesURLs = arrayOf("user/answers", "user/questions", "booth/user/get")
        val dataSources = arrayOf("user_replies", "user_posts", "user_photos")

        progressDialog = ProgressDialog(requireContext())

        pageData = ArrayList(listOf(*pageName))
        pageUrls = ArrayList(listOf(*resourcesURLs))
        pageSources = ArrayList(listOf(*dataSources))

        arguments?.let {
            // A missing id becomes an empty string, which fetchProfile still sends as whichUser.
            userId = it.getString("KEY_USER_ID") ?: ""
            userSlug = it.getString("user_slug")
        }
        // Registered here and unregistered in onDestroy, so the listener follows the fragment's
        // lifetime rather than its view's.
        AppPrefs.getPreferences(requireContext()).registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * The binding is inflated first because setupToolbar, fetchProfile and the listeners all use
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_user_detail_profile, container, false)

        emptyStateViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        emptyStateViewModel?.updateState(requireContext(), 0)

        setupToolbar()

        fetchProfile()

        // Added before any tracking listener; setupViewPager later removes only its own listener,
        // so this one stays for the view's life.
        binding.tabLayout.addOnTabSelectedListener(CheckedTabListener())
        binding.contentIncludeBinding.retryButton.setOnClickListener(this)
        binding.contentIncludeBinding.setViewModel(emptyStateViewModel)

        binding.executePendingBindings()
        setupClickListeners()
        observeViewModels()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's back arrow behaves like the system back press.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        CommunityEventTracker.trackUserProfileScreen()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Reacts only to the block-status key, matched case-insensitively; the current flag is
        // wrapped in a ConsumableEvent for blockStatusLiveData.
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if (consumeCallback()) {
                return
            }
            blockStatusLiveData.postValue(ConsumableEvent(
                    AppPrefs.isProfileBlocked(requireContext())
            ))
        }

    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps the dialog from staying up while the screen is not visible.
        dismissProgressDialog()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        AppPrefs.getPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Opens the profile by id, stored under the KEY_USER_ID argument that onCreate reads.
         */
        fun newInstance(userId: String): UserDetailProfileFragment {
            val fragment = UserDetailProfileFragment()
            val args = Bundle()
            args.putString("KEY_USER_ID", userId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Opens the profile by slug; userId stays "" until the first successful fetch sets it.
         */
        fun newInstanceBySlug(userSlug: String): UserDetailProfileFragment {
            val fragment = UserDetailProfileFragment()
            val args = Bundle()
            args.putString("user_slug", userSlug)
            fragment.arguments = args
            return fragment
        }
    }
}
