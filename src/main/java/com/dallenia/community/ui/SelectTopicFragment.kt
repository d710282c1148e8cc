/*
 * Shows a topic picker for a post being composed. Groups from a category search are split into
 * followed ones, shown as a three-column tile grid, and the rest, shown as full-width rows. Setup
 * runs in onAttach, which reads the cached post model and the activity-scoped compose view model
 * to get the title, message and post type used as the search query; fetchData then observes the
 * search and handleTopicsResult builds the list. Picking a followed group, or a topic returned by
 * the search screen, becomes the activity result "selected_topic"; picking any other group opens a
 * follow dialog.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.ModelCache
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.utils.network.Response
import app.resources12.CommunityEventTracker
import community.R
import app.resources2.SpacingItemDecoration
import core.extensions.getDimensionPx
import core.extensions.clearItemDecorations
import community.post.GroupFollowHelper
import community.post.PostComposeTracker
import app.community.viewmodel.FeedViewModelFactory
import app.community.viewmodel.PostQuestionV2ViewModel
import app.recycler.BaseRecyclerFragment
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.article.base.LoadMoreRow
import app.article.base.ProgressRow
import app.ui.ConsumableEvent as Event
import app.ui.ToastHelper
import app.ui.NetworkUtils.isNetworkAvailable
import app.ui.WindowColors.setWindowBackgroundFromResource
import app.community.rows.GroupGridModel
import app.community.rows.GroupQuestionRow
import app.community.rows.PostStateModel as PostStateHolder
import app.community.rows.TopicSectionTitleViewModel as SectionHeaderItem
import community.repository.CommunityViewModel2 as CommunityViewModel

/**
 * Acts as the click listener for the retry button and as the GroupQuestionListener for both row
 * types, so every tile and row tap ends in onTopicSelected.
 */
