/*
 * Shows one community topic: a collapsing app bar header with the topic's details, a recycler list
 * of feed items, optional topic banner rows and a bottom banner ad. newInstance packs the
 * arguments, and onAttach reads them back. onCreateView then inflates the binding and wires the
 * recycler, and fetchData requests the group feed from communityViewModel. A successful response
 * builds a TopicSelectViewModel from the returned group, styles the header by group type through
 * applyTopicModel and applyTownGroup, and hands the feed items to FeedModelsParser. A change to
 * the profile block status preference posts to actionResultLiveData, which reloads the list and
 * fetches again.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adsconfig.AdsFlags
import ads.BannerAdHelper
import app.ui.binding5.ToolbarBinding
import app.core.coroutines.DeviceUtils
import app.emptystate.ListEmptyStateViewModel
import core.extensions.setBottomMargin
import core.extensions.setGone
import app.feed.parser.FeedModelsParser
import analytics.events.ReactionLikeViewModel
import app.ui.ColorHelper
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.crashlytics.Logger
import app.resources2.AppPrefs
import reactions.Reaction
import recyclerres.RecyclerDrawableIds
import recyclerres.StringIds
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import resources.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import result.ApiError
import result.Failure
import result.Success
import app.community.rows.TopicBannerItem
import app.community.rows.TopicSelectViewModel
import com.google.android.material.appbar.AppBarLayout
import com.dallenia.profile.data.dtos.ParentTownGroup
import kotlin.math.abs

/**
 * Acts as the retry click handler, the join or unfollow callback target for TopicSelectViewModel,
 * and the banner ad status listener.
 */
