/*
 * Shows a two-column staggered list of topic groups and lets the user join or leave them.
 * fetchData loads from the server through CommunityViewModel2 when online. Otherwise it reads the
 * local group table, and falls back to the server when that table is empty. onTopicsResponse adds
 * one TopicSelectViewModel row per group and saves the names of groups the user belongs to as
 * interests in AppPrefs. A row's join toggle comes back through onJoinChanged, and the result
 * updates interests and tracking in onFollowResponse.
 */
package com.dallenia.community.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.engine.database.DB
import app.cache.ModelCache
import com.dallenia.community.data.dtos.ParentTownTopics
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.ResponseModel
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import commonres.DrawableIds
import commonres.StringIds
import app.feature.experience.AppDatabaseProvider
import app.core.coroutines.DeviceInfo
import app.emptystate.ListEmptyStateViewModel
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.recycler.BaseRecyclerFragment
import app.resources12.CommunityEventTracker
import app.resources12.ViewIds
import app.community.rows.TopicSelectViewModel
import community.repository.CommunityViewModel2

class TopicsListFragment : BaseRecyclerFragment(), View.OnClickListener,
    TopicSelectViewModel.TopicJoinListener {

    /**
     * Filled from the arguments in onAttach; pageType decides whether fetchTopics filters by type
     * or by user.
     */
    var pageType: String? = null
    var apiPath: String? = null
    var userId: String? = null
    /**
     * Null when the fragment has no arguments, and false when arguments exist but lack the key.
     */
    var fromNotifications : Boolean? = null
    lateinit var db: DB

    /**
     * Created in onViewCreated; the null-safe calls below skip requests made before then.
     */
    private var viewModel: CommunityViewModel2? = null

    /**
     * Kept for the fragment's life, so each request overwrites page and device fields, while a
     * whichUser or type key, once set, stays.
     */
    private val queryParams = HashMap<String, String>()
    /**
     * Grows across every loaded page; as a set, a name returned on several pages is stored once.
     */
    private val memberGroupNames = hashSetOf<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pageType = arguments?.getString("key_community_page_type")
        apiPath = "groups/find"
        userId = arguments?.getString("KEY_USER_ID")
        fromNotifications = arguments?.getBoolean("KEY_IS_FROM_NOTIFICATIONS")
        db = AppDatabaseProvider.getInstance(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before loading starts because fetchTopics and onJoinChanged go through it.
        viewModel = ViewModelProvider(this)[CommunityViewModel2::class.java]
        beginRefresh()
        // Pull-to-refresh is turned off, and the vertical spacing decoration is removed from the
        // staggered grid.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener(::onRefreshed)
        setStaggeredLayout(2)
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        animateListFromBottom()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The refresh gesture only clears the indicator; it does not reload.
     */
    private fun onRefreshed() {
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.isRefreshing = false
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_error_outline_black)
            .build()
    }

    override fun onResume() {
        super.onResume()
        CommunityEventTracker.trackTopicsListingScreen()
    }

    override fun fetchData() {
        val context = requireContext()
        if (NetworkUtils.isNetworkAvailable(requireContext())) { // Internet connection available - fetching data from server
            fetchTopics(context)
        } else {
            // The query runs on the io scheduler and the rows are delivered on the main thread.
            Logger.log(TAG, "Fetching data from DB")
            io.reactivex.Observable.fromCallable { AppDatabaseProvider.getInstance(context).groupDao().getAllGroups() }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ groups ->
                    if (consumeCallback())
                        return@subscribe
                    // A null list does nothing, which leaves the loading state unchanged.
                    if (groups != null) {
                        if (groups.isNotEmpty()) {
                            Logger.log(TAG, "DB is not empty")
                            for (index in groups.indices) {
                                // Rebuilds a ParentTownGroup from each stored row; a null id,
                                // member, totalQuestions, totalMembers or url throws
                                // NullPointerException.
                                val group = ParentTownGroup(groups[index].id!!,
                                    groups[index].member!!, groups[index].totalQuestions!!,
                                    groups[index].type, groups[index].name,
                                    groups[index].image, groups[index].imageV2,
                                    groups[index].slug, groups[index].totalMembers!!,
                                    groups[index].background, groups[index].background1,
                                    groups[index].background2, groups[index].url!!,
                                    groups[index].description)
                                addViewHolder(TopicSelectViewModel(ModelCache.nextId(), context,
                                    group, index, null, this))
                            }
                            baseRecyclerViewModel.stopLoading()
                            onLoadFinished()
                        } else {
                            // fetchTopics checks connectivity again, so offline with an empty
                            // table ends in onLoadEmpty when no rows are shown.
                            Logger.log(TAG, "DB is empty, requesting data from server ")
                            fetchTopics(context)
                        }
                    }
                }, { error ->
                    Logger.logException(TAG, "fetchAllTopicGroups Failure - ", error)
                    if (consumeCallback())
                        return@subscribe
                    onLoadError(error)
                })

        }
    }

    /**
     * Builds the query, then observes the view model's LiveData with viewLifecycleOwner, so
     * results stop arriving once the view is destroyed.
     */
    private fun fetchTopics(context: Context) {
        if (consumeCallback())
            return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            Logger.log(TAG, "Internet is not available")
            if (baseRecyclerViewModel.itemCount == 0)
                onLoadEmpty()
            return
        }
        Logger.log(TAG, "loading data from server")
        beginRefresh()
        // The page number is the base class's current totalCount.
        queryParams["page"] = totalCount.toString()
        // A null or empty pageType sends whichUser, and only if userId is set; otherwise only type
        // is sent, e.g. pageType "popular" adds type=popular.
        if (TextUtils.isEmpty(pageType))
            userId?.let { queryParams["whichUser"] = it }
        else pageType?.let { queryParams["type"] = it }
        queryParams["appLaunchCount"] = AppPrefs.getAppLaunchCount(context).toString()
        queryParams["appVersion"] = DeviceInfo.getAppVersion(context).toString()
        queryParams["countryCode"] = DeviceInfo.getCountryCode(context)
        // The endpoint is the base URL with apiPath appended, here groups/find.
        viewModel?.fetchParentTownTopics(queryParams, "https://community.example/api/v2/" + apiPath)?.observe(
            viewLifecycleOwner) { result ->
            onTopicsResponse(context, result)
        }
    }

    /**
     * Offline toggles are ignored without a request or any message.
     */
    override fun onJoinChanged(isJoin: Boolean, groupId: String, groupName: String) {
        if (!NetworkUtils.isNetworkAvailable(requireContext()))
            return
        viewModel?.updateGroupMembership(isJoin, groupId)?.observe(viewLifecycleOwner) { result ->
            onFollowResponse(isJoin, groupId, groupName, result)
        }
    }

    override fun onClick(view: View) {
        // Reloads only when isListEmpty() is false.
        if (view.id == ViewIds.btn_retry && !isListEmpty())
            fetchData()
    }

    /**
     * contentIfNotHandled yields the result only once, so a redelivered event is skipped.
     */
    private fun onTopicsResponse(context: Context, event: ConsumableEvent<ApiResult<*>>) {
        event.contentIfNotHandled?.let { result ->
            when (result) {
                is Success -> {
                    val data = result.data as Response<*>
                    // A null payload triggers retry only when totalCount is 1; otherwise the
                    // method returns without stopping the loading state.
                    if (data.response == null) {
                        if (totalCount == 1)
                            retry()
                        return
                    }
                    val temp = data.response as ParentTownTopics?
                    temp?.groups?.let { groups ->
                        groups.forEachIndexed { index, group ->
                            if (group.member == 1 && !group.name.isNullOrEmpty())
                                memberGroupNames.add(group.name!!)
                            addViewHolder(TopicSelectViewModel(ModelCache.nextId(), context,
                                group, index, null, this))
                        }
                        // The whole accumulated set is passed after each page, not just this
                        // page's names.
                        AppPrefs.addUserInterests(requireContext(), memberGroupNames)
                    }
                    setStaggeredLayout(2)
                    binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
                    baseRecyclerViewModel.stopLoading()
                    onLoadFinished()
                }
                is Failure -> {
                    Logger.logException(TAG, "$TAG $apiPath", result.throwable)
                    if (consumeCallback())
                        return
                    onLoadError(result.throwable)
                }
                is ApiError -> {
                    if (consumeCallback())
                        return
                    // The error body is cast to Response; a null body or message gives a Throwable
                    // with a null message.
                    val model: ResponseModel? = result.errorBody as Response<*>?
                    onLoadError(Throwable(model?.message))
                }
            }
        }
    }

    private fun onFollowResponse(
        isJoin: Boolean,
        groupId: String,
        groupName: String,
        event: ConsumableEvent<ApiResult<*>>
    ) {
        event.contentIfNotHandled?.let { result ->
            when (result) {
                is Success -> {
                    // On success a join adds the group name to the saved interests and a leave
                    // removes it, each with its own tracking event.
                    if (isJoin) {
                        Logger.log(TAG, "trackFollowTopicClick")
                        CommunityEventTracker.trackFollowTopic(groupId, groupName)
                        AppPrefs.addUserInterest(requireContext(), groupName)
                    } else {
                        Logger.log(TAG, "trackUnfollowTopicClick")
                        AppPrefs.removeUserInterest(requireContext(), groupName)
                        CommunityEventTracker.trackUnfollowTopic(groupId, groupName)
                    }
                }
                is Failure -> {
                    // Failures are only logged; nothing here resets the row's toggle.
                    Logger.logException(TAG, "onTopicFollowUnfollow Failure - ", result.throwable)
                }
                is ApiError -> {
                    val model: ResponseModel? = result.errorBody as Response<*>?
                    Logger.logError(TAG, model?.message)
                }
            }
        }
    }

    companion object {

        /**
         * The given Bundle, which may be null, becomes the arguments read in onAttach.
         */
        fun newInstance(args: Bundle?): TopicsListFragment {
            val fragment = TopicsListFragment()
            Logger.log(TAG, "new instance - $args")
            fragment.arguments = args
            return fragment
        }

        private const val TAG = "TopicsListFragment"
    }
}
