/*
 * Shows a paged list of expert questions, with a filter header that is pinned in a sticky stub
 * once it scrolls out of view, and an "ask" FAB that hides while the user scrolls down.
 * onViewCreated inflates the toolbar stub, creates the FAB and installs the scroll listener before
 * calling the base implementation. fetchData and filter changes go through loadQuestions, which
 * sends the page, type, launch count, app version and country to
 * communityViewModel.getExpertQuestions. onQuestionsLoaded passes each successful page to
 * FeedModelsParser, which adds the rows to baseRecyclerViewModel.list. A failure, or a status of
 * false, hides the FAB and reports an error.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.listeners.RewardUpdateCallbacks
import app.community.rows.CommunityFilterViewModel
import app.community.rows.CommunityHeaderViewModel
import app.config.AppConfigManager
import app.crashlytics.Logger
import app.engine.database.tools.CommunitySubFilterEntity
import app.feed.parser.FeedModelsParser
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.binding5.SingleTextBinding
import app.core.coroutines.DeviceInfo
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import community.response.FeedListResponse
import core.extensions.setGone
import core.extensions.show
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import app.resources12.Dimens
import result.Failure
import result.Success

class ExpertQAFragment : CommunityBaseFragment(), CommunityFilterViewModel.FilterSelectionListener {
    companion object {
        fun newInstance(): ExpertQAFragment {
            return ExpertQAFragment()
        }
    }

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * The scroll listener recomputes these on every scroll event; lastVisiblePosition actually
     * holds the first visible position, and lastVisibleEnd is that position plus the child count
     * (first 10 with 6 children gives 16).
     */
    private var visibleChildCount: Int = 0
    private var itemCount: Int = 0
    private var lastVisiblePosition: Int = 0
    private var lastVisibleEnd: Int = 0
    /**
     * Stays -1 until the scroll listener finds the index of the first row_community_header row in
     * the list.
     */
    private var headerPosition:Int = -1
    private var toolbar: Toolbar?=null
    /**
     * Assigned when the sticky bottom stub inflates, and rebound with filterViewModel whenever the
     * header is scrolled past.
     */
    var filterBinding: SingleTextBinding?=null
        private set
    var filterViewModel: CommunityHeaderViewModel?=null
        private set
    /**
     * The type of its selected filter becomes the "type" request parameter, and a new selection is
     * compared against it in onFilterSelected.
     */
    private var selectedFilterViewModel: CommunityHeaderViewModel?=null
    private var categoryType:String? = null
    private var askButton: ExtendedFloatingActionButton?=null

    /**
     * Sets up the questions list and the scroll listener that pins the filter header
     * and toggles the ask button.
     */
    private fun setupRecyclerView() {
        layoutManager = binding.recyclerView.layoutManager  as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                visibleChildCount = layoutManager.childCount
                itemCount = layoutManager.itemCount
                lastVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                lastVisibleEnd = lastVisiblePosition + visibleChildCount
                if (baseRecyclerViewModel.list.getModels().isNotEmpty()) {
                    // The sticky copy is shown only once the header row sits above the first
                    // visible row: with the header at 2 and the first visible row at 5 it shows,
                    // but with the first visible row at 2 it is hidden.
                    if (headerPosition != -1 && headerPosition < lastVisiblePosition) {
                        if(secondStubView != null && filterViewModel != null) {
                            filterBinding?.setModel(filterViewModel)
                            filterBinding?.executePendingBindings()
                            secondStubView?.let {
                                it.show()
                            }
                        }
                    } else {
                        secondStubView?.setGone()
                        // The scan runs only while headerPosition is unknown. Because
                        // forEachIndexed is inline, the return exits onScrolled itself, so the FAB
                        // toggle below is skipped on the event where the header is found.
                        baseRecyclerViewModel.list.getModels().takeIf { headerPosition == -1 }?.let {
                            it.forEachIndexed { index, recyclerRow ->
                                if (recyclerRow.getLayoutId() == LayoutIds.row_community_header) {
                                    headerPosition = index
                                    return
                                }
                            }
                        }
                    }
                }

                // A positive dy means the user is scrolling toward later items, so the FAB hides;
                // zero or negative dy shows it again.
                if(dy>0) {
                    askButton?.hide()
                } else {
                    askButton?.show()
                }
            }

        })
        binding.recyclerView.setPadding(0, resources.getDimension(Dimens.card_padding).toInt(),0,0)
        // The list's default vertical spacing decoration is swapped for a SpacingItemDecoration
        // sized from card_padding, the same dimension used for the top padding.
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, 0, resources.getDimension(Dimens.card_padding).toInt()))
    }

    /**
     * Loads the expert questions for the selected filter type.
     */
    private fun loadQuestions() {
        // Registered before any load, so when the sticky stub is inflated later its binding
        // receives filterViewModel; if filterViewModel is still null at that moment, filterBinding
        // stays unset.
        binding.stickyBottomStub.viewStub?.setOnInflateListener { viewStub, view ->
            if(filterViewModel != null) {
                filterBinding = DataBindingUtil.bind(view) as SingleTextBinding?
                filterBinding?.setModel(filterViewModel)
                filterBinding?.executePendingBindings()
            }
        }
        // When offline, no request is made: the FAB is hidden and the empty state is shown
        // instead.
        if (!NetworkUtils.isConnected(requireContext())) {
            if(askButton != null && askButton!!.isVisible) {
                askButton?.setVisibility(View.GONE)
            }
            onLoadEmpty()
        } else {
            // The fallback type for when no filter is selected is "unanswered" for users flagged
            // by AppPrefs.isTickledExpertUser, and "recommended" for everyone else.
            val defaultType = if(AppPrefs.isTickledExpertUser(requireContext())) "unanswered" else "recommended"
            if (baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
                beginRefresh()
                val selected = selectedFilterViewModel?.selectedFilter?.get()?.type
                Logger.debug("ExpertQAActivity","selected:: $selected")
                val params: HashMap<String, String> = HashMap()
                // totalCount from the base class is sent as the page number.
                params["page"] = totalCount.toString()
                params["type"] = selectedFilterViewModel?.selectedFilter?.get()?.type?:defaultType
                params["appLaunchCount"] = AppPrefs.getAppLaunchCount(requireContext()).toString()
                params["appVersion"] = DeviceInfo.getAppVersionCode(requireContext()).toString()
                params.put("countryCode", DeviceInfo.getCountryCode(requireContext()))
                // The result is observed with viewLifecycleOwner, so no callback reaches
                // onQuestionsLoaded after the view is destroyed.
                communityViewModel?.getExpertQuestions(
                    params
                )?.observe(viewLifecycleOwner, this::onQuestionsLoaded)
            }
        }
    }

    private fun onQuestionsLoaded(event: ConsumableEvent<*>) {
        // If getContentIfNotHandled yields neither a Success nor a Failure, for example null,
        // neither branch runs and nothing changes.
        when (val apiResponse = event.getContentIfNotHandled()) {
            is Success<*> -> {
                val responseModel = apiResponse.data as FeedListResponse
                // A response with status false is treated as an error and carries the server's
                // message in a Throwable.
                if (responseModel.status) {
                    if(askButton != null && askButton!!.isGone) {
                        askButton?.setVisibility(View.VISIBLE)
                    }
                    FeedModelsParser.Builder().listApi(baseRecyclerViewModel.list)
                        .fragment(this).pageTypeUrl(categoryType)
                        .parentFeedList(responseModel.feedItems).source("community_feed")
                        .currentSnippet(null).build().dispatchFeedItems()
                    // The load-more event is tracked only when totalCount is above 1, and it falls
                    // back to "recommended" when no filter is selected.
                    if(totalCount > 1) {
                        CommunityEventTracker.trackExpertLoadMore(
                            selectedFilterViewModel?.selectedFilter?.get()?.type ?: "recommended", totalCount
                        )
                    }
                    AppConfigManager.appUpdate?.let { checkAppUpdate(it) }
                    feedListener?.onFeedLoaded(responseModel)
                    onLoadFinished()
                } else {
                    if(askButton != null && askButton!!.isVisible) {
                        askButton?.setVisibility(View.GONE)
                    }
                    onLoadError(Throwable(responseModel.message))
                }
            }
            is Failure<*> -> {
                Logger.error("ExpertQAActivity", "Exception - ", apiResponse.error)
                if(askButton != null && askButton!!.isVisible) {
                    askButton?.setVisibility(View.GONE)
                }
                onLoadError(apiResponse.error)
            }
        }
    }

    private fun onAskClicked(view: View) {
        CommunityEventTracker.trackAskExpertFabClick()
        PostQuestionActivityV2.start(requireContext(), -1, true)
    }

    private fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.let { bar ->
                bar.setDisplayHomeAsUpEnabled(true)
                bar.setDisplayShowHomeEnabled(true)
                bar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                bar.setTitle(getString(StringRes2.community_lbl_expert_qna))
            }
        }
    }

    override fun fetchData() {
        loadQuestions()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Logger.debug("ExpertQAActivity","on Attach called")
        // feedListener is set only if the host activity implements RewardUpdateCallbacks;
        // otherwise it is null and onFeedLoaded is skipped.
        feedListener = context as? RewardUpdateCallbacks
    }

    override fun onClick(v: View?) {
        // Retry reloads only when the retry button was tapped and the list is not empty.
        if (v?.getId() == ViewIds.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not receive the info or home items.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.getItemId()
        if (itemId == ViewIds.action_info) {
            CommunityEventTracker.trackExpertHelpClick()
            ExpertFaqBottomSheet.newInstance().show(childFragmentManager, "")
            return true
        }
        if (itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        CommunityEventTracker.trackExpertQnaPageVisit(ExpertQAFragment::class.java.simpleName)
    }

    override fun onSharedPreferenceChanged(sharedPrefs: SharedPreferences?, key: String?) {
        // The key is matched case-insensitively, and a null key never matches; a block-status
        // change clears the list and loads again.
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            reloadList()
            fetchData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar comes from the third stub; setupToolbar does nothing if the stub has no
        // toolbar view.
        inflateThirdStub(LayoutIds.toolbar)
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        setupToolbar()
        askButton = createExtendedFab(
            ColorResources.accent,
            getString(StringRes2.community_lbl_ask_que),
            DrawableIds.ic_floating_create_post, Gravity.END
        )
        askButton?.setOnClickListener { this.onAskClicked(it) }
        setupRecyclerView()
        // The base onViewCreated runs last, after the toolbar, the FAB and the scroll listener
        // already exist.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFilterSelected(selectedFilter: CommunitySubFilterEntity) {
        val currentType = selectedFilterViewModel?.selectedFilter?.get()?.type
        val type = selectedFilter.type
        // A null type, or the type that is already selected, is ignored, so tapping the current
        // filter does not reload. reloadList clears the list before the new filter is stored, and
        // loadQuestions then reads that new type.
        if (type != null && type != currentType) {
            CommunityEventTracker.trackExpertFilterClick(type)
            reloadList()
            selectedFilterViewModel?.selectedFilter?.set(selectedFilter)
            filterViewModel?.selectedFilter?.set(selectedFilter)
            loadQuestions()
        }
    }

}