class TopicDetailFragment : CommunityBaseFragment(), View.OnClickListener,
    TopicSelectViewModel.TopicJoinListener, BannerAdHelper.BannerAdStatusListener {
    /**
     * Builds the no-results placeholder (message plus error icon) that onCreateView gives to
     * feedAdapter.
     */
    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(RecyclerDrawableIds.ic_error_outline_black)
            .build()
    }

    /**
     * Starts from the fragment arguments and is overwritten with the id of the group returned by
     * each successful feed load.
     */
    private var groupId: String? = null
    private var topicSlug: String? = null
    lateinit var mBinding: ToolbarBinding
    /**
     * Set only after banner rows were actually inserted, so a later loadTopicBanners call cannot
     * insert them a second time.
     */
    private var bannerShown = false
    /**
     * Null until a successful feed response carries a group; the header, the subtitle and the
     * collapsed title all read from it.
     */
    private var topicModel: TopicSelectViewModel? = null
    /**
     * Stays -1 if there are no arguments; if arguments exist without the key, Bundle.getInt yields
     * 0.
     */
    private var position = -1
    private var feedAdapter: ListEmptyStateViewModel? = null
    /**
     * Kept so addAppBarOffsetListener can remove the previous listener before adding a new one, so
     * repeated loads don't stack listeners.
     */
    private var appBarOffsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val activity: Activity = requireActivity()
        tintMenuIcons(menu, activity)
    }

    /**
     * Tints every menu icon white with SRC_ATOP so it shows against the coloured toolbar; items
     * without an icon are skipped.
     */
    fun tintMenuIcons(
        menu: Menu,
        activity: Activity
    ) {
        for (pos in 0 until menu.size()) {
            val menuItem = menu.getItem(pos)
            val id = menuItem.itemId
            val drawable = menuItem.icon
            drawable?.let {
                it.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            }
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is the up arrow set in setupToolbar, and it goes back through the
        // activity.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and fetchData read these fields; the keys must match the ones
        // newInstance writes.
        arguments?.let {
            groupId = it.getString("groupId")
            topicSlug = it.getString("topic_slug")
            position = it.getInt("position")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View) {
        // Only a view with id btn_retry triggers a refetch; clicks from any other view are
        // ignored.
        when (v.id) {
            ViewIds.btn_retry -> {
                fetchData()
            }
        }
    }

    override fun onBannerLoaded() {
        // Once a banner ad has loaded, gives the recycler a bottom margin from
        // topic_detail_bottom_margin; a failed ad leaves the margin unchanged.
        setBottomMargin(
            mBinding.recycler,
            resources.getDimension(Dimens.topic_detail_bottom_margin).toInt()
        )
    }

    override fun onBannerFailed() {
    }

    override fun onSubmit() {
        fetchData()
    }

    private fun loadAdBanner() {
        // The banner is requested only when the remote ad switch for this screen is on, and it is
        // placed into mBinding.container.
        if (AdsFlags.isAdsEnabled("switch_ad_topic_detail_banner")) {
            BannerAdHelper.loadBannerAd(mBinding.container, "topic_detail_banner_ad_unit_id", this)
        }
    }

    /**
     * Fetches the topic banners and inserts the active ones, sorted by their order,
     * as a TopicBannerItem at the top of the list. Only done once and only for
     * Singapore users.
     */
    fun loadTopicBanners() {
        if (bannerShown) return
        val context = requireContext()
        // Compares the stored country case-insensitively, so "SG" and "sg" both pass.
        if (!AppPrefs.getTickledUserCountry(context).equals("sg", ignoreCase = true)) return
        // The lowercased group name is the key for the banner request; a missing or blank name
        // ends the method before any request.
        val topicName = topicModel?.group?.name
            ?.lowercase()
            ?.takeIf { it.isNotBlank() } ?: return
        val viewModel = communityViewModel ?: return
        val bannerLiveData = viewModel.getTopicBanner(topicName) ?: return
        bannerLiveData.observe(viewLifecycleOwner) { response ->
            val data = response?.contentIfNotHandled ?: return@observe
            when (data) {
                is Success -> {
                    // Keeps banners whose active flag is exactly true and whose image URL is
                    // present; compareValues puts a null sortOrder first, so orders 2, null, 1
                    // come out as null, 1, 2.
                    val dtos = data.data.banners?.filter { it.active == true && !it.imageUrl.isNullOrBlank() }
                        ?.sortedWith { a, b -> compareValues(a.sortOrder, b.sortOrder) }
                    if (!dtos.isNullOrEmpty()) {
                        // Inserting at index 0 places the banner row above the feed items that
                        // were dispatched just before this call.
                        baseRecyclerViewModel.list.insertModel(TopicBannerItem(dtos, topicName), 0)
                        bannerShown = true
                    }
                }

                is Failure -> {
                    Logger.error(
                        "TopicDetailsFragment",
                        "fetchTopicBanners Failure - ",
                        data.data
                    )
                }

                else -> {
                    Logger.info(
                        "TopicDetailsFragment",
                        "fetchTopicBanners - no banners"
                    )
                }
            }
        }
    }

    private fun setupToolbar() {

        // Tints the navigation icon white, then installs the toolbar as the action bar so the up
        // indicator can be set on it.
        val toolbar = mBinding.toolbar
        toolbar.navigationIcon
            ?.setColorFilter(resources.getColor(ColorResources.white), PorterDuff.Mode.SRC_ATOP)

        setSupportActionBar(toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_white)
    }

    fun getToolbarHeight(): Int {
        // Uses the live action bar height when it is non-zero; otherwise resolves the theme's
        // actionBarSize into pixels, and returns 0 if neither is available.
        var height: Int = actionBar?.height ?: 0
        //If already exist toolbar instance
        if (height != 0) {
            return height
        }
        val tv = TypedValue()
        activity?.apply {
            if (theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true) == true) {
                height = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    this@TopicDetailFragment.resources.displayMetrics
                )
            }
        }
        return height
    }

    fun resetAppBarHeight() {
        // Collapses the app bar without animation and shrinks it to toolbar height, so an empty
        // topic does not leave a tall blank header.
        mBinding.appBar.setExpanded(false, false)
        mBinding.appBar.isActivated = false
        val layoutParams: CoordinatorLayout.LayoutParams =
            (mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
        layoutParams.height = getToolbarHeight()
    }

    override fun fetchData() {
        // Nothing happens unless the list view model allows a refresh.
        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                // Offline path: stops loading, shows the error container and reports an empty load
                // instead of calling the network.
                setLoadingState(false)
                feedAdapter?.updateState(requireContext(), 0)
                mBinding.header.errorContainer.visibility = View.VISIBLE
                onLoadEmpty()
            } else {
                mBinding.header.errorContainer.visibility = View.GONE

                // Clears the list state before the request; totalCount is sent as a string with
                // the group id and topic slug.
                clearListState(-1)
                val liveData = communityViewModel?.getGroupFeed(
                    groupId,
                    topicSlug,
                    totalCount.toString()
                )
                liveData?.observe(this@TopicDetailFragment.viewLifecycleOwner) { event ->
                    when (val result = event.contentIfNotHandled) {
                        is Success -> {
                            // A true result from consumeCallback drops this delivery before any UI
                            // change.
                            if (consumeCallback()) {
                                return@observe
                            }
                            val topicFeedsResponse = result.data
                            // When the status flag is false, nothing is updated and onLoadFinished
                            // is not called.
                            if (topicFeedsResponse.status) {
                                topicFeedsResponse.group?.let {
                                    // Replaces the argument id with the server's group id, which
                                    // is then converted to Int for the view model.
                                    groupId = it.id.toString()
                                    topicModel = TopicSelectViewModel(
                                        position, requireContext(),
                                        it,
                                        groupId?.toInt()!!, null, this
                                    )
                                    mBinding.model = topicModel
                                    applyTopicModel(topicModel!!)
                                }
                                // Runs even when the response has no group, in which case the
                                // description comes from an earlier topicModel or is null.
                                mBinding.subtitle.text = topicModel?.description
                                val feedItems = topicFeedsResponse.feedItems
                                if (feedItems.isNotEmpty()) {
                                    FeedModelsParser
                                        .Builder()
                                        .listApi(baseRecyclerViewModel.list)
                                        .fragment(this@TopicDetailFragment)
                                        .pageTypeUrl("")
                                        .parentFeedList(feedItems)
                                        .source("topic")
                                        .currentSnippet(null)
                                        .build()
                                        .dispatchFeedItems()
                                    // Banners are only considered after a page that contains feed
                                    // items.
                                    loadTopicBanners()
                                    if (totalCount > 0) {
                                        // Group type "3" is tracked as "expert topic page"; any
                                        // other type, or none, is tracked as "topic page".
                                        val eventTopic = topicModel?.group?.type?.let {
                                            if (it == "3") "expert topic page" else "topic page"
                                        } ?: "topic page"
                                        CommunityEventTracker.trackLoadMore(totalCount, eventTopic)
                                        loadAdBanner()
                                    }
                                } else {
                                    // An empty page ends paging; if the whole list is also empty,
                                    // the header collapses, the empty state is shown and the ad
                                    // container is hidden.
                                    baseRecyclerViewModel.setHasMoreData(false)
                                    if (baseRecyclerViewModel.items.isEmpty()) {
                                        resetAppBarHeight()
                                        mBinding.header.errorContainer.visibility = View.VISIBLE
                                        baseRecyclerViewModel.updateState(
                                            requireContext(), 2
                                        )
                                        mBinding.container.setGone()
                                    }
                                }
                                mBinding.appBar.visibility = View.VISIBLE
                                onLoadFinished()
                            }
                        }
                        is Failure -> {
                            // Both failure shapes show the error container and pass a Throwable
                            // built from the message to onLoadError.
                            Logger.error(
                                "TopicDetailsFragment",
                                "returnOnFetchTopicFeeds Failure - ",
                                result.data
                            )
                            mBinding.header.errorContainer.visibility = View.VISIBLE
                            onLoadError(Throwable(result.data))
                        }
                        is ApiError -> {
                            Logger.warning(
                                "TopicDetailsFragment",
                                "returnOnFetchTopicFeeds Error - ",
                                result.data?.message
                            )
                            mBinding.header.errorContainer.visibility = View.VISIBLE
                            onLoadError(Throwable(result.data?.message))
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onJoinChanged(isJoin: Boolean, groupId: String, groupName: String) {
        // Offline, a toast is shown and no join request is made.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(requireContext(), getString(StringRes2.recycler_internet_msg), 1)
            return
        }
        val liveData =
            communityViewModel?.joinGroup(isJoin, groupId)
        liveData?.observe(
            this@TopicDetailFragment.viewLifecycleOwner
        ) { event ->
            when (val result = event.contentIfNotHandled) {
                is Success -> {
                    // On success, joining records a follow and adds the group name to the stored
                    // interests, while leaving removes it and records an unfollow.
                    if (isJoin) {
                        Logger.info("TopicDetailsFragment", "trackFollowTopicClick")
                        CommunityEventTracker.trackFollowTopic(groupId, groupName)
                        AppPrefs.addUserInterest(requireContext(), groupName)
                    } else {
                        Logger.info("TopicDetailsFragment", "trackUnfollowTopicClick")
                        AppPrefs.removeUserInterest(requireContext(), groupName)
                        CommunityEventTracker.trackUnfollowTopic(groupId, groupName)
                    }
                }
                is Failure -> {
                    // Failures are only logged; the join button state is not reverted here.
                    Logger.error(
                        "TopicDetailsFragment",
                        "returnOnTopicFollowUnfollow Failure - ",
                        result.data
                    )
                }
                is ApiError -> {
                    Logger.warning(
                        "TopicDetailsFragment",
                        "returnOnTopicFollowUnfollow Error - ",
                        result.data?.message
                    )
                }
                else -> {}
            }
        }
    }

    fun addAppBarOffsetListener() {
        // Removes the listener added by an earlier call, if any, before adding a new one.
        appBarOffsetListener?.let { mBinding.appBar.removeOnOffsetChangedListener(it) }
        mBinding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                val isCollapsed = abs(verticalOffset) - appBarLayout.totalScrollRange == 0
                mBinding.apply {
                    if (isCollapsed) {
                        icon.visibility = View.INVISIBLE
                        countText.visibility = View.INVISIBLE
                        actionButton.visibility = View.INVISIBLE
                        title.visibility = View.INVISIBLE
                        labelText.visibility = View.INVISIBLE
                        subtitle.visibility = View.INVISIBLE
                        if (topicModel != null)
                            // The group name moves into the collapsed title only once topicModel
                            // exists; when expanded, the title becomes a single space and the
                            // header views are shown again.
                            collapsingToolbar?.title = mBinding.model?.group?.name
                    } else {
                        labelText.visibility = View.VISIBLE
                        icon.visibility = View.VISIBLE
                        countText.visibility = View.VISIBLE
                        actionButton.visibility = View.VISIBLE
                        title.visibility = View.VISIBLE
                        subtitle.visibility = View.VISIBLE
                        collapsingToolbar?.title = " "
                    }
                }
            }.also { appBarOffsetListener = it })
    }

    fun applyTownGroup(townGroup: ParentTownGroup?) {
        // Clears the toolbar background and sets the collapsing title, then colours the status bar
        // from the group's gradient start.
        mBinding.toolbar?.setBackgroundColor(Color.TRANSPARENT)
        mBinding.collapsingToolbar?.title = townGroup?.name
        if (activity == null)
            return
        val window: Window? = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (window != null) {
            try {
                // Any exception while parsing the gradient colour falls back to the default
                // community topic colour.
                window.statusBarColor = Color.parseColor(townGroup?.gradientStart())
            } catch (e: Exception) {
                window.statusBarColor = ColorHelper.getCommunityTopicStartColor()
            }
        }
        // Type "3" locks the header collapsed: no expansion, no nested scrolling, no dragging, all
        // header views hidden and an expert page visit tracked.
        when (townGroup?.type) {
            "3" -> {
                mBinding.appBar.dispatchSetActivated(false)
                mBinding.appBar.setExpanded(false)
                mBinding.recycler.isNestedScrollingEnabled = false
                val params: CoordinatorLayout.LayoutParams =
                    mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams
                val behaviour = params.behavior as AppBarLayout.Behavior
                // Keep the app bar from being dragged open
                behaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }
                })
                mBinding.icon.visibility = View.INVISIBLE
                mBinding.countText.visibility = View.INVISIBLE
                mBinding.actionButton.visibility = View.INVISIBLE
                mBinding.title.visibility = View.INVISIBLE
                mBinding.labelText.visibility = View.INVISIBLE
                mBinding.subtitle.visibility = View.INVISIBLE
                if (topicModel != null)
                    mBinding.collapsingToolbar?.title = mBinding.model?.group?.name
                CommunityEventTracker.trackExpertTopicPageVisit(TopicDetailFragment::class.java.simpleName)
            }
            "1" -> {
                mBinding.actionButton.visibility = View.INVISIBLE
            }
            "0", "4" -> {
                mBinding.appBar.setExpanded(true)
                mBinding.recycler.isNestedScrollingEnabled = true
                addAppBarOffsetListener()

            }
        }
    }

    /**
     * Applies the group held by the view model to the header styling.
     */
    fun applyTopicModel(data: TopicSelectViewModel) {
        applyTownGroup(data.group)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must be inflated before any mBinding access below; the header starts
        // collapsed with nested scrolling off until applyTownGroup chooses by type.
        mBinding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_community_topic, container, false
        )
        setupToolbar()
        mBinding.recycler.setPadding(
            0,
            resources.getDimension(Dimens.card_padding).toInt(), 0, 0
        )
        mBinding.appBar.setExpanded(false)
        mBinding.actionButton.isActivated = true
        mBinding.recycler.isNestedScrollingEnabled = false
        feedAdapter?.setIconPlaceHolder(createNoResultsInfo())
        feedAdapter?.updateState(requireContext(), 0)
        mBinding.header.retryButton.setOnClickListener(this)
        mBinding.recycler.setPageScrolledListener(this)
        mBinding.recycler.setItemList(baseRecyclerViewModel.list)
        mBinding.recycler.setPadding(0, resources.getDimension(Dimens.card_padding).toInt(), 0, 0)
        mBinding.recycler.setupLayout()
        mBinding.recycler.addItemDecoration(TopicSpacingDecoration())

        mBinding.executePendingBindings()

        // Any non-null event, whatever its value, reloads the list and fetches it again;
        // onSharedPreferenceChanged posts these events.
        actionResultLiveData.observe(viewLifecycleOwner, {
            if (it.contentIfNotHandled != null) {
                reloadList()
                fetchData()
            }
        })
        return mBinding.getRoot()
    }

    /**
     * Adds a bottom gap of card_padding below every item in the list.
     */
    inner class TopicSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(0, 0, 0, resources.getDimension(Dimens.card_padding).toInt())
        }
    }

    override fun onResume() {
        super.onResume()
        CommunityEventTracker.trackTopicDetailScreen()
    }

    override fun onTouchModel(
        view: View,
        event: MotionEvent,
        model: ReactionLikeViewModel
    ): Boolean {
        // Saves the view tag and model for the reaction flow and stops the recycler from
        // intercepting, so the touch listener receives the whole gesture; returns false when no
        // listener is set.
        pendingViewTag = view.tag.toString()
        mBinding.recycler.requestDisallowInterceptTouchEvent(true)
        tapEmojiStateHolder = model
        return touchListener?.onTouch(view, event) ?: false
    }

    override fun onReactionSelected(reaction: Reaction?, isLongPressed: Boolean) {
        // Skipped when consumeCallback returns true; otherwise vibrates, then updates the like
        // views in the recycler for the chosen reaction.
        if (consumeCallback()) return
        val deviceUtils = DeviceUtils(requireContext())
        deviceUtils.vibrate()
        updateLikeViews(mBinding.recycler, reaction, isLongPressed)
    }

    companion object {

        /**
         * The argument keys written here are the ones onAttach reads; modelIdentifier becomes
         * position.
         */
        fun newInstance(groupId: String?, modelIdentifier: Int, topicSlug: String?) =
            TopicDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("groupId", groupId)
                    putString("topic_slug", topicSlug)
                    putInt("position", modelIdentifier)
                }
            }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only the profile block status key reacts; the post to actionResultLiveData is skipped
        // when consumeCallback returns true.
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if (consumeCallback())
                return
            actionResultLiveData.value = ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

}
