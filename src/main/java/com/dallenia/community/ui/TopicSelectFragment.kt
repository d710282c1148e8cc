/*
 * A topic picker. It lists the topics passed in its arguments, or fetches suggested topics when no
 * list was passed, and returns the chosen topic to its activity as the "selected_topic" extra with
 * RESULT_OK. The order of setup matters. onAttach loads the cached PostStateModel and builds the
 * activity-scoped PostQuestionV2ViewModel. It copies that model's title, message and post type
 * into fields, and fetchData later sends those fields with the category search. Tapping a row
 * either returns the topic right away, when the user is a member, or opens a follow dialog. The
 * search field opens a separate activity, and that activity's result is forwarded in the same
 * form.
 */
package com.dallenia.community.ui

import app.resources2.SpacingItemDecoration2 as ItemSpacingDecoration
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.ModelCache
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.ParentTownCategories
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.utils.network.Response
import core.extensions.getDimensionPx
import core.extensions.clearItemDecorations
import community.post.GroupFollowHelper
import community.post.PostComposeTracker
import app.recycler.BaseRecyclerFragment
import community.repository.CommunityViewModel2
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import res.StringRes
import app.resources12.ViewIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.community.rows.GroupQuestionRow
import app.community.rows.PostStateModel
import app.community.rows.TopicSectionTitleViewModel
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.community.viewmodel.FeedViewModelFactory
import app.community.viewmodel.PostQuestionV2ViewModel

