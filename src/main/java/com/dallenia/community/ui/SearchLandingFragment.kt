/*
 * Builds a search landing list from sections returned by SearchViewModel, adding rows for each
 * section in the order the server sends them. A "trending_phrase" section adds a title and one row
 * per titled phrase. A "topic" section caches its groups in the local topic table on an IO thread
 * and adds a suggested-topics row. A "post" section adds a title and one row per recommended post.
 * Separators go only between sections. Follow and unfollow toggles go through CommunityViewModel2,
 * and a success updates the stored user interests and the event tracking. onAttach sets the DAO
 * and onCreate sets both view models, and both must run before fetchData.
 */
package com.dallenia.community.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.cache.ModelCache
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.TrendingPhrases
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.profile.data.dtos.ParentTownGroup
import com.dallenia.trackerx.data.models.RecommendedPosts
import app.resources12.CommunityEventTracker
import community.R
import app.feature.experience.AppDatabaseProvider
import app.emptystate.ListEmptyStateViewModel
import entity.GroupEntity
import app.community.listeners.ReportCallback
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.recycler.BaseRecyclerFragment
import community.repository.CommunityViewModel2
import community.repository.RemoteSearchRepository
import community.repository.SearchViewModel
import app.community.rows.RecommendedPostRow
import app.community.rows.SeparatorModel
import app.community.rows.SuggestedTopicsViewModel
import app.community.rows.TitleRow
import app.community.rows.TopicSelectViewModel
import app.community.rows.TrendingRow
import app.topics.ParentTopicGroupDao
import app.ui.NetworkUtils