class SelectTopicFragment : BaseRecyclerFragment(), View.OnClickListener,
    GroupQuestionRow.GroupQuestionListener {

    /**
     * Screen-scoped view model that runs the category search and is passed to the follow dialog
     * helper.
     */
    private var topicViewModel: CommunityViewModel? = null
    /**
     * Shared with the hosting activity because it is obtained from requireActivity(), so it
     * carries the title, message and post type of the post being composed.
     */
    private var feedViewModel: PostQuestionV2ViewModel? = null
    private var toolbar: Toolbar? = null
    private lateinit var doneButtonLayout: ConstraintLayout
    /**
     * The group the user last tapped; refreshSelectionState marks the matching row or tile from
     * its id, and finishWithSelection returns it.
     */
    private var selectedGroup: ParentTownGroup? = null
    /**
     * -1 means no cached post model; any other value is a ModelCache key passed in through
     * createInstance.
     */
    private var identifier: Int = -1
    private var feed: ParentFeed? = null
    /**
     * Title, description and hashTag default to empty strings and are filled by setupViewModel
     * before being sent as search parameters.
     */
    private var title: String = ""
    private var description: String = ""
    private var hashTag: String = ""
    /**
     * Cleared and refilled on every successful response; followedGroups and mostFollowedGroups
     * split it by whether member is 1.
     */
    private val suggestedGroups = ArrayList<ParentTownGroup>()
    private val followedGroups = ArrayList<ParentTownGroup>()
    private val mostFollowedGroups = ArrayList<ParentTownGroup>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beginRefresh()
        inflateThirdStub(R.layout.toolbar_search)
        setWindowBackgroundFromResource(requireContext(), activity?.window, R.color.white)
        setupToolbar()
        binding.recyclerView.apply {
            // A three-span grid lets followed-topic tiles sit three to a row, while the span
            // lookup below widens other rows to the full width.
            layoutManager = prepareLayoutManager(GridLayoutManager(this@SelectTopicFragment.context, 3))
            reset()
            layoutManager.let {
                if (it is GridLayoutManager) {
                    // Bottom padding keeps the last rows visible above the done button that
                    // addDoneButton places in the container.
                    setPadding(0, 0, 0, getDimensionPx(requireContext(), R.dimen.activity_vertical_margin_56))
                    clearItemDecorations()
                    // Existing decorations are cleared first so the spacing decoration is added
                    // only once even if the view is set up again.
                    addItemDecoration(
                        SpacingItemDecoration(
                            this@SelectTopicFragment.resources.getDimension(R.dimen.card_padding).toInt(),
                            0,
                            this@SelectTopicFragment.resources.getDimension(R.dimen.card_padding).toInt(),
                            0
                        )
                    )
                    val layoutManager: GridLayoutManager = it
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Headers, non-followed group rows, load-more and progress rows take
                            // all 3 spans; anything else, such as a GroupGridModel tile, takes 1,
                            // so seven tiles fill two full rows and one third of a row.
                            if (baseRecyclerViewModel.getItem(position) is SectionHeaderItem ||
                                baseRecyclerViewModel.getItem(position) is GroupQuestionRow ||
                                baseRecyclerViewModel.getItem(position) is LoadMoreRow ||
                                baseRecyclerViewModel.getItem(position) is ProgressRow
                            ) {
                                return 3
                            }
                            return 1
                        }
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        // The toolbar and search field come from the toolbar_search layout inflated into the third
        // stub just before this call.
        toolbar = thirdStubView?.findViewById(R.id.toolbar)
        val editText: AppCompatEditText? = thirdStubView?.findViewById(R.id.et_search)
        editText?.setHint(R.string.community_topic_search)
        // Tapping the search field starts the search screen for a result instead of filtering this
        // list.
        editText?.setOnClickListener { openSearch(it) }
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_arrow)
                title = resources.getString(R.string.community_add_select_topic)
            }
        }
    }

    fun setupViewModel() {
        val factory = FeedViewModelFactory(
            feed,
            requireContext(),
            null,
            Glide.with(this),
            null
        )
        // ViewModelProvider with the activity as owner returns the existing instance if the
        // activity already created one, so values typed on the compose screen are visible here.
        feedViewModel = ViewModelProvider(requireActivity(), factory)[PostQuestionV2ViewModel::class.java]
        feedViewModel?.let { viewModel ->
            title = viewModel.titleInput?.get() ?: ""
            description = viewModel.messageText?.get() ?: ""
            hashTag = viewModel.postType ?: ""
        }
    }

    fun setDoneClickListener() {
        // The click listener goes on the first child of the inflated done layout.
        val doneButton = doneButtonLayout.getChildAt(0)
        doneButton?.setOnClickListener { onDoneClicked(it) }
    }

    fun addDoneButton() {
        // Removes the previous done layout so repeated calls from fetchData and handleTopicsResult
        // leave only one in the container.
        if (::doneButtonLayout.isInitialized) {
            binding.container.removeView(doneButtonLayout)
        }
        doneButtonLayout = LayoutInflater.from(activity)
            .inflate(R.layout.layout_btn_done, binding.container, false) as ConstraintLayout
        // The button is shown in its activated state.
        doneButtonLayout.findViewById<MaterialButton>(R.id.btn_done).isActivated = true
        binding.container.addView(doneButtonLayout)
        setDoneClickListener()
    }

    private fun onDoneClicked(view: View) {
        PostComposeTracker.logViewAllTopics()
        (requireActivity() as SelectTopicActivity).setGroups(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Owned by this fragment, so each picker screen runs its own search.
        topicViewModel = ViewModelProvider(this).get(CommunityViewModel::class.java)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Replaces the -1 default with the identifier written by createInstance.
            identifier = it.getInt("extra_identifier")
        }
        if (identifier != -1) {
            // The cached entry is cast to PostStateHolder; if it has no feed, an empty ParentFeed
            // is used so the factory still gets a feed.
            feed = (ModelCache.get(identifier) as PostStateHolder).feed ?: ParentFeed()
        }
        // Runs here, before onCreate, so title, description and hashTag are ready before the first
        // fetchData.
        setupViewModel()
    }

    fun isFollowed(group: ParentTownGroup?): Boolean {
        // A group counts as followed only when member is exactly 1.
        return group != null && group.member == 1
    }

    fun finishWithSelection() {
        this.selectedGroup?.let {
            // The group is put into the result intent under "selected_topic".
            val intent = Intent().also { intent ->
                intent.putExtra("selected_topic", it)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } ?: kotlin.run {
            // With nothing selected the screen stays open, shows a short message and clears the
            // marks in the list.
            ToastHelper.showToast(requireContext(), getString(R.string.community_add_select_topic), 2)
            refreshSelectionState()
        }
    }

    fun refreshSelectionState() {
        for (i in 0 until baseRecyclerViewModel.items.size) {
            baseRecyclerViewModel.items[i].apply {
                if (this is GroupQuestionRow) {
                    // Elvis binds tighter than ==, so with no selection each id is compared with
                    // -1, which clears every mark unless a group has id -1.
                    answered.set(group.id == selectedGroup?.id ?: -1)
                } else if (this is GroupGridModel) {
                    group?.apply {
                        selected.set(id == selectedGroup?.id ?: -1)
                    }
                }
            }
        }
    }

    override fun fetchData() {
        // Old rows are removed before any new request, so a refetch rebuilds the list.
        clearItems()
        // If consumeCallback() returns true, nothing is loaded.
        if (consumeCallback()) return
        if (baseRecyclerViewModel.canSwipe()) {
            if (!isNetworkAvailable(requireContext())) {
                // Offline, the empty state is shown and no request is made.
                onLoadEmpty()
                return
            }
            loadPage()
            // The search is sent with the post's title, message, the current totalCount as text,
            // the post type as hashtag and the fixed "most_followed" parameter.
            topicViewModel?.searchParentTownCategories(
                title,
                description,
                totalCount.toString(),
                hashTag,
                "most_followed"
            )?.observe(viewLifecycleOwner, Observer {
                handleTopicsResult(it)
            })
        } else {
            // When canSwipe() is false, no search runs and only the done button is added.
            addDoneButton()
        }
    }

    override fun onClick(view: View) {
        // Fetches again only when the retry button is tapped while isListEmpty() returns false.
        if (view.id == R.id.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the expert_qna post type logs an expert topic page visit; every other type logs the
        // plain topic page visit.
        if (feedViewModel?.postType == "expert_qna")
            CommunityEventTracker.trackSelectExpertTopicPageVisit(this::class.java.simpleName)
        else CommunityEventTracker.trackSelectTopicPageVisit(this::class.java.simpleName)
    }

    private fun handleTopicsResult(result: Event<ApiResult<*>>) {
        // contentIfNotHandled gives the result once, so a replayed LiveData value after the view
        // is recreated does not build the list twice.
        result.contentIfNotHandled?.let { topicsRes ->
            when (topicsRes) {
                is Success<*> -> {
                    if (consumeCallback()) {
                        return
                    }
                    if (totalCount == 0) {
                        // retry() is called when totalCount is still 0 at the time of a successful
                        // response.
                        retry()
                    }
                    ((topicsRes.data as Response<*>).response as ParentTownCategories?)?.let { topicResponse ->
                        topicResponse.suggestedGroups?.let { groups ->

                            if (groups.isEmpty()) {
                                // An empty group list stops the loading indicator here; the else
                                // branch below then chooses the empty handling.
                                baseRecyclerViewModel.setLoading(false)
                            }

                            // Lists are reset before filling so a second response does not
                            // duplicate groups.
                            suggestedGroups.clear()
                            followedGroups.clear()
                            mostFollowedGroups.clear()

                            if (groups.isNotEmpty()) {
                                suggestedGroups.addAll(groups)
                                groups.forEach {
                                    // For example, groups with member values 1, 0, 1 give two
                                    // followed tiles and one most-followed row.
                                    if (it.member == 1) {
                                        followedGroups.add(it)
                                    } else {
                                        mostFollowedGroups.add(it)
                                    }
                                }
                                if (followedGroups.isNotEmpty()) {
                                    val title =
                                        getString(R.string.community_following_topic_section_txt)
                                    addViewHolder(SectionHeaderItem(title))
                                    // count runs from 0, so count <= 4 adds at most the first five
                                    // followed groups as tiles.
                                    var count = 0
                                    followedGroups.forEach {
                                        if (count <= 4) {
                                            addViewHolder(GroupGridModel(it, this@SelectTopicFragment, Glide.with(this)))
                                        }
                                        count++
                                    }

                                    // If the total followed count is greater than 5, then a last item
                                    // which is a Grid model of type show more.
                                    if (followedGroups.size > 5) {
                                        // A tile with a null group is the show-more tile; tapping
                                        // it reaches the null branch of onTopicSelected, which
                                        // hands the full followedGroups list to the activity, so
                                        // seven followed groups show as five tiles plus this one.
                                        addViewHolder(
                                            GroupGridModel(
                                                null,
                                                this@SelectTopicFragment,
                                                Glide.with(this)
                                            )
                                        )
                                    }

                                }

                                if (mostFollowedGroups.isNotEmpty()) {
                                    val title =
                                        getString(R.string.community_most_followed_topic_section_txt)
                                    addViewHolder(SectionHeaderItem(title))
                                    mostFollowedGroups.forEach {
                                        addViewHolder(GroupQuestionRow(it, this@SelectTopicFragment, Glide.with(this)))
                                    }
                                }
                                addDoneButton()
                                baseRecyclerViewModel.setLoading(false)
                            } else {
                                // With no groups and no rows in the list, onLoadSuccess handles
                                // the empty result; otherwise only loading is stopped.
                                if (baseRecyclerViewModel.itemCount == 0) {
                                    onLoadSuccess()
                                } else {
                                    baseRecyclerViewModel.setLoading(false)
                                }
                            }
                        }
                    } ?: baseRecyclerViewModel.setLoading(false)
                    // Runs for every success except when consumeCallback() returned true or the
                    // response carried no suggested group list.
                    onLoadFinished()
                }
                is Failure<*> -> {
                    resetState()
                    // A failed request clears state and passes the error to the shared error
                    // display.
                    onLoadError(topicsRes.error)
                }
                is ApiError<*> -> {
                    onLoadFinished()
                    resetState()
                    // An API error shows the server message from the Response body, if there is
                    // one, as a toast.
                    ToastHelper.showToast(requireContext(), (topicsRes.data as Response<*>?)?.message, 2)
                }
            }
        }
    }

    override fun onTopicSelected(group: ParentTownGroup?) {
        group?.let {
            selectedGroup = it
            // The tapped group is marked before branching, so it stays highlighted while the
            // follow dialog is open.
            refreshSelectionState()
            if (isFollowed(it)) {
                PostComposeTracker.logFollowedTopicsView(it.id.toString(), it.name)
                // Followed groups end the screen at once with this group as the result.
                finishWithSelection()
            } else {
                PostComposeTracker.logMostFollowedTopics(it.id.toString(), it.name)
                // Unfollowed groups open a follow dialog for this group instead of returning it.
                GroupFollowHelper(topicViewModel).showFollowTopicDialog(requireActivity(), viewLifecycleOwner, it)
            }
        } ?: kotlin.run {
            (requireActivity() as SelectTopicActivity).setGroups(followedGroups)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 212 is the request code used by openSearch, so only results from the search screen are
        // handled here.
        if (requestCode == 212 && resultCode == Activity.RESULT_OK) {
            data?.let {
                it.getParcelableExtra<ParentTownGroup>("selected_topic")?.let { topic ->
                    val intent = Intent().apply {
                        putExtra("selected_topic", topic)
                    }
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }

    private fun openSearch(view: View) {
        startActivityForResult(
            SearchTopicActivity.createIntent(requireContext()),
            212
        )
    }

    companion object {
        /**
         * Stores the model identifier in the arguments, where onAttach reads it back as the
         * ModelCache key.
         */
        fun createInstance(modelIdentifier: Int): SelectTopicFragment {
            return SelectTopicFragment().apply {
                arguments = Bundle().apply { putInt("extra_identifier", modelIdentifier) }
            }
        }
    }
}
