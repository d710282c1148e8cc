/*
 * Shows search results for one category page of a community search inside a parent SearchFragment,
 * turning each server response into recycler rows. The page key comes from the fragment arguments
 * in onAttach, the view model is built in onCreate, and onViewCreated registers the fragment as a
 * query listener with the SearchFragment found by tag. A query change stores the text and, when
 * asked for a request, reloads the list and calls fetchData. fetchData calls
 * SearchViewModel.search and adds rows: summary rows on the "all" page, per-type feature cards on
 * other pages. Feedback content from a response is kept until the next onResume, which shows it as
 * a snackbar through the parent and then clears it.
 */
package com.dallenia.community.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import app.community.rows.ActivityViewModel
import app.community.rows.FoodResultRow
import app.community.rows.MedicineRowModel
import app.community.rows.ProductRow
import app.community.rows.RecommendedPostRow
import app.community.rows.RecommendedUserRow
import app.community.rows.SearchArticleViewModel
import app.community.rows.SearchResultViewModel
import app.resources2.SpacingItemDecoration
import app.recycler.BaseRecyclerFragment
import app.emptystate.ListEmptyStateViewModel
import app.network.RetrofitFactory
import app.ui.NetworkUtils
import app.community.listeners.ReportCallback
import app.resources12.CommunityEventTracker
import app.resources12.ColorResources
import app.resources12.Dimens
import app.resources12.DrawableIds
import app.resources.StringRes
import app.resources12.ViewIds
import com.bumptech.glide.Glide
import com.dallenia.activities.data.entities.ActivityEntity
import com.dallenia.activities.views.activities.ActivityDetailsActivity
import com.dallenia.community.data.dtos.FeedbackContent
import com.dallenia.community.data.dtos.RecommendedArticle
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.food.data.models.Food
import com.dallenia.medicines.data.dtos.MedicineItem
import com.dallenia.products.v2.data.dtos.ProductSubCategoryDetailEntityV2
import com.dallenia.profile.data.dtos.RecommendedUser
import com.dallenia.trackerx.data.models.RecommendedPosts
import community.repository.RemoteSearchRepository
import community.repository.SearchViewModel
import core.extensions.hideKeyboard
import core.extensions.setBackgroundFromRes
import result.ApiError
import result.Failure
import result.Success

/**
 * Implements SearchQueryListener so the parent can push query changes, and ReportCallback so rows
 * can report taps on users and activities.
 */