class SearchLandingFragment : BaseRecyclerFragment(), ReportCallback,
    TopicSelectViewModel.TopicJoinListener {

    /**
     * This is built directly in onCreate rather than through ViewModelProvider, so each fragment
     * instance gets its own SearchViewModel.
     */
    private lateinit var viewModel: SearchViewModel
    private var groupViewModel: CommunityViewModel2? = null

    /**
     * It is set in onAttach; calling saveTopics before attach throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var topicsDao: ParentTopicGroupDao

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(R.string.recycler_label_no_result)
            .setDrawableRes(R.drawable.ic_error_outline_black).build()
    }

    override fun fetchData() {
        if (consumeCallback()) return
        // When offline, the empty state is shown and no request or loading indicator starts.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) return onLoadEmpty()
        onLoadStarted()
        // The observer uses the fragment as lifecycle owner, not viewLifecycleOwner.
        viewModel.searchTypes.observe(this, { result: ApiResult<List<SearchTypeResponse>> ->
            when (result) {

                is Success -> {
                    // A null or empty list adds no rows, but onLoadFinished still runs below.
                    if (!result.data.isNullOrEmpty()) {
                        result.data.forEach {

                            // Sections are matched by exact type string; any other type adds
                            // nothing.
                            if (it.type == "trending_phrase") {
                                // A separator is added only when rows already exist. For example,
                                // trending then post gives Title, phrase rows, Separator, Title,
                                // post rows. A topic section adds neither a separator nor a title.
                                if (baseRecyclerViewModel.items.isNotEmpty())
                                    addViewHolder(SeparatorModel())
                                addViewHolder(TitleRow(it.label))
                                // map is used only for its side effects. Each card must be
                                // TrendingPhrases or the cast throws, and phrases with a null
                                // title are skipped.
                                it.featureCard?.map { card ->
                                    val cardData = card as TrendingPhrases
                                    cardData.title?.let { title ->
                                        addViewHolder(
                                            TrendingRow(
                                                cardData.isTrending,
                                                title,
                                                this
                                            )
                                        )
                                    }
                                    cardData
                                }
                            }
                            if (it.type == "topic") {

                                // Cache the suggested topics locally off the main thread
                                io.reactivex.Observable.fromCallable {
                                    // A null featureCard saves nothing, but the Observable still
                                    // completes.
                                    it.featureCard?.let { cards ->
                                        saveTopics(cards as List<ParentTownGroup>)
                                    }
                                    Unit
                                }
                                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe()

                                // The row is added even when featureCard is null, in which case a
                                // null list is passed.
                                addViewHolder(
                                    SuggestedTopicsViewModel(
                                        it.label,
                                        it.featureCard as ArrayList<ParentTownGroup>?,
                                        ModelCache.nextId(),
                                        R.layout.layout_topics_to_follow,
                                        this,
                                        this
                                    )
                                )
                            }

                            if (it.type == "post") {
                                if (baseRecyclerViewModel.items.isNotEmpty())
                                    addViewHolder(SeparatorModel())
                                addViewHolder(TitleRow(it.label))
                                it.featureCard?.map { cards ->
                                    val posts = cards as RecommendedPosts
                                    // Glide.with(this) ties image loading to the fragment's
                                    // lifecycle.
                                    val glide = Glide.with(this)
                                    addViewHolder(RecommendedPostRow(posts, "", this, glide))
                                    posts
                                }
                            }
                        }
                    }
                    // The refresh gesture is turned off after any outcome, so the list is built
                    // once per fetch.
                    onLoadFinished()
                    binding.swipeRefresh.setEnabled(false)
                }
                is Failure -> {
                    handleError(result.exception)
                    binding.swipeRefresh.setEnabled(false)
                }
                is ApiError -> {
                    // An ApiError carries no exception here, so a generic Throwable is made to
                    // feed handleError.
                    handleError(Throwable("searchTypes returned an api error"))
                    binding.swipeRefresh.setEnabled(false)
                }
            }
        })
    }

    override fun onJoinChanged(isJoin: Boolean, groupId: String, groupName: String) {
        // When offline, the toggle is dropped without a request or a log.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) return
        // getContentIfNotHandled returns null once the event has been read, so a redelivered event
        // does not track or change interests a second time.
        groupViewModel?.joinGroup(isJoin, groupId)?.observe(
                viewLifecycleOwner,
                { event ->
                    val state = event.getContentIfNotHandled()
                    if (null != state) {
                        when (state) {
                            is Success -> {
                                // Interests are added and removed by group name, while the
                                // tracking calls get both the id and the name.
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
                            is Failure -> Logger
                                .logException(TAG, "returnOnTopicFollowUnfollow Exception", state.exception)
                            is ApiError -> {
                                Logger.logError(
                                        TAG, "returnOnTopicFollowUnfollow Error",
                                        state.error?.message
                                )
                            }

                        }
                    }
                })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The DAO is fetched here, before onCreate, so it is ready when fetchData later schedules
        // saveTopics.
        topicsDao = AppDatabaseProvider.getDbInstance().parentTopicGroupDao()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_retry -> {
                if (!isListEmpty()) fetchData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options-menu callbacks are enabled so that onOptionsItemSelected receives the toolbar
        // home item.
        setHasOptionsMenu(true)

        groupViewModel = ViewModelProvider(this).get(CommunityViewModel2::class.java)
        viewModel =
            SearchViewModel(RemoteSearchRepository(RetrofitFactory.getRetrofit()))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home goes back through the activity instead of being handled by the fragment.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetState()
        // Clears any padding the base fragment's recycler might have.
        binding.recyclerView.setPadding(0, 0, 0, 0)

    }

    override fun onReport(
        target: Any,
        type: String
    ) {
        CommunityEventTracker.trackReportClick(type)
    }

    companion object {
        private const val TAG = "SearchLandingFragment"

        fun newInstance(): SearchLandingFragment {
            return SearchLandingFragment()
        }
    }

    /**
     * This is called on an IO thread from fetchData. Only groups whose id is not already stored
     * get inserted, so existing rows keep their values. For example, cards A and B where A is
     * cached insert only B.
     */
    fun saveTopics(topicsForGroupCards: List<ParentTownGroup>) {
        for (dataItem in topicsForGroupCards) {
            if (topicsDao.getTopic(dataItem.id) == null) {
                topicsDao.insert(
                    GroupEntity(
                        dataItem.id,
                        dataItem.member,
                        dataItem.url,
                        dataItem.imageV2,
                        dataItem.name,
                        dataItem.description,
                        dataItem.slug,
                        dataItem.background,
                        dataItem.totalQuestions,
                        dataItem.type,
                        dataItem.totalMembers,
                        dataItem.imageV2,
                        dataItem.gradientStart,
                        dataItem.gradientEnd
                    )
                )
            }
        }
    }
}