class TopicSelectFragment : BaseRecyclerFragment(), View.OnClickListener,
    GroupQuestionRow.GroupQuestionListener {

    /**
     * Scoped to the activity, so it is the same instance other screens of that activity use.
     */
    private var viewModel: PostQuestionV2ViewModel? = null
    private var topicListViewModel: CommunityViewModel2? = null
    private var toolbar: Toolbar? = null
    /**
     * Single current choice; updateSelectedState and returnSelectedGroup both read it.
     */
    private var selectedGroup: ParentTownGroup? = null
    /**
     * Read in onAttach; -1 means no cached post model is looked up and feed stays null.
     */
    private var modelIdentifier: Int = -1
    private var feed: ParentFeed? = null
    /**
     * These three are copied from viewModel once in initViewModel and are later passed unchanged
     * to searchParentTownCategories.
     */
    private var entryType: String = ""
    private var entrySubType: String = ""
    private var sourceType: String = ""

    companion object {
        fun newInstance(
            modelIdentifier: Int,
            groupTopicList: ArrayList<ParentTownGroup?>?
        ): TopicSelectFragment {
            return TopicSelectFragment().apply {
                arguments = Bundle().apply {
                    putInt("extra_identifier", modelIdentifier)
                    putParcelableArrayList(
                        "group_list",
                        groupTopicList
                    )
                }
            }
        }
    }

    // 212 is the request code of the topic search screen.
    private fun openSearchTopic(view: View) {
            startActivityForResult(
                SearchTopicActivity.createIntent(requireContext()),
                212
            )
    }

    /**
     * Marks every GroupQuestionRow whose group id equals the selected id and clears the rest; with
     * no selection the id compared is -1, so every row is cleared unless a group has id -1.
     */
    private fun updateSelectedState() {
        for (model in getBaseRecyclerViewModel().items) {
            if (model is GroupQuestionRow) {
                if (model.group.id == (selectedGroup?.id ?: -1)) {
                    model.answered.set(true)
                } else {
                    model.answered.set(false)
                }
            }
        }
    }

    /**
     * The factory is only used when the activity holds no PostQuestionV2ViewModel yet, so feed
     * must already be set from onAttach for it to matter.
     */
    private fun initViewModel() {
        val activity: FragmentActivity = requireActivity()
        val context: Context = requireContext()
        val factory: FeedViewModelFactory =
            FeedViewModelFactory(feed, context, null, Glide.with(this),null )
        viewModel =
            ViewModelProvider(activity, factory).get(PostQuestionV2ViewModel::class.java)
        entryType = viewModel?.titleInput?.get() ?: ""
        entrySubType = viewModel?.messageText?.get() ?: ""
        sourceType = viewModel?.postType ?: ""

    }

    private fun isMember(group: ParentTownGroup?): Boolean {
        // Membership is the numeric flag equal to 1; a null group is never a member.
        return group != null && group.member == 1
    }


    // Adds the suggested topics of a categories response, or shows the empty or error state.
    private fun handleTopicsResult(bundle: Bundle, event: ConsumableEvent<*>) {
        // A null content leaves the screen as it is.
        val result: ApiResult<*>? = event.getContentIfNotHandled() as ApiResult<*>?
        if (result != null) {
            // Becomes non-null only when the response carries a non-null suggestedGroups list;
            // otherwise the footer is hidden at the end.
            var placeholder: Unit? = null
            if (result is Success<*>) {
                // When consumeCallback returns true the result is dropped before onLoadFinished
                // runs.
                if (consumeCallback()) {
                    return
                }
                if (totalCount == 0) {
                    retry()
                }
                val model: ParentTownCategories? =
                    (result.data as Response<*>).response as ParentTownCategories?
                model?.let {
                    val suggestedGroups: List<ParentTownGroup>? =
                        it.suggestedGroups
                    if (suggestedGroups != null) {
                        // An empty list hides the footer here, then falls to the branches below:
                        // onLoadEmpty when no rows exist, otherwise the footer is hidden again.
                        if (suggestedGroups.isEmpty()) {
                            getBaseRecyclerViewModel().list.setShowFooter(false)
                        }
                        // A non-empty list adds an "all topics" title row followed by one
                        // GroupQuestionRow per group.
                        if (suggestedGroups.isNotEmpty()) {
                            addViewHolder(
                                TopicSectionTitleViewModel(
                                    getString(
                                        StringRes.community_all_topics
                                    )
                                )
                            )
                            for (suggestedGroup in suggestedGroups) {
                                addViewHolder(
                                    GroupQuestionRow(
                                        suggestedGroup,
                                        this,
                                        Glide.with(this)
                                    )
                                )
                            }
                        } else if (getBaseRecyclerViewModel().itemCount == 0) {
                            onLoadEmpty()
                        } else {
                            getBaseRecyclerViewModel().list.setShowFooter(false)
                        }
                        placeholder = Unit
                    }
                }
                if (placeholder == null) {
                    getBaseRecyclerViewModel().list.setShowFooter(false)
                }
                onLoadFinished()
            } else if (result is Failure<*>) {
                // Failure resets paging state and shows the error view; ApiError below instead
                // finishes loading, resets, and toasts the message from the error body.
                resetState()
                onLoadError(result.error)
            } else if (result is ApiError<*>) {
                onLoadFinished()
                resetState()
                ToastHelper.showToast(
                    requireContext(),
                    (result.errorBody as Response<*>?)?.message,
                    2
                )
            }
        }
    }

    /**
     * With a selection, the topic is returned to the caller and the activity finishes; without
     * one, a toast asks the user to pick a topic and the screen stays.
     */
    private fun returnSelectedGroup() {
        selectedGroup?.let {
            val intent: Intent =
                Intent().putExtra("selected_topic", it)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        } ?: kotlin.run {
            ToastHelper.showToast(
                requireContext(),
                getString(StringRes.community_add_select_topic),
                2
            )
        }
    }

    private fun setupToolbar() {
        // The toolbar and search field live in the third stub, so this must run after
        // inflateThirdStub in onViewCreated.
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        val etSearch: AppCompatEditText? = thirdStubView?.findViewById(ViewIds.et_search)
        etSearch?.setHint(StringRes.community_topic_search)
        etSearch?.setOnClickListener { openSearchTopic(it) }
        toolbar?.let {
            setSupportActionBar(it)
            getActionBar()?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                it.setTitle(resources.getString(StringRes.community_add_select_topic))
            }
        }
    }

    override fun fetchData() {
        // Rows are cleared first so a refresh never duplicates them.
        clearItems()
        if (consumeCallback()) {
            return
        }
        // Without arguments nothing is shown and no request is made.
        val bundle: Bundle = arguments ?: return
        val parentTownGroup: MutableList<ParentTownGroup>? =
            bundle.getParcelableArrayList("group_list")
        // Followed topics come from the arguments; suggestions are loaded only when none were passed.
        val placeholder: Unit? = parentTownGroup?.let {
            if (it.isNotEmpty()) {
                addViewHolder(
                    TopicSectionTitleViewModel(
                        getString(
                            StringRes.community_following_topic_section_txt
                        )
                    )
                )
                for (group in it) {
                    addViewHolder(GroupQuestionRow(group, this, Glide.with(this)))
                }
            }
        }
        // A non-null but empty group_list still makes placeholder non-null, because the let block
        // returns Unit, so no suggestions are fetched in that case.
        if (placeholder == null && getBaseRecyclerViewModel().canSwipe()) {
            // When offline, the empty state is shown and no request is sent.
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
            } else {
                beginRefresh()
                // totalCount is sent as a string argument; the observer is bound to the view
                // lifecycle, so results stop arriving once the view is destroyed.
                topicListViewModel?.searchParentTownCategories(
                    entryType, entrySubType, totalCount.toString(),
                    sourceType, ""
                )?.observe(
                    getViewLifecycleOwner()) {
                    handleTopicsResult(
                        bundle,
                        it
                    )
                }

            }
        }
    }

    /**
     * Rows are re-marked after selectedGroup is reassigned.
     */
    override fun onTopicSelected(group: ParentTownGroup?) {
        selectedGroup = group
        updateSelectedState()
        // A member's choice is logged as followed and returned at once. For a non-member it is
        // logged as not followed and the follow dialog is shown, with selectedGroup left set.
        if (isMember(group)) {
            PostComposeTracker.logAllTopicsFollowAction(
                group?.id.toString(),
                group?.name, true
            )
            returnSelectedGroup()
        } else {
            PostComposeTracker.logAllTopicsFollowAction(
                group?.id.toString(),
                group?.name, false
            )
            GroupFollowHelper(topicListViewModel).showFollowTopicDialog(
                requireActivity(),
                viewLifecycleOwner,group
            )
            }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 212 is the code used by openSearchTopic; a topic chosen there is forwarded under the
        // same extra key, so the caller reads one format either way, while a cancel or a missing
        // extra leaves this screen open.
        if (requestCode == 212 && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<ParentTownGroup>("selected_topic")?.let { parentTownGroup ->
                    val intent: Intent =
                        Intent().putExtra("selected_topic", parentTownGroup )
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // getInt returns 0 when the key is missing, so only a missing arguments bundle keeps
            // the -1 default.
            modelIdentifier = it.getInt("extra_identifier")
        }
        // The cached entry is cast to PostStateModel; when it has no feed an empty ParentFeed is
        // used, and this must happen before initViewModel, which passes feed to the factory.
        if (modelIdentifier != -1) {
            val postStateModel: PostStateModel =
                ModelCache.get(
                    modelIdentifier
                ) as PostStateModel
            feed = postStateModel.feed ?: ParentFeed()
        }
        initViewModel()
    }

    override fun onClick(view: View) {
        if (view.id == ViewIds.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, unlike viewModel, so each instance gets its own category
        // searches.
        topicListViewModel =
            ViewModelProvider(this).get(CommunityViewModel2::class.java)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves like the back button and the item is reported as handled.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        val title: String? = viewModel?.postType
        // The "expert_qna" post type selects the expert topic page event; every other type,
        // including null, logs the general one.
        if (title == "expert_qna") {
            CommunityEventTracker.trackSelectExpertTopicPageVisit(
                TopicSelectFragment::class.java.simpleName
            )
        } else {
            CommunityEventTracker.trackSelectTopicPageVisit(
                TopicSelectFragment::class.java.simpleName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().recyclerView.setupLayout()
        val padding: Int = resources.getDimension(Dimens.card_padding).toInt()
        getBinding().recyclerView.setPadding(padding, 0, padding, 0)
        // Existing decorations are removed before adding spacing, so a recreated view does not
        // stack a second spacing decoration.
        getBinding().recyclerView.clearItemDecorations()
        getBinding().recyclerView.addItemDecoration(
            ItemSpacingDecoration(getDimensionPx(requireContext(), Dimens.padding))
        )
        // Must come before setupToolbar, which looks up the toolbar and search field inside this
        // stub.
        inflateThirdStub(LayoutIds.toolbar_search)
        WindowColors.setWindowBackgroundFromResource(
            requireContext(),
            getActivity()?.window, ColorResources.white
        )
        setupToolbar()
    }
}