class SearchResultFragment : BaseRecyclerFragment(), SearchFragment.SearchQueryListener,
    ReportCallback {

    /**
     * Page key read from the arguments in onAttach; stays null when the key is missing, and
     * fetchData then returns before any request.
     */
    private var pageParam: String? = null
    /**
     * Set in onCreate, so fetchData must not run before onCreate or this lateinit field throws.
     */
    private lateinit var viewModel: SearchViewModel
    /**
     * Holds feedback from the latest successful response until onResume shows it once.
     */
    private var pendingFeedback: FeedbackContent? = null
    /**
     * Starts empty, so fetchData sends no request until onSearchQueryChanged stores a non-empty
     * query.
     */
    private var query: String? = ""

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringRes.community_search_no_result)
            .setDrawableRes(DrawableIds.ic_no_result)
            .build()
    }

    /**
     * Nothing is loaded when consumeCallback returns true. Without network the empty state is
     * shown. A request is sent only for a non-empty query, and only while canSwipe holds and
     * isListEmpty is false.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        // The host must be a SearchFragment, because this cast throws otherwise. The parent
        // is told a search is being applied even when no request follows below.
        val fragment = parentFragment as SearchFragment
        fragment.setTabsVisible(true)
        val pageParam = pageParam ?: return
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        val query = query ?: return
        // Stores the query on the list view, where onSearchQueryChanged compares it with the next
        // query to skip repeats.
        binding.recyclerView.tag = query
        if (!TextUtils.isEmpty(query) && baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
            loadPage()
            CommunityEventTracker.trackSearch(query)
            // Passes totalCount as text, so the request reflects how many results the list already
            // holds; the observer is bound to this fragment's lifecycle.
            viewModel.search(pageParam, query, totalCount.toString())
                .observe(this) { response ->
                    when (response) {
                        is Success -> {
                            val data = response.data
                            if (data.listSearchType.isNotEmpty()) {
                                data.listSearchType.forEach { item ->
                                    if (this.pageParam == "all") {
                                        // The parent fragment must implement SearchResultListener,
                                        // because this cast throws otherwise.
                                        addViewHolder(
                                            SearchResultViewModel(
                                                item, query,
                                                parentFragment as SearchResultViewModel.SearchResultListener,
                                                this,
                                                Glide.with(this)
                                            )
                                        )
                                    } else {
                                        // On a category page, each response item becomes one row
                                        // per element of its feature card list.
                                        buildFeatureCards(item, query)
                                    }
                                }
                                // The "all" page shows a single result set, so paging stops after
                                // its first response.
                                if (this.pageParam == "all") {
                                    baseRecyclerViewModel.setHasMoreData(false)
                                }
                            } else {
                                // The no-results event fires only when totalCount equals 1; later
                                // empty pages only end paging.
                                if (totalCount == 1) CommunityEventTracker
                                    .trackNoSearchResults(this.pageParam, query)
                                baseRecyclerViewModel.setHasMoreData(false)
                            }
                            // The feedback is stored here and shown only at the next onResume.
                            data.feedbackContent?.let { setFeedbackContent(it) }
                            onLoadFinished()
                            (parentFragment as SearchFragment).hideKeyboard()
                        }
                        is Failure -> {
                            (parentFragment as SearchFragment).hideKeyboard()
                            // A Failure shows the error state, while an ApiError below only ends
                            // loading without an error message.
                            onLoadError(response.error)
                        }
                        is ApiError -> {
                            (parentFragment as SearchFragment).hideKeyboard()
                            onLoadFinished()
                        }
                    }

                }
        }
    }

    /**
     * Ignored while the list tag is null, for example before onViewCreated, and when the query
     * equals the last one sent. For example, with tag "rice", a new "rice" does nothing, and "rice
     * cake" is stored. That stored query is fetched now only if isApiRequest is true; otherwise it
     * waits for the next fetchData.
     */
    override fun onSearchQueryChanged(query: String, isApiRequest: Boolean) {
        val text = binding.recyclerView.tag
        if (text != null && text != query) {
            this.query = query
            if (isApiRequest) {
                reloadList()
                fetchData()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The key must match the one set through newInstance's Bundle, or pageParam stays null and
        // no search runs.
        arguments?.let { pageParam = it.getString("key_community_page_param") }
    }

    override fun onClick(view: View?) {
        // The retry button reloads only while isListEmpty is false, the same condition fetchData
        // needs.
        if (view != null && view.id == ViewIds.btn_retry && !isListEmpty()) {
            fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created by hand on each onCreate, with its own repository over the
        // shared Retrofit instance.
        viewModel = SearchViewModel(
            RemoteSearchRepository(
                RetrofitFactory.getRetrofit()
            )
        )
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The toolbar home button acts like the system back button.
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // The snackbar is shown only when pageParam, query, title and inputHint are all non-null.
        // Otherwise the feedback is dropped, because the field is cleared below in any case.
        pendingFeedback?.let { feedback ->
            pageParam?.let { pageParam ->
                query?.let { query ->
                    feedback.title?.let { title ->
                        feedback.inputHint?.let { inputHint ->
                            (parentFragment as SearchFragment).showFeedbackSnackbar(
                                title, inputHint, "search", pageParam, query
                            )
                        }
                    }
                }
            }
        }
        // Clearing here means one response's feedback appears at most once, even across later
        // resumes.
        pendingFeedback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setBackgroundFromRes(ColorResources.search_background)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        binding.recyclerView.setupLayout()
        // An empty, non-null tag lets the first real query pass the check in onSearchQueryChanged.
        binding.recyclerView.tag = ""
        binding.recyclerView
            .addItemDecoration(
                SpacingItemDecoration(
                    0, 0, 0,
                    resources.getDimension(Dimens.card_padding).toInt()
                )
            )
        // The parent is looked up in the activity's fragment manager under the tag
        // "SearchPagerFragment". If it is not found, this fragment receives no query changes.
        val searchFragment =
            activity?.supportFragmentManager?.findFragmentByTag("SearchPagerFragment") as SearchFragment?
        searchFragment?.addSearchListener(this)
        // Hides the keyboard half a second after the view is created, on the main thread's
        // Handler.
        Handler().postDelayed({ hideKeyboard() }, 500)
    }

    /**
     * Every report is tracked as a suggestion click, even when its type leads nowhere.
     */
    override fun onReport(target: Any, targetType: String) {
        CommunityEventTracker
            .trackSearchSuggestionClick(pageParam, query)
        // A "user" target opens a profile only when the target is a String. An "activity" target
        // needs an ActivityEntity, and a null category is passed as an empty string.
        if ("user" == targetType) {
            if (target is String) {
                startActivity(
                    ProfileActivity
                        .newIntent(requireContext(), target)
                )
            }
        } else if ("activity" == targetType && target is ActivityEntity) {
            startActivity(
                ActivityDetailsActivity
                    .newIntent(
                        null, requireContext(),
                        target.categoryName ?: "",
                        target.id.toString()
                    )
            )
        }
    }

    /**
     * Each element of featureCard is cast to the class for item.type, and a mismatched element
     * throws ClassCastException. Types not listed add no row, and a null featureCard adds nothing.
     */
    private fun buildFeatureCards(item: SearchTypeResponse, query: String) {
        if (item.featureCard != null) {
            for (i in item.featureCard?.indices!!) {
                when (item.type) {
                    "activity" -> {
                        val activityData = item.featureCard!![i] as ActivityEntity
                        // An activity without permission entities produces no row at all.
                        if (activityData.permissionEntities != null) {
                            val permissions = activityData.permissionEntities ?: continue
                            // Map each permission level to its badge icon
                            for (permission in permissions) {
                                if (permission == null) continue
                                val permissionName = permission.permission ?: continue
                                // Names match case-insensitively, so "Not_Allowed" gets
                                // ic_not_allowed. A name matching none of the four levels keeps
                                // whatever badge it already had.
                                when {
                                    permissionName.equals("cautious", ignoreCase = true) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_cautious
                                        )
                                    }
                                    permissionName.equals("not_allowed", ignoreCase = true) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_not_allowed
                                        )
                                    }
                                    permissionName.equals(
                                        "little_allowed",
                                        ignoreCase = true
                                    ) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_little_allowed
                                        )
                                    }
                                    permissionName.equals("allowed", ignoreCase = true) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_allowed
                                        )
                                    }
                                }
                            }
                            // The row is added only after every permission has its badge, so it
                            // shows the mapped icons.
                            addViewHolder(
                                ActivityViewModel(
                                    requireContext(),
                                    activityData, query,
                                    this,
                                    Glide.with(this)
                                )
                            )
                        }
                    }
                    "medicine" -> {
                        val data = item.featureCard!![i] as MedicineItem
                        addViewHolder(MedicineRowModel(data, query, this))
                    }
                    "article" -> {
                        val article = item.featureCard!![i] as RecommendedArticle
                        addViewHolder(
                            SearchArticleViewModel(
                                article,
                                query, this,
                                Glide.with(this)
                            )
                        )
                    }
                    "product" -> {
                        val product =
                            item.featureCard!![i] as ProductSubCategoryDetailEntityV2.ProductList
                        // Product rows receive "appSearch" as their source text instead of the
                        // query.
                        addViewHolder(ProductRow(product, Glide.with(this), "appSearch"))
                    }
                    "food" -> {
                        val food = item.featureCard!![i] as Food
                        // A food with null permissions adds no row, like the activity case above.
                        if (food.permissions != null) {
                            val permissions = food.permissions ?: continue
                            // Map each permission level to its badge icon
                            for (permission in permissions) {
                                // Unlike the activity loop, permissions here are not null-checked,
                                // and only a null permission name is skipped.
                                val permissionName = permission.permission ?: continue
                                when {
                                    permissionName.equals("cautious", ignoreCase = true) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_cautious
                                        )
                                    }
                                    permissionName.equals("not_allowed", ignoreCase = true) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_not_allowed
                                        )
                                    }
                                    permissionName.equals(
                                        "little_allowed",
                                        ignoreCase = true
                                    ) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_little_allowed
                                        )
                                    }
                                    permissionName.equals("allowed", ignoreCase = true) -> {
                                        permission.badge = (
                                            app.food.tracking.DrawableRes.ic_allowed
                                        )
                                    }
                                }
                            }
                            // Receives this fragment as the report callback, like the other rows
                            // except products.
                            addViewHolder(
                                FoodResultRow(
                                    requireContext(),
                                    food,
                                    query,
                                    this,
                                    Glide.with(this)
                                )
                            )
                        }
                    }
                    "post" -> {
                        val post = item.featureCard!![i] as RecommendedPosts
                        addViewHolder(
                            RecommendedPostRow(
                                post, query,
                                this, Glide.with(this)
                            )
                        )
                    }
                    "user" -> {
                        val user = item.featureCard!![i] as RecommendedUser
                        addViewHolder(
                            RecommendedUserRow(
                                user, query,
                                this, Glide.with(this)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The stored value replaces any earlier feedback not yet shown.
     */
    fun setFeedbackContent(feedbackContent: FeedbackContent) {
        pendingFeedback = feedbackContent
    }

    companion object Factory {
        /**
         * The Bundle should carry "key_community_page_param", which onAttach reads into pageParam.
         */
        fun newInstance(args: Bundle): SearchResultFragment {
            val fragment = SearchResultFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
