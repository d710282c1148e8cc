/*
 * Drives a paged community feed list for one tab. Tab data arrives through the arguments and is
 * read in onAttach. fetchData first adds the home widgets and a sub-filter header row, then loads
 * server pages below that header. A scroll listener pins a copy of the header in a sticky stub
 * once the real header scrolls off screen. Two view models supply widget updates, loading dialogs
 * and errors. Changing the sub-filter trims the rows after the header, resets paging and loads
 * again.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.engine.database.tools.CommunityFeedFilterEntity
import app.engine.database.tools.CommunitySubFilterEntity
import app.engine.database.tools.MenuToolsEntity
import app.community.rows.AddKidWidgetModel
import app.community.rows.AskQuestionWidgetViewModel
import app.community.rows.CommunityHeaderViewModel
import app.community.rows.CommunityWidgetModel
import app.community.rows.PromoBannerViewModel
import app.community.rows.ToolBoxRow
import app.community.rows.ToolboxWidgetViewModel
import app.community.viewmodel.CommunityFeedViewModel
import app.community.viewmodel.LandingScreenViewModel
import app.community.listeners.RewardUpdateCallbacks
import app.community.listeners.ViewClickCallback
import app.ui.binding2.ViewModelBinder
import app.feed.parser.FeedModelsParser
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.config.AppConfigManager
import app.article.base.RecyclerRow
import app.ui.AppGuideFlags
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.RatingHelper
import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.WindowColors
import app.ui.binding5.TitleSubtitleBinding
import app.ads.model.TapAdModel
import app.coachmark.CoachMarkListener
import analytics.events.CoachMarkHelper
import core.extensions.setGone
import core.extensions.show
import fragment.injection.RatingPopupLauncher
import ads.NativeAdFeedInjector
import app.resources12.CommunityEventTracker
import resources.R
import app.resources18.KidAnalytics
import app.core.base.CoreApp
import community.response.FeedListResponse
import duedate.helper.DueDateHelper
import tracker.cards.AddBabyCardViewModel
import tracker.cards.HealingRecoveryChecklistItem
import com.bumptech.glide.Glide
import com.dallenia.community.data.models.Topic
import com.dallenia.privario.ui.PrivaRioActivity
import com.dallenia.utils.activity.BaseActivity
import result.ApiError
import result.Failure
import result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunityFeedFragment : CommunityBaseFragment(), ViewClickCallback,
    ViewModelBinder, HealingRecoveryChecklistItem.PhotoFeedListener,
    AddKidWidgetModel.ClickListener,
    DueDateHelper.OnDueDateActionListener, AddBabyCardViewModel.TrackerTypeListener,
    CommunityHeaderViewModel.FilterListener, CoachMarkListener {
    /**
     * Second header model, bound only to the pinned sticky copy. onSubFilterSelected updates it
     * together with selectedSubFilterItem so both views show the same filter.
     */
    private var defaultSubFilterItem: CommunityHeaderViewModel? = null
    /**
     * Stays -1 until updateCommunityHeader finds the list index of the header row. After that,
     * updateCommunityHeader no longer rescans the list.
     */
    private var headerPosition = -1
    /**
     * The header row that is actually added to the list. Its selected filter type is sent as the
     * feed type when fetching and tracking, with "newsfeed" used when it is null.
     */
    private var selectedSubFilterItem: CommunityHeaderViewModel? = null
    private var headerBinding: TitleSubtitleBinding? = null
    private lateinit var homeViewModel: LandingScreenViewModel
    private lateinit var communityFeedViewModel: CommunityFeedViewModel
    private var subFilters: List<CommunitySubFilterEntity>? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var feedEndUrl: String? = null
    private var progressDialog: ProgressDialog? = null
    private var feedFilterEntity: CommunityFeedFilterEntity? = null
    private var menuTools: ArrayList<MenuToolsEntity>? = null
    /**
     * Ad cards handed to NativeAdFeedInjector. loadFeedCards clears them on the first page, so
     * earlier ads are not carried into a fresh list.
     */
    var feedCards = arrayListOf<TapAdModel>()
    var selectedSubFilterType: String = ""
    private var tabPosition: Int = 0
    lateinit var mCommunityCoachMark: CoachMarkHelper
    /**
     * The onScrolled callback refreshes these four values on every scroll. updateCommunityHeader
     * reads firstVisiblePosition from them.
     */
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisiblePosition = 0
    private var lastVisiblePosition = 0
    private var communityWidget: CommunityWidgetModel? = null

    /**
     * Created in onCreate with this fragment as its listener. Due dates return through
     * onDueDateSelected and also through onActivityResult request 735.
     */
    private var usageTimer: DueDateHelper? = null
    private var launchCountTimer: RatingPopupLauncher? = null
    /**
     * The feed coroutine runs in its own standalone scope, so this handle is the only way to stop
     * it. onDestroy cancels it.
     */
    private var feedJob: Job? = null


    companion object {
        /**
         * Lives in the companion, so every instance shares it. Any instance's onDestroy resets it
         * to 0, and registerFeedListener compares it with the app launch count.
         */
        private var mCachedScreenHeight: Int = 0

        fun newInstance(bundle: Bundle): CommunityFeedFragment {
            val fragment = CommunityFeedFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun setScreenHeight(screenHeight: Int) {
            mCachedScreenHeight = screenHeight
        }
    }

    /**
     * Results other than RESULT_OK are dropped before any request code is checked. Request 500 is
     * the one started by onTrackerTypeSelected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            532 -> homeViewModel.handleActivityResult(this, data)
            500 -> homeViewModel.onKidsAdded(this)
            735 -> {
                // Nothing is posted without extras. The "method" extra falls back to an empty
                // string when it is absent.
                val timerExtras = data?.extras ?: return
                if (timerExtras.containsKey("milliseconds") && usageTimer != null) {
                    usageTimer?.postDueDate(data.getLongExtra("milliseconds", 0), data.getStringExtra("method").orEmpty())
                }
            }
        }
    }

    override fun onActionClicked() {
        homeViewModel.refreshWidgets(this, tabPosition)
    }

    /**
     * Both view models are scoped to this fragment, so they survive view recreation. The arguments
     * are read here, before onViewCreated and fetchData need them. If the host does not implement
     * RewardUpdateCallbacks, feedListener becomes null and feed-loaded callbacks are skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeViewModel = ViewModelProvider(this).get(LandingScreenViewModel::class.java)
        communityFeedViewModel = ViewModelProvider(this, NewInstanceFactory()).get(CommunityFeedViewModel::class.java)
        val bundle = arguments
        if (bundle != null) {
            feedEndUrl = getString(R.string.feed_end_url)
            feedFilterEntity = bundle.getParcelable<CommunityFeedFilterEntity>("key_tab_page_data")
            menuTools = bundle.getParcelableArrayList<MenuToolsEntity>("key_tab_home_menu_data")
            tabPosition = bundle.getInt("key_tab_position")
        }
        feedListener = context as? RewardUpdateCallbacks
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_retry -> if (!isListEmpty()) {
                fetchData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        usageTimer = DueDateHelper(this)
    }

    /**
     * Clears the timers, the feed job and the dialog so none of them outlives the fragment. The
     * dialog is dismissed before its reference is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCachedScreenHeight = 0
        launchCountTimer?.cancel()
        launchCountTimer = null
        feedJob?.cancel()
        dismissProgressDialog()
        progressDialog = null
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key is compared ignoring case. The posted event reaches the actionResultLiveData
        // observer in observeHomeData, which reloads the list and fetches again.
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if (consumeCallback()) return
            actionResultLiveData.value = ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A profile sync runs only when the tab's default feed filter is 1 and the data-sharing
        // preference is not -1. The fetching flag lives in the fragment-scoped view model, so a
        // recreated view does not start a second sync.
        if (feedFilterEntity?.defaultFeedFilter != null && feedFilterEntity!!.defaultFeedFilter == 1 && AppPrefs.getDataSharingEnabled(requireContext()) != -1) {
            if (!communityFeedViewModel.fetching) {
                communityFeedViewModel.fetching = true
                homeViewModel.syncProfile(this)
            }
        }
        super.onViewCreated(view, savedInstanceState)
        WindowColors.setWindowBackgroundFromResource(requireContext(), activity?.window, R.color.community_home_screen_status_bar_bg)
        setupRecyclerView()
    }

    /**
     * The layout manager is cast from the one already set on the RecyclerView, so that view must
     * use a LinearLayoutManager.
     */
    private fun setupRecyclerView() {
        val padding = resources.getDimension(R.dimen.card_padding).toInt()
        layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // This is the first visible index plus the number of attached children. For
                // example, first 4 with 6 children gives 10.
                lastVisiblePosition = firstVisiblePosition + visibleItemCount
                updateCommunityHeader()
            }
        })
        binding.recyclerView.setPadding(0, padding, 0, 0)
        binding.recyclerView.reset()
        // The top padding on the list and the bottom spacing on each item both use card_padding.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, 0, padding))
    }

    /**
     * Flow: without a network it reports empty. Otherwise it marks a page load, fetches on IO,
     * then observes the returned LiveData on Main. Successful non-empty pages are parsed into the
     * list, followed by ads, tracking, the reward callback, the rating timer and an app-update
     * check. A page runs only while the list reports more data and isListEmpty is false.
     */
    fun loadCommunityData() {
        // The listener is set on every call, but it fires only when the sticky stub actually
        // inflates.
        binding.stickyBottomStub.viewStub?.setOnInflateListener { _, inflated -> onHeaderStubInflated(inflated) }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        if (baseRecyclerViewModel.list.hasMore() && !isListEmpty()) {
            loadPage()
            // The context is captured on the main thread before launch, so the background block
            // does not call requireContext itself.
            val feedContext = requireContext()
            feedJob = CoroutineScope(Dispatchers.IO).launch {
                val feedData = communityFeedViewModel.fetchFeedFromServer(feedContext, totalCount, feedFilterEntity, selectedSubFilterItem?.selectedFilter?.get()?.type ?: "newsfeed")
                withContext(Dispatchers.Main) {
                    // The observer uses the fragment as lifecycle owner. getContentIfNotHandled
                    // makes each result event be handled only once.
                    feedData.observe(this@CommunityFeedFragment) { data ->
                        data.getContentIfNotHandled()?.let { result ->
                            if (result is Success) {
                                val feedListResponse = result.data
                                if (feedListResponse != null) {
                                    if (feedListResponse.feedItems.isNotEmpty()) {
                                        // The parser appends the page's feed items to the list
                                        // model, tagged with the "community_feed" source and the
                                        // feed end URL.
                                        FeedModelsParser.Builder().listApi(baseRecyclerViewModel.list).fragment(this@CommunityFeedFragment).pageTypeUrl(feedEndUrl).parentFeedList(feedListResponse.feedItems).source("community_feed").currentSnippet(null).build().dispatchFeedItems()
                                        loadFeedCards()
                                        trackFeedPage()
                                        val rewardUpdateCallbacks = feedListener
                                        rewardUpdateCallbacks?.onFeedLoaded(feedListResponse)
                                        startLaunchTimer()
                                        AppConfigManager.appUpdate?.let { checkAppUpdate(it) }
                                    } else {
                                        // An empty page turns paging off, so no further
                                        // loadCommunityData call fetches.
                                        baseRecyclerViewModel.setHasMoreData(false)
                                    }
                                    onLoadFinished()
                                    // Example: on page 1, with no more pages and at most one row
                                    // (only the header), onLoadSuccess is still signalled.
                                    if (totalCount == 1 && !baseRecyclerViewModel.list.hasMore() && baseRecyclerViewModel.itemCount < 2) {
                                        onLoadSuccess()
                                    }
                                }
                            } else if (result is ApiError) {
                                // The error body is read as a FeedListResponse only to take its
                                // message. A null body produces a Throwable with a null message.
                                onLoadError(Throwable((result.body as FeedListResponse?)?.message))
                            } else if (result is Failure) {
                                onLoadError(result.throwable)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The coach mark is anchored to the list's first child view. It shows only while the add-post
     * tutorial flag is unset, and it sets that flag immediately, so it appears once.
     */
    private fun showCoachMarkTour() {
        if (consumeCallback()) return
        val childAt = binding.recyclerView.getChildAt(0)
        activity?.let {
            if (!AppGuideFlags.isAddPostTutorialShown()) {
                mCommunityCoachMark = CoachMarkHelper(it as BaseActivity, this)
                mCommunityCoachMark.showAskQuestionCoachMark(childAt)
                AppGuideFlags.markAddPostTutorial()
            }
        }
    }


    override fun onCoachMarkLongClicked(view: View, source: String) {
        mCommunityCoachMark.performCoachMarkAction(view, source)
    }

    override fun onCoachMarkCompleted(view: View, source: String) {
        mCommunityCoachMark.dismissCoachMark(view, source)
    }

    /**
     * When the header row is already in the list, this just loads the next page. Otherwise it adds
     * the widgets (only for a count of 0 and an empty list) and then loads sub-filters.
     * setSubFilters adds the header and calls back here, which then takes the first branch.
     */
    override fun fetchData() {
        if (baseRecyclerViewModel.items.contains(selectedSubFilterItem)) {
            loadCommunityData()
            return
        }
        if (totalCount == 0 && baseRecyclerViewModel.items.isEmpty()) addHomeWidgets()
        loadSubFilters()
    }

    override fun onTrackerTypeSelected(trackerType: String) {
        // Pregnancy trackers open the due-date calculators. Other tracker types start the
        // kid-profile screen for request 500, and its result leads to homeViewModel.onKidsAdded.
        if (TrackerHelper.isPregnantTracker(trackerType)) {
            usageTimer?.showDueDateCalculators()
        } else {
            (context?.applicationContext as? CoreApp)?.getIntent(31)?.also {
                it.putExtra("event_name", "communityWidget_kidProfile")
                startActivityForResult(it, 500)
            }
            KidAnalytics.trackAddKidProfile("communityWidget_kidProfile")
        }
    }

    override fun onDueDateSelected(timeInMillis: Long, selectedOption: String) {
        homeViewModel.sendTrackerBroadcast(requireContext())
    }

    override fun onDueDateDeleted() {}

    /**
     * Any pending launcher is cancelled before a new one is made, so only one delayed rating popup
     * (5000 ms) is ever queued.
     */
    fun startLaunchTimer() {
        val context = activity
        if (context != null && RatingHelper.isRatingPromptEligible(requireAppContext())) {
            launchCountTimer?.cancel()
            launchCountTimer = RatingPopupLauncher(context, "app launch count")
            launchCountTimer!!.showDelayed(5000L)
        }
    }

    override fun onViewClicked(view: View) {
        if (consumeCallback()) return
        val intent = PrivaRioActivity.newIntent(requireAppContext())
        intent.putExtra("addSticker", true)
        activity?.startActivity(intent)
    }

    /**
     * This assumes the parent fragment is a CommunityPagerFragment. Any other parent throws a
     * ClassCastException.
     */
    override fun onEditRequested() {
        (parentFragment as CommunityPagerFragment).openFilterEditor(tabPosition, subFilters)
    }

    /**
     * All three observers are tied to viewLifecycleOwner and are registered only from
     * addHomeWidgets.
     */
    private fun observeHomeData() {

        homeViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { loading ->
                if (loading) showProgressDialog()
                else dismissProgressDialog()
            }
        }

        homeViewModel.errorLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { message ->
                ToastHelper.show(requireContext(), message, 1)
            }
        }

        // Any action result, whatever its content, clears the list and rebuilds it through
        // fetchData.
        actionResultLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                reloadList()
                fetchData()
            }
        }
    }

    /**
     * Both streams reinsert the widgets after the header row. The previous communityWidget is
     * passed in, and the returned model replaces it.
     */
    fun observeWidgetUpdates() {
        homeViewModel.cardsLiveData.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                communityWidget = homeViewModel.insertWidgetsAfterHeader(baseRecyclerViewModel.list, selectedSubFilterItem, communityWidget)
            }
        }

        homeViewModel.addButtonsLiveData.observe(viewLifecycleOwner) {
            if (it.getContentIfNotHandled() != null) {
                communityWidget = homeViewModel.insertWidgetsAfterHeader(baseRecyclerViewModel.list, selectedSubFilterItem, communityWidget)
            }
        }
    }

    fun trackFeedPage() {

        // Only pages after the first are tracked here. For example, a totalCount of 3 logs page 3
        // with the current filter type.
        if (totalCount > 1) {
            val feedType = selectedSubFilterItem?.selectedFilter?.get()?.type
            var contentType = "newsfeed"
            if (feedType != null) contentType = feedType
            CommunityEventTracker.trackFeedPage(contentType, totalCount)
        }
    }

    /**
     * Binding a row here means removing that row from the list model.
     */
    override fun bindViewModel(viewModel: RecyclerRow) {
        baseRecyclerViewModel.removeItem(viewModel)
    }

    fun reloadHomeViewModel() {
        homeViewModel.refreshWidgets(this, tabPosition)
    }

    fun registerFeedListener() {
        homeViewModel.refreshWidgets(this, tabPosition)
        // The coach-mark tour is scheduled only on tab 0, once the tracker tab tutorial has been
        // shown. It is delayed 500 ms so the list has children to anchor to.
        if (mCachedScreenHeight == AppPrefs.getAppLaunchCount(requireContext())) return

        if (AppGuideFlags.isTrackerTabTutorialShown() && tabPosition == 0) binding.root.postDelayed({ showCoachMarkTour() }, 500)
    }

    fun loadFeedCards() {
        if (NetworkUtils.isOnline(requireContext())) {
            if (totalCount == 1) {
                feedCards.clear()
            }
            // Ads are inserted only while online, into the live list model, reusing feedCards.
            NativeAdFeedInjector.addCommunityFeedAds(baseRecyclerViewModel.list, this, feedCards)
        }
    }

    private fun dismissProgressDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * The dialog is created once and then reused. It cannot be cancelled by the user, and show is
     * skipped while it is already visible.
     */
    private fun showProgressDialog() {
        progressDialog =
            progressDialog ?: ProgressDialog(context).apply {
                setCancelable(false)
                setMessage(getString(R.string.activities_please_wait))
            }

        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * Rows are added in this order: ask-question, promo banner (tab 0 with banners only), then
     * tools. Widget observers and registerFeedListener are set up only when tools are shown.
     * observeHomeData runs whenever homeScreenWidget is non-null.
     */
    fun addHomeWidgets() {
        feedFilterEntity?.homeScreenWidget?.let {
            if (it.showAskQuestion == true) {
                addViewHolder(AskQuestionWidgetViewModel(
                    false,
                    feedFilterEntity?.feedTypeId?.let { feedTypeId ->
                        Topic(
                            feedTypeId.toInt(),
                            feedFilterEntity!!.feedTitle,
                            feedFilterEntity!!.image
                        )
                    },
                    this@CommunityFeedFragment
                ))
            }
            if (tabPosition == 0 && !AppConfigManager.promoBanners.isNullOrEmpty()) {
                addViewHolder(
                    PromoBannerViewModel(
                        Glide.with(
                            this@CommunityFeedFragment
                        )
                    )
                )
            }
            if (it.showTools == true) {
                if (!menuTools.isNullOrEmpty()) {
                    // Only the first menuTools entry is used. The compact ToolBoxRow is shown when
                    // promo banners exist, otherwise ToolboxWidgetViewModel.
                    if (!AppConfigManager.promoBanners.isNullOrEmpty()) {
                        addViewHolder(
                            ToolBoxRow(
                                menuTools!![0].toolEntityList,
                                Glide.with(this@CommunityFeedFragment)
                            )
                        )
                    } else {
                        addViewHolder(
                            ToolboxWidgetViewModel(
                                true,
                                menuTools!![0].toolEntityList,
                                Glide.with(this@CommunityFeedFragment)
                            )
                        )
                    }
                }
                observeWidgetUpdates()
                registerFeedListener()
            }
            observeHomeData()
        }
    }

    // Pins a copy of the community header once the list is scrolled past the header row.
    fun updateCommunityHeader() {
        if (baseRecyclerViewModel.itemCount > 0) {
            // Example: with the header at index 2 and a first visible position of 3, the pinned
            // copy is styled, rebound to defaultSubFilterItem and shown. This happens only if the
            // stub view already exists.
            if (headerPosition != -1 && headerPosition < firstVisiblePosition) {
                val stubView = secondStubView
                if (stubView != null) {
                    val root = headerBinding?.root
                    if (root != null) {
                        root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.sea_shell))
                        val margin = root.resources.getDimension(R.dimen.card_padding).toInt()
                        root.setPadding(margin, margin, margin, margin)
                    }
                    headerBinding?.setViewModel(defaultSubFilterItem)
                    secondStubView?.show()
                }
            } else {
                // Otherwise the pinned copy is hidden, and the header index is looked up if it is
                // still unknown.
                secondStubView?.setGone()
                var data: Iterable<RecyclerRow>? = baseRecyclerViewModel.items
                // Setting data to null skips the scan once the header index is known.
                if (headerPosition != -1) data = null
                data?.forEachIndexed { idx, row ->
                    if (row.getLayoutId() == R.layout.row_community_header) {
                        headerPosition = idx
                        // This return exits updateCommunityHeader entirely at the first header
                        // row.
                        return
                    }
                }
            }
        }
    }

    /**
     * The first sub-filter whose defaultFeedSubFilter is 1 becomes the selection. Two separate
     * header models are built from it, one for the list row and one for the pinned copy. With no
     * default filter, no header is added and nothing is fetched, though the stub is still
     * inflated.
     */
    fun setSubFilters(subFilters: List<CommunitySubFilterEntity>) {
        this.subFilters = subFilters
        var selectedSubFilter: CommunitySubFilterEntity? = null
        for (filter in subFilters) {
            val defaultSubFilter = filter.defaultFeedSubFilter
            if (defaultSubFilter != null && defaultSubFilter == 1) {
                selectedSubFilter = filter
                break
            }
        }
        if (selectedSubFilter != null) {
            val type = selectedSubFilter.type
            selectedSubFilterType = type ?: ""
            val communityHeaderViewModel =
                CommunityHeaderViewModel(feedFilterEntity?.subTitle, selectedSubFilter, subFilters,
                    this@CommunityFeedFragment)
            selectedSubFilterItem = communityHeaderViewModel
            val defaultSubFilterModel =
                CommunityHeaderViewModel(feedFilterEntity?.subTitle, selectedSubFilter, subFilters,
                    this@CommunityFeedFragment)
            defaultSubFilterItem = defaultSubFilterModel
            addViewHolder(selectedSubFilterItem)
            // The header is now in the list, so fetchData proceeds straight to loadCommunityData.
            fetchData()
        }
        // Inflating the stub triggers onHeaderStubInflated, which binds headerBinding.
        if (secondStubView == null) inflateSecondStub(R.layout.row_community_header)
        headerBinding?.setViewModel(defaultSubFilterItem)
        headerBinding?.executePendingBindings()
    }

    fun loadSubFilters() {
        val subFilter = feedFilterEntity?.subFilter
        // An empty or null sub-filter list skips setSubFilters, so no header is added and no page
        // is fetched.
        if (subFilter != null && subFilter.isNotEmpty()) {
            setSubFilters(subFilter)
        }
    }

    private fun onHeaderStubInflated(stub: View) {
        // The binding is created from the inflated stub, and the pinned header then shows
        // defaultSubFilterItem.
        if (consumeCallback()) return
        headerBinding = DataBindingUtil.bind<TitleSubtitleBinding>(stub)
        headerBinding?.setViewModel(defaultSubFilterItem)
        headerBinding?.executePendingBindings()
    }

    fun onSubFilterSelected(subFilter: CommunitySubFilterEntity) {
        val selectedValue = selectedSubFilterItem?.selectedFilter?.get()
        val selectedType = selectedValue?.type
        // Choosing the already selected type does nothing.
        if (subFilter.type != selectedType) {
            val type = subFilter.type
            selectedSubFilterType = type ?: ""
            val filterPosition = getPosition(selectedSubFilterItem)
            // Every row after the header is removed, keeping the widgets and the header itself.
            baseRecyclerViewModel.list.removeModelsAfter(filterPosition)
            selectedSubFilterItem?.selectedFilter?.set(subFilter)
            defaultSubFilterItem?.selectedFilter?.set(subFilter)
            // Paging is reset to page 0 with more data available, so fetchData reloads from the
            // first page.
            baseRecyclerViewModel.setHasMoreData(true)
            setLoadingState(false)
            baseRecyclerViewModel.setPageIndex(0)
            val topicName = selectedValue?.type
            // The old and new types are joined with "_". For example, old "newsfeed" and new
            // "trending" log "newsfeed_trending".
            CommunityEventTracker.trackSubFilterChanged(topicName + "_" + subFilter.type)
            fetchData()
        }
    }

    fun trackFeedType() {
        // A null feed type is sent as an empty string.
        CommunityEventTracker.trackFeedType(feedFilterEntity?.feedType ?: "")
    }
}
