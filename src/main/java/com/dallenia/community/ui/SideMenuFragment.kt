/*
 * Builds the user's profile side-menu screen as a RecyclerView of rows and handles every action
 * taken from those rows. loadDashboard turns the user and dashboard JSON cached in AppPrefs into
 * rows, in the order the server's section list gives. fetchData asks SideMenuViewModel for a fresh
 * dashboard and rebuilds the rows when the request succeeds. The kids list and menu tools arrive
 * through LiveData observers registered in onAttach and are kept in fields that the row builders
 * read. Row clicks come back through onToolEvent, which starts screens with request codes;
 * onActivityResult maps each code to a reload, a forwarded result or finishing the activity.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.rows.AppVersionRow
import app.community.rows.BabyProfilesRow
import app.community.rows.CommunityToolboxModel
import app.community.rows.ContestListRow
import app.community.rows.FeedbackRow
import app.community.rows.LanguageRow
import app.community.rows.ProfileNavigationRow
import app.community.rows.ProfileRankRow
import app.community.rows.ToolboxWidgetViewModel
import app.community.viewmodel.SideMenuViewModel
import app.contest.viewmodel.ContestItem
import app.coachmark.CoachMark
import app.coachmark.CoachMarkPopup
import app.coachmark.CoachMarkCallback
import app.coachmark.CoachMarkListener
import app.core.base.CoreApp
import app.crashlytics.Logger
import app.engine.database.tools.MenuToolsEntity
import app.engine.database.tracker.KidsEntity
import app.feed.CoachMarkHelper
import app.recycler.BaseRecyclerFragment
import result.ApiError
import result.Failure
import result.Success
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.resources18.KidAnalytics
import app.navigation.ContentScreenLauncher
import app.ui.AppGuideFlags
import app.ui.DeepLinkRouter
import app.ui.InviteCallback
import app.ui.NetworkUtils
import app.ui.ProgressDialogHelper
import app.ui.SnackbarUtils
import app.ui.TapAlertDialogFragment
import app.ui.TapLinkHandler
import app.ui.ToastHelper
import app.ui.WindowColors
import app.ui.binding2.ViewModelBinder
import app.network.MoshiFactory
import app.dialogs.HealingModeLeaveDialog
import app.article.base.RecyclerRow
import analytics.userprops.UserPropertiesLogger
import ads.NativeAdInserter
import callbacks2.ToolEventListener
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.contest.ui.activities.ContestActivity
import com.dallenia.data.TargetMetaData
import com.dallenia.feedback.ui.RateUsBottomSheetActivity
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.profile.data.dtos.ProfileIncompleteRewardsWidget
import com.dallenia.profile.data.dtos.ProfileIncompleteWidget
import com.dallenia.profile.data.dtos.UserDashBoardResponse
import com.dallenia.profile.ui.EditProfileActivity
import com.dallenia.utils.network.RewardUpdate
import duedate.helper.DueDateHelper
import profile.rows.IncompleteRewardsModel
import profile.rows.IncompleteWidgetsModel
import profile.rows.InviteMyGangRow
import profile.rows.ProfileProgressWidgetRow
import profile.rows.RateUsRow
import app.resources12.CommunityEventTracker
import resources.R
import contest.ContestNavigator

class SideMenuFragment : BaseRecyclerFragment(), DueDateHelper.OnDueDateActionListener, ToolEventListener,
    LanguageFilterBottomSheet.LanguageChangeListener, BabyProfilesRow.AddProfileListener,
    ContestNavigator, HealingModeLeaveDialog.HealingModeListener, ViewModelBinder,
    CoachMarkListener {
    /**
     * Created in onAttach, so every method that uses it must run after attach; the observers below
     * take either the fragment or the view lifecycle as owner.
     */
    private lateinit var sideMenuViewModel: SideMenuViewModel
    /**
     * Shared by showProgressDialog and inviteFriends: whichever of them runs first creates the
     * dialog, and its message and cancelable setting stay in place for all later uses.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * The baby-profiles row currently in the list, or null when none has been added since
     * loadDashboard last reset it; updateKidsAdapter uses this to choose between replacing the row
     * in place and appending a new one.
     */
    private var sideMenuAdapter: BabyProfilesRow? = null
    /**
     * Held so that onLanguageChosen can dismiss the sheet once a language has been picked.
     */
    private var languageDialog: LanguageFilterBottomSheet? = null
    /**
     * Latest kids list delivered by the kids observer; it stays null until the first delivery, and
     * updateKidsAdapter does nothing while it is null.
     */
    private var kids: List<KidsEntity>? = null
    /**
     * Filled asynchronously by observeMenuTools; if it has not arrived when loadDashboard runs,
     * the recommended_tools section is left out.
     */
    private var menuTools: List<MenuToolsEntity>? = null
    private var toolbar: Toolbar? = null
    /**
     * Remembered by showContestScreen so that a RESULT_OK for request 200 can mark its
     * participation state.
     */
    private var contestViewModel: ContestItem? = null
    private var vipEnabledCountries = ""
    private lateinit var dueDateHelper: DueDateHelper
    private var coachMarkHelper: CoachMarkHelper? = null
    /**
     * The coach mark currently shown; onCoachMarkCompleted sets it to null and passes that null on
     * to the activity.
     */
    private var coachMark: CoachMarkPopup? = null

    override fun onHealingModeLeft() {
        // Asks the list to redraw its rows without refetching any data.
        baseRecyclerViewModel.notifyDataChanged()
    }

    override fun onResume() {
        super.onResume()
        // Kids are reloaded only when the profile-modified flag is set, for example after
        // returning from the kid editor (request 501).
        if (AppPrefs.isProfileModified(requireContext())) {
            loadKids()
        }
        CommunityEventTracker.trackMyProfileScreen()
    }

    override fun onPregnancyChoice(isPregnancy: Boolean) {

        // true sends the user to the due-date calculator; false starts the add-kid screen with
        // request 500, whose RESULT_OK reloads the kids list.
        if (isPregnancy) {
            KidAnalytics.trackPregnancyProfile("Add Pregnancy Profile")
            showDueDatePicker()
        } else {
            if (consumeCallback()) {
                return
            }
            // An offline user gets only a toast, and no kid-profile analytics event is recorded.
            if (!NetworkUtils.isConnected(requireContext())) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_internet_msg),
                    1
                )
            } else {

                val coreApp =
                    context?.applicationContext as? CoreApp
                val intent =
                    coreApp?.getIntent(31)
                // getIntent(31) may return null; in that case nothing starts, but the add-kid
                // analytics event below is still tracked.
                if (intent != null) {
                    intent.putExtra("event_name", "userProfile_kidProfile")
                    startActivityForResult(intent, 500)
                }
                KidAnalytics.trackAddKidProfile("userProfile_kidProfile")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The first branch that matches wins, and some branches also require RESULT_OK; for
        // example request 500 with RESULT_CANCELED matches no branch and nothing happens.
        when {
            // Hands the picker result to dueDateHelper, which must already exist; it is created in
            // onViewCreated.
            requestCode == 735 && resultCode == Activity.RESULT_OK -> {
                dueDateHelper.handleActivityResult(data)
            }
            // Passes the target "tracker" back to the calling activity and closes this screen.
            requestCode == 616 && resultCode == Activity.RESULT_OK -> {
                val intent = Intent()
                intent.putExtra("target", "tracker")
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            resultCode == Activity.RESULT_OK && requestCode == 500 -> {
                activity?.let {
                    // The kids are not reloaded while the host activity is finishing.
                    if (! it.isFinishing) {
                        loadKids()
                    }
                }
            }
            requestCode == 511 -> {
                // Setting isReloadRequired first makes the following fetchData treat the list as
                // stale.
                baseRecyclerViewModel.isReloadRequired = true
                fetchData()
            }
            requestCode == 456 -> {
                // The result is forwarded only when it carries extras; an empty result leaves the
                // screen open.
                if (data != null && data.extras != null) {
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                }
            }
            requestCode == 501 -> {
                // Sets the flag that onResume also checks, then reloads the kids straight away.
                AppPrefs.setProfileModified(requireContext(), true)
                loadKids()
            }
            requestCode == 502 -> {
                data?.let {
                    // Without a "date" extra the time is read as 0, and without a "method" extra
                    // the method is an empty string.
                    dueDateHelper.postDueDate(
                        it.getLongExtra("date", 0),
                        it.getStringExtra("method") ?: ""
                    )
                }
            }
            // Result from the settings screen started in onOptionsItemSelected, forwarded as it is
            // before finishing.
            requestCode == 998 && resultCode == Activity.RESULT_OK -> {
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
            requestCode == 533 -> {
                baseRecyclerViewModel.notifyDataChanged()
            }
            requestCode == 200 && resultCode == Activity.RESULT_OK -> {
                // The ?: run branch runs only when contestViewModel is null, because set() on
                // participationState returns Unit; the state value 1 is written only when the view
                // model is present.
                contestViewModel?.participationState?.set(1)
                ?: run {
                    Logger.d(
                        "SideMenuFragment",
                        "OnActivityResult was RESULT_OK BUT contestViewModel was null"
                    )
                }
            }
            // Result of the contest list opened from the "see all" click in loadDashboard: the
            // rows are rebuilt and the data fetched again.
            requestCode == 221 -> {
                reloadList()
                fetchData()
            }
            // Edit-profile result (requests from onToolEvent). On RESULT_OK a reward snackbar
            // appears when a RewardUpdate was returned. A "restart" extra set to true forwards the
            // result, finishes the activity and skips the reload; any other outcome, including a
            // cancel, reloads the list and fetches again.
            requestCode == 2000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val rewardUpdate = data?.getParcelableExtra<RewardUpdate>("reward_update")
                    rewardUpdate?.let {
                        SnackbarUtils.showRewardToast(
                            binding.recyclerView, it
                        ) {
                            // Tapping the snackbar action opens the screen behind actionClick.
                            actionClick()
                        }
                    }
                    if (data != null && data.extras?.containsKey("restart") == true
                        && data.extras?.getBoolean("restart") == true
                    ) {
                        activity?.setResult(Activity.RESULT_OK, data)
                        activity?.finish()
                        return
                    }
                }
                reloadList()
                fetchData()
            }
        }
    }

    /**
     * Opens the screen for getIntent(13). The application context is cast to CoreApp without a
     * null fallback, so the application must be a CoreApp.
     */
    private fun actionClick() {
        if (consumeCallback()) {
            return
        }
        val coreApp =
            requireContext().applicationContext as CoreApp
        startActivity(coreApp.getIntent(13))
    }

    /**
     * Rebuilds the baby-profiles row from the current kids list. An existing row is removed and
     * the new one inserted at the index it held, so it keeps its place. With no existing row, the
     * new one is appended, which is the normal path during loadDashboard because that method
     * resets sideMenuAdapter first.
     */
    fun updateKidsAdapter() {
        kids?.let { kids ->
            val adapter = sideMenuAdapter
            adapter?.let {
                // The index is read before removeItem, because removal shifts every later row.
                val index = getPosition(it)
                baseRecyclerViewModel.removeItem(it)
                sideMenuAdapter =
                    BabyProfilesRow(AppPrefs.getDueDate(requireContext()), kids, baseRecyclerViewModel.list, this, this, childFragmentManager, this, Glide.with(this))
                insertViewHolder(sideMenuAdapter!!, index)
            } ?: run {
                sideMenuAdapter =
                    BabyProfilesRow(AppPrefs.getDueDate(requireContext()), kids, baseRecyclerViewModel.list, this, this, childFragmentManager,this, Glide.with(this))
                addViewHolder(sideMenuAdapter!!)
            }
        }
    }

    /**
     * First rebuilds the rows from cached data through loadDashboard, so something shows even
     * offline. Offline users with cached user info get a toast; without cached info the empty
     * state is shown. Online, the dashboard is requested only when canFetch() is true and the list
     * is not empty, and a success rebuilds the rows from the refreshed cache.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        loadDashboard()
        if (!NetworkUtils.isConnected(requireContext())) {
            if (!TextUtils.isEmpty(
                    AppPrefs.getTickledUserInfo(requireAppContext())
                )
            ) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(R.string.recycler_internet_msg),
                    1
                )
            } else {
                onLoadEmpty()
            }
            return
        }
        if (baseRecyclerViewModel.canFetch() && !isListEmpty()) {
            if (TextUtils.isEmpty(
                    AppPrefs.getTickledUserInfo(requireContext())
                )
            ) {
                // With no cached user info there is nothing yet to keep, so the list state is
                // cleared before the network result arrives.
                clearListState(-1)
            }
            sideMenuViewModel.dashboard.observe(viewLifecycleOwner) { liveDataEvent ->
                liveDataEvent.getContentIfNotHandled()?.let { result ->
                    dismissProgressDialog()
                    when (result) {
                        is Success -> {
                            // On success the rows are built again from the cache; this relies on
                            // the view model having refreshed the cached dashboard JSON before it
                            // posts Success.
                            loadDashboard()
                            baseRecyclerViewModel.isReloadRequired = false
                            onLoadFinished()
                        }
                        is ApiError -> {
                            setLoadingState(false)
                            // A failure with cached user info only shows a toast and keeps the
                            // cached rows; without a cache the full error state is shown instead.
                            if (!TextUtils.isEmpty(
                                    AppPrefs.getTickledUserInfo(
                                        requireAppContext()
                                    )
                                )
                            ) {
                                ToastHelper.showToast(
                                    requireContext(),
                                    getString(R.string.recycler_something_went_wrong),
                                    2
                                )
                            } else {
                                onLoadError(
                                    Throwable("loadData userDashBoard data is null in SideMenuFragment")
                                )
                            }
                        }
                        is Failure -> {
                            setLoadingState(false)
                            if (!TextUtils.isEmpty(
                                    AppPrefs.getTickledUserInfo(requireAppContext())
                                )
                            ) {
                                ToastHelper.showToast(
                                    requireContext(),
                                    getString(R.string.recycler_something_went_wrong),
                                    2
                                )
                            } else {
                                onLoadError(result.throwable)
                            }
                        }
                    }
                }
            }
            sideMenuViewModel.getUserDashBoarData(requireContext())
        }
        // At most one coach mark is scheduled per call: the points mark comes first, and the
        // weekly-rank mark only once the points mark has been recorded as shown. The 100 ms post
        // lets the rows lay out before the scroll listener is attached.
        if (! AppGuideFlags.isSideMenuPointsCmShown()) {
            view?.postDelayed({ runDailyPointsCoachMark() }, 100)
        }
        if (AppGuideFlags.isSideMenuPointsCmShown() && !AppGuideFlags.isLeaderBoardCmShown()) {
            view?.postDelayed({ runWeeklyRankCoachMark() }, 100)
        }
    }

    /**
     * Shows the coach mark with the leaderboard title and subtitle; it returns early when
     * consumeCallback() is true.
     */
    fun showLeaderboardCoachMark(view: View?, source: String) {
        if (consumeCallback()) {
            return
        }
        val titles = intArrayOf(
            R.string.community_cm_leaderboard_title,
            R.string.community_cm_leaderboard_subtitle
        )
        showCoachMark(view, titles, source)
    }

    /**
     * Same as showLeaderboardCoachMark, but with the points title and subtitle.
     */
    fun showPointsCoachMark(view: View?, source: String) {
        if (consumeCallback()) {
            return
        }
        val titles = intArrayOf(R.string.community_cm_points_title, R.string.community_cm_points_subtitle)
        showCoachMark(view, titles, source)
    }

    /**
     * Rebuilds the rows from JSON cached in AppPrefs and makes no network call. Nothing is added
     * when no user info is cached. Otherwise the profile navigation row comes first when the user
     * has rewards, then one row per recognised entry of sectionSequence in server order, then the
     * app version row, and last a native ad when online. Types that are null or not recognised are
     * skipped.
     */
    fun loadDashboard() {
        retry()
        // Resetting the reference makes the baby_profiles section append a fresh row instead of
        // replacing one that retry() may already have cleared.
        sideMenuAdapter = null
        val moshi = MoshiFactory.getMoshi()
        if (!TextUtils.isEmpty(AppPrefs.getTickledUserInfo(requireAppContext()))) {
            val parentTownUser =
                moshi.adapter(ParentTownUser::class.java).fromJson(AppPrefs.getTickledUserInfo(requireAppContext()))
            parentTownUser?.let { user ->
                user.rewards?.let { addViewHolder(ProfileNavigationRow(user, it, this, Glide.with(this))) }
            }
            val dashboardInfo = AppPrefs.getTickledUserDashboardInfo(requireAppContext())
            val dashboard: UserDashBoardResponse? =
                if (dashboardInfo != null) moshi.adapter(UserDashBoardResponse::class.java).fromJson(dashboardInfo) else null
            dashboard?.sectionSequence?.let {
                for (sequence in it) {
                    val type = sequence.type
                    if (type == null) {
                        continue
                    }
                    when {
                        // Completeness is logged for every progress value, but the row shows only
                        // below 100. For example, progress 80 adds the row and logs "80"; progress
                        // 100 adds no row but still logs "100".
                        type.equals(
                            "profile_progress_widget",
                            ignoreCase = true) -> {
                            dashboard?.progressWidget?.let { progressWidget ->
                                if (progressWidget.progress != 100) {
                                    addViewHolder(ProfileProgressWidgetRow(progressWidget, this))
                                }
                                UserPropertiesLogger.setProfileCompleteness(progressWidget.progress.toString())
                            }
                        }
                        type.equals(
                            "profile_incomplete_widget",
                            ignoreCase = true) -> {
                            val incompleteWidget = dashboard?.incompleteWidget
                            // An incomplete-profile list that is null or empty adds no row; the
                            // rewards and contest sections below follow the same rule.
                            if (incompleteWidget != null && incompleteWidget.isNotEmpty()) {
                                addViewHolder(IncompleteWidgetsModel(incompleteWidget, this, Glide.with(this)))
                            }
                        }
                        type.equals(
                            "profile_incomplete_rewards_widget",
                            ignoreCase = true) -> {
                            val incompleteRewardsWidget = dashboard?.incompleteRewardsWidget
                            if (incompleteRewardsWidget != null
                                && incompleteRewardsWidget.isNotEmpty()
                            ) {
                                addViewHolder(IncompleteRewardsModel(incompleteRewardsWidget, Glide.with(this), this))
                            }
                        }
                        type.equals("contest_widget", ignoreCase = true) -> {
                            val contests = dashboard?.contests
                            if (contests != null && contests.isNotEmpty()) {
                                // The "see all" click opens the contest list with request 221,
                                // whose result rebuilds and refetches this screen.
                                addViewHolder(ContestListRow(contests, Glide.with(this), this, object : ContestListRow.OnSeeAllClickListener {
                                    override fun onClick() {
                                        val intent = ContestActivity.createIntent(
                                            this@SideMenuFragment.requireContext(),
                                            0,
                                            null,
                                            false,
                                            "profile",
                                            true
                                        )
                                        startActivityForResult(
                                            intent,
                                            221
                                        )
                                    }
                                }))
                            }
                        }
                        type.equals(
                            "change_lang", ignoreCase = true) -> {
                            dashboard?.userInfo?.let { userInfo ->
                                val languages =
                                    context?.resources?.getStringArray(R.array.community_profile_language_array)
                                val languagesCode =
                                    context?.resources?.getStringArray(R.array.community_profile_lang_codes_array)
                                // The two resource arrays are read in parallel: the user's
                                // langCode is looked up in the codes array, and its index picks
                                // the display name. A code that is not in the array gives -1 and
                                // no row is added; if the codes array cannot be read, index 0 is
                                // used.
                                val position = languagesCode?.indexOf(userInfo.langCode) ?: 0
                                if (position >= 0 && languages != null) {
                                    languages[position]?.let { addViewHolder(LanguageRow(it, this)) }
                                }
                            }
                        }
                        type.equals("point_status", ignoreCase = true) -> {
                            val userInfo = dashboard?.userInfo
                            val profileLeaderBoard = dashboard?.profileLeaderBoard
                            val rewards = userInfo?.rewards
                            // The rank row needs the user info, the leaderboard and the user's
                            // rewards; if any of them is missing the row is left out.
                            if (userInfo != null && profileLeaderBoard != null && rewards != null) {
                                addViewHolder(ProfileRankRow(profileLeaderBoard, rewards))
                            }
                        }
                        type.equals("my_activity", ignoreCase = true) -> {
                            addViewHolder(CommunityToolboxModel(this))
                        }
                        type.equals("baby_profiles", ignoreCase = true) -> {
                            // Places the kids row at this point in the sequence, and only if the
                            // kids list has already arrived; a later delivery from the kids
                            // observer appends it.
                            updateKidsAdapter()
                        }
                        type.equals("invite_gang", ignoreCase = true) -> {
                            // inviteMyGangRow is null when the dashboard has no inviteGang, and it
                            // is passed to addViewHolder either way.
                            val inviteMyGangRow = dashboard?.inviteGang?.let {
                                InviteMyGangRow(it, "invite")
                            }
                            addViewHolder(inviteMyGangRow)
                        }
                        type.equals("recommended_tools", ignoreCase = true) -> {
                            if (menuTools != null && menuTools!!.isNotEmpty()) {
                                // Only the first menu-tools entry is used: its tool list fills the
                                // toolbox widget.
                                val toolEntities = menuTools!![0].toolEntityList
                                addViewHolder(ToolboxWidgetViewModel(
                                    false,
                                    toolEntities,
                                    Glide.with(this),
                                    "User Profile"
                                ))

                            }
                        }
                        type.equals("feedback", ignoreCase = true) -> addViewHolder(
                            FeedbackRow(
                                getString(R.string.community_feedback_title),
                                "feedback"
                            )
                        )
                        type.equals("rate_us", ignoreCase = true) -> addViewHolder(
                            RateUsRow(
                                getString(R.string.community_menu_rate_us_title),
                                "rate_us",
                                this
                            )
                        )
                    }
                }
            }
            // Added after the loop, so the version row always follows every dashboard section.
            addViewHolder(AppVersionRow())
            if (NetworkUtils.isOnline(context)) NativeAdInserter.addSideMenuNativeAd(baseRecyclerViewModel.list, this)
        }
    }

    override fun onDueDateSelected(timeInMillis: Long, selectedOption: String) {
       // Selecting a due date reloads the kids from the view model, while deleting one only
       // rebuilds the row from the kids already held.
       loadKids()
    }

    override fun onDueDateDeleted() {
        updateKidsAdapter()
    }

    /**
     * Multiplies dp by the display density; for example, 100 dp at density 3.0 gives 300 px.
     */
    fun dpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read from the default FirebaseRemoteConfig instance on every attach.
        vipEnabledCountries = FirebaseRemoteConfig.getInstance()
            .getString("vip_enabled_countries")
        // Both observers below use the fragment itself as lifecycle owner, because no view exists
        // yet at attach time.
        sideMenuViewModel = ViewModelProvider(this).get(SideMenuViewModel::class.java)
        observeMenuTools()
        loadKids()
    }

    private fun loadKids() {
        // Every call registers another observer on the kids LiveData; whenever an event is
        // delivered, kids is stored and the row rebuilt, and then the view model is asked to load.
        sideMenuViewModel.kids.observe(this) {
            it.getContentIfNotHandled()?.apply {
                this@SideMenuFragment.kids = this
                updateKidsAdapter()
            }
        }
        sideMenuViewModel.loadKids()
    }

    fun observeMenuTools() {
        // Only stores the tools; loadDashboard reads them later and does not react when they
        // arrive.
        sideMenuViewModel.menuTools.observe(this) {
            it.getContentIfNotHandled()?.apply {
                this@SideMenuFragment.menuTools = this
            }
        }
        sideMenuViewModel.fetchToolsForHomeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tells the fragment before super.onCreate that it adds items to the options menu, so
        // onCreateOptionsMenu will be called.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Inflated through the activity's inflater into the menu it is given; the menu holds the
        // settings action handled in onOptionsItemSelected.
        requireActivity().menuInflater.inflate(R.menu.menu_profile, menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateThirdStub(R.layout.sidemenu_toolbar_layout)
        // Created here, before any due-date picker or related activity result can be handled.
        dueDateHelper = DueDateHelper(this)
        beginRefresh()
        var behaviour =
            (binding.container.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior
        // The scrolling content overlaps the app bar by 100 dp, converted to pixels with dpToPx;
        // at density 2.0 that is 200 px.
        behaviour.setOverlayTop(dpToPx(requireContext(), 100f).toInt())
        toolbar = thirdStubView?.findViewById(R.id.toolbar)
        binding.recyclerView.setPadding(
            0,
            resources.getDimension(R.dimen.card_padding).toInt(),
            0,
            0
        )
        // Swaps the list's default vertical spacing for a bottom gap of card_padding under each
        // row, matching the top padding set above.
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                0,
                0,
                resources.getDimension(R.dimen.card_padding).toInt()
            )
        )

        baseRecyclerViewModel.initialize()
        toolbar?.apply {
            setSupportActionBar(this)
            // The toolbar title is emptied and the text shown comes from the action bar title set
            // below, drawn in white.
            title = ""
        }
        actionBar?.let {
            with(it) {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                setTitle(getString(R.string.community_my_profile))
                toolbar?.setTitleTextColor(androidx.core.content.ContextCompat.getColor(requireAppContext(),
                    R.color.white))
                // SRC_ATOP tints the back arrow white whatever its drawable colour.
                toolbar?.navigationIcon?.setColorFilter(
                    androidx.core.content.ContextCompat.getColor(
                        requireAppContext(),
                        R.color.white
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        WindowColors.setActivityStatusBarColor(requireActivity(), R.color.side_menu_status_bar_color)
    }

    override fun onClick(view: View?) {
        // Only the retry button is handled here; it runs the full fetchData path again.
        if (view?.id == R.id.btn_retry) {
            fetchData()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen; settings opens getIntent(28) with request 998 and returns true
        // even if no intent was built.
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        } else if (item.itemId == R.id.action_settings) {
            CommunityEventTracker.trackProfileSettings()
            val coreApp = context?.applicationContext as? CoreApp
            coreApp?.let { coreApp.getIntent(28)?.apply {
                startActivityForResult(this, 998)
            } }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onLanguageChosen(language: String) {
        // Picking a language only asks for confirmation; the change is sent only when the primary
        // button, tagged "button_primary_primary", is pressed.
        languageDialog?.dismiss()
        activity?.let { activity ->
            if (!activity.isFinishing) {
                TapAlertDialogFragment.Factory.create(
                    activity.getString(R.string.app_name),
                    activity.getString(R.string.community_profile_language_change_text),
                    activity.getString(R.string.community_yes),
                    activity.getString(R.string.community_no),
                    R.drawable.ic_alert_post
                ) { buttonTagName: String, _: Bundle? ->
                    when(buttonTagName) {
                        "button_primary_primary" -> setSelectedLangCode(language)
                    }
                }.show(activity.supportFragmentManager, "")
            }
        }
    }

    /**
     * Sends the chosen language code in a map under the key "language" through updateUserData.
     * Offline, the request is not sent and a toast is shown. A Success holding a user lets the
     * view model switch the app language, while any other result shows an error toast. The
     * progress dialog is dismissed on every outcome.
     */
    fun setSelectedLangCode(langCode: String) {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isConnected(requireContext())) {
            dismissProgressDialog()
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                1
            )
            return
        }
        showProgressDialog()
        val postDataMap: HashMap<String, String> = HashMap()
        postDataMap["language"] = langCode
        // The observer is registered before the update is posted, so the result event is not
        // missed.
        sideMenuViewModel.parentTownUser.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                dismissProgressDialog()
                when (result) {
                    is Success -> {
                        val user = result.data.response
                        if (user != null) {
                            sideMenuViewModel.changeLanguageIfNeeded(
                                requireActivity(),
                                user
                            )
                            CommunityEventTracker.trackUserProfile("Update Language")
                        }
                    }
                    else -> {
                        ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2
                        )
                    }
                }
            }
        }
        sideMenuViewModel.updateUserData(postDataMap)
    }

    override fun bindViewModel(viewModel: RecyclerRow) {
        // The row passes itself here to be removed from the list.
        baseRecyclerViewModel.removeItem(viewModel)
    }

    /**
     * Shows the leaderboard coach mark on the right-hand container of the view returned by
     * coachMarkHelper. Both this method and the one below are called from the idle-scroll
     * listener; the shown flag is checked on entry and again before showing.
     */
    fun scrollToLeaderboardCoachMark(
        layoutMan: LinearLayoutManager,
        source: String
    ) {
        if (AppGuideFlags.isLeaderBoardCmShown()) return
        coachMarkHelper?.getCoachMarkView(
            2,
            layoutMan.childCount,
            true,
            false
        )?.let { coachMarkView ->
            val parentContainer: RelativeLayout? = coachMarkView.findViewById(R.id.rl_right_container)
            if (parentContainer == null) {
                return
            }
            if (! AppGuideFlags.isLeaderBoardCmShown()) {
                showLeaderboardCoachMark(parentContainer, source)
            }
        }
    }

    fun scrollToPointsCoachMark(layoutMan: LinearLayoutManager, source: String) {
        if (AppGuideFlags.isSideMenuPointsCmShown()) return
        coachMarkHelper?.getCoachMarkView(
            2,
            layoutMan.childCount,
            true,
            false
        )?.let { coachMarkView ->
            val parentContainer: RelativeLayout? = coachMarkView.findViewById(R.id.rl_left_container)
            if (parentContainer == null) {
                return
            }
            if (! AppGuideFlags.isSideMenuPointsCmShown()) {
                showPointsCoachMark(parentContainer, source)
            }
        }
    }

    private fun runDailyPointsCoachMark() {
        if (consumeCallback()) return
        registerCoachMarkScrollListener("coachmark_view_daily_points_in_points_dashboard")
    }

    private fun runWeeklyRankCoachMark() {
        if (consumeCallback()) return
        registerCoachMarkScrollListener("coachmark_weekly_rank_in_profile_dashboard")
    }

    /**
     * Creates a new coachMarkHelper for the list and adds a scroll listener for the given source.
     * Each call replaces the helper and adds another listener. Once scrolling stops (idle state),
     * the source string decides whether the points or the leaderboard coach mark is tried; any
     * other source does nothing.
     */
    fun registerCoachMarkScrollListener(source: String) {
        coachMarkHelper = CoachMarkHelper.create(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        if (source == "coachmark_view_daily_points_in_points_dashboard") {
                            scrollToPointsCoachMark(
                                it,
                                source
                            )
                        } else if (source == "coachmark_weekly_rank_in_profile_dashboard") {
                            scrollToLeaderboardCoachMark(
                                it,
                                source
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * view must not be null, because of the !! here. The built coach mark is also passed to the
     * host activity when it implements CoachMarkCallback.
     */
    private fun showCoachMark(view: View?, titles: IntArray, source: String) {
        coachMark =
            CoachMark.newBuilder(requireActivity()).setView(view!!).setListener(this)
                .setDescription(titles).setSource(source).build()
        coachMark?.show()

        if (activity is CoachMarkCallback) {
            (activity as CoachMarkCallback).onCoachMarkReady(coachMark)
        }
    }

    override fun onCoachMarkCompleted(view: View, source: String) {
        when (view.id) {
            // Records which coach mark has been seen, based on the container it was shown on;
            // fetchData reads these flags to decide what to schedule next.
            R.id.rl_left_container -> AppGuideFlags.markSideMenuPointsCm()
            R.id.rl_right_container -> AppGuideFlags.markLeaderBoardCm()
        }
        coachMark = null
        if (activity is CoachMarkCallback) {
            (activity as CoachMarkCallback).onCoachMarkReady(coachMark)
        }
    }

    override fun onCoachMarkLongClicked(view: View, source: String) {
        when (view.id) {
            // A long press on either container acts like a normal click on it.
            R.id.rl_left_container, R.id.rl_right_container -> view.performClick()
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The dialog is created once and not shown here. It hides when the invite is clicked, when the
     * link is ready, or when the invite is dismissed.
     */
    fun inviteFriends() {
        // Created only if no dialog exists yet, so a dialog made earlier by showProgressDialog is
        // reused as it is.
        if (progressDialog == null) progressDialog = ProgressDialogHelper.create(
            requireContext(),
            false,
            getString(R.string.activities_please_wait)
        )
        TapLinkHandler.getInstance().sendInvite(requireContext(), object : InviteCallback {

            override fun onInviteClicked() {
                progressDialog?.dismiss()
            }

            override fun onInviteDismissed() {
                progressDialog?.dismiss()
            }

            override fun onInviteLinkReady(inviteUrl: String) {
                progressDialog?.dismiss()
            }

        })
        CommunityEventTracker.trackInviteMenuClick()
    }

    /**
     * Handles the actions sent by the rows. The first three types are compared case-sensitively
     * and the rest ignoring case, and any type not listed is passed to DeepLinkRouter as a
     * deep-link target. Several branches cast data to the type they expect, so the row sending an
     * event must supply data of that type.
     */
    override fun onToolEvent(toolEntityType: String, data: Any?) {
        val coreApp = context?.applicationContext as? CoreApp
        when {
            toolEntityType == "baby_profiles" -> {
                if (sideMenuAdapter != null) {
                    // maxVisibleKids 2 is the collapsed state. When collapsed, the limit is raised
                    // to the full list size once it exceeds the threshold: more than 1 with a due
                    // date set, more than 2 without one. For example, 3 kids and no due date gives
                    // 3; 2 kids and no due date stays at 2. Any other value collapses back to 2.
                    if (sideMenuAdapter!!.maxVisibleKids.get() == 2) {
                        if (!TextUtils.isEmpty(AppPrefs.getDueDate(requireAppContext()))) {
                            with(sideMenuAdapter!!.kidsEntityList) {
                                if (this != null && size > 1) {
                                    sideMenuAdapter!!.maxVisibleKids.set(size)
                                }
                            }
                        } else {
                            with(sideMenuAdapter!!.kidsEntityList) {
                                if (this != null && size > 2) {
                                    sideMenuAdapter!!.maxVisibleKids.set(size)
                                }
                            }
                        }
                        baseRecyclerViewModel.notifyDataChanged()
                    } else {
                        sideMenuAdapter!!.maxVisibleKids.set(2)
                        baseRecyclerViewModel.notifyDataChanged()
                    }
                }
            }
            toolEntityType == "change_language" -> {
                languageDialog = LanguageFilterBottomSheet.newInstance()
                // Assumes the host activity is a SideMenuActivity; the sheet is shown first and
                // gets its listener right after.
                languageDialog?.show((requireContext() as SideMenuActivity).supportFragmentManager, "Language")
                languageDialog?.setLanguageChangeListener(this)
            }
            toolEntityType == "edit_profile" -> {
                data?.let {
                    // data is optional here, but when present it must be a
                    // ProfileIncompleteWidget.
                    trackProfileIncompleteEdit((it as ProfileIncompleteWidget).type)
                }
                CommunityEventTracker.trackEditProfile()
                // Request 2000 leads to the reward snackbar and the reload in onActivityResult.
                startActivityForResult(
                    EditProfileActivity.createIntent(requireContext()),
                    2000
                )
            }
            toolEntityType.equals("rate_us", ignoreCase = true) -> {
                if (consumeCallback()) {
                    return
                }
                activity?.let {
                    CommunityEventTracker.trackProfileRateUs()
                    if (!it.isFinishing) {
                        RateUsBottomSheetActivity.start(requireContext())
                    }
                }
            }
            toolEntityType.equals("invite", ignoreCase = true) -> {
                CommunityEventTracker.trackProfileInvite()
                inviteFriends()
            }
            toolEntityType.equals("notifications", ignoreCase = true) -> {
                ContentScreenLauncher.openContentScreen(requireContext(), null)
                // Opens the content screen and closes this one.
                activity?.finish()
            }
            toolEntityType.equals("unanswered_tab", ignoreCase = true) -> {
                val intent = Intent()
                intent.putExtra("target", toolEntityType)
                // Passes the tool type back as the "target" extra so the calling activity can act
                // on it.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            toolEntityType.equals("Kid", ignoreCase = true) -> {
                coreApp?.getIntent(31)?.apply {
                    putExtra("event_name", "userProfile_kidProfile")
                    // data must be a KidsEntity. The result (request 501) marks the profile as
                    // modified and reloads the kids.
                    putExtra("kid_id", (data as KidsEntity).kidId)
                    putExtra("babyBorn", false)
                    startActivityForResult(
                        this,
                        501
                    )
                }
                KidAnalytics.trackEditKidProfile("userProfile_kidProfile")
            }
            toolEntityType.equals("pregnancy", ignoreCase = true) -> {
                activity?.let { activity ->
                    if (!activity.isFinishing) {
                        // With no due date saved, the add flow starts the picker; with one saved,
                        // the edit flow routes to "update_baby_status".
                        if (TextUtils.isEmpty(AppPrefs.getDueDate(requireContext()))
                        ) {
                            KidAnalytics.trackPregnancyProfile("Add Pregnancy Profile")
                            showDueDatePicker()
                        } else {
                            KidAnalytics.trackPregnancyProfile("Edit Pregnancy Profile")
                            DeepLinkRouter.navigateToTarget(requireContext(),
                                "update_baby_status",
                                null,
                                false,
                                ""
                            )
                        }
                    }
                }
            }
            toolEntityType.equals("followings", ignoreCase = true) -> {
                val fragment =
                    LikeDialogFragment.newInstance(
                        "followings",
                        AppPrefs.getTickledUserId(
                            requireAppContext()
                        )
                    )
                fragment.show(childFragmentManager, "")
            }
            toolEntityType.equals("followers", ignoreCase = true) -> {
                val fragment =
                    LikeDialogFragment.newInstance("followers", AppPrefs.getTickledUserId(requireAppContext()))
                fragment.show(childFragmentManager, "")
            }
            toolEntityType.equals("profile_incomplete_rewards_widget", ignoreCase = true) -> {
                // Unlike edit_profile, data is required here and cast without a null check.
                trackProfileIncompleteEdit((data as ProfileIncompleteRewardsWidget).type)
                CommunityEventTracker.trackEditProfile()
                startActivityForResult(
                    EditProfileActivity.createIntent(requireContext()),
                    2000
                )

            }
            else -> {
                // Non-null data must be a TargetMetaData.
                if (data != null) {
                    DeepLinkRouter.navigateToTarget(requireContext(), toolEntityType, data as TargetMetaData, false, "")
                } else {
                    DeepLinkRouter.navigateToTarget(requireContext(), toolEntityType, null, false, "")
                }
            }
        }
    }

    /**
     * Maps a missing profile field to the label sent to analytics. A null type or one not listed
     * records nothing.
     */
    fun trackProfileIncompleteEdit(type: String?) {
        type?.let {
            when (it) {
                "tagline" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Short Bio")
                }
                "birthdate" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Date of Birth")
                }
                "address" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Address")
                }
                "education_level" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Education")
                }
                "phone" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Mobile Number")
                }
                "marital_status" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Marital Status")
                }
                "working_status" -> {
                    CommunityEventTracker.trackProfileDetailWidget("Add Working Status")
                }
            }
        }
    }

    fun showDueDatePicker() {
        // The calculators are opened only while the host activity is not finishing.
        activity?.let {
            if (!it.isFinishing) {
                dueDateHelper.showDueDateCalculators()
            }
        }
    }

    private fun showProgressDialog() {
        if (progressDialog == null) {
            // Created lazily, not cancelable, and reused on later calls; show() runs only when the
            // dialog is not already showing.
            progressDialog = ProgressDialog(context)
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(getString(R.string.activities_please_wait))
        }
        progressDialog?.let {
            if (!it.isShowing) it.show()
        }
    }

    /**
     * Dismisses only a showing dialog; when none exists or it is hidden, nothing happens, so the
     * result observers can call it unconditionally.
     */
    fun dismissProgressDialog() {
        progressDialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    override fun showContestScreen(
        contestViewModel: ContestItem?,
        showContestListScreenUI: Boolean
    ) {
        // Stored before launching, so that a RESULT_OK for request 200 can set its participation
        // state to 1. The contest id is read with !!, so contestViewModel and its contest must
        // both be non-null.
        this.contestViewModel = contestViewModel
        startActivityForResult(
            ContestActivity.createIntent(
                requireContext(),
                contestViewModel?.contest?.id!!, contestViewModel?.contest, false,
                "profile", showContestListScreenUI
            ), 200
        )
    }

    companion object {

        /**
         * Returns a new fragment; the fragment takes no arguments and loads its data once it is
         * attached.
         */
        fun create() = SideMenuFragment()

    }

}
