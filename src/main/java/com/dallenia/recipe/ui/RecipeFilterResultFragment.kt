/*
 * Shows paged recipe search results for a text query plus a list of filter groups, and lets the
 * user reopen the filter sheet. newInstance packs the query and filters into the fragment
 * arguments, and onAttach reads them back and builds the interactor, so both must run before
 * fetchData can send a request. fetchData folds each filter group into one request parameter,
 * observes the interactor's result, and either adds a view holder per returned recipe or reports
 * the outcome through the base class load hooks. Applying new filters in the bottom sheet does not
 * reload in place: it finishes the hosting activity and starts a fresh one.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.engine.database.recipe.model.RecipeFiltersEntity
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.recipe.repository.RecipeInteractor
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.ui.WindowColors
import app.recipe.network.RecipeNetworkSource
import app.emptystate.ListEmptyStateViewModel
import core.extensions.hideWithTransition
import core.extensions.showWithTransition
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.resources15.ColorResources
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.RecipeEntityMapper
import recipes.StringIds
import app.resources15.ViewIds
import app.recycler.BaseRecyclerFragment
import result.ApiError
import result.Failure
import result.Success
import app.recipe.viewmodel.RecipeTypeTwoViewModel

class RecipeFilterResultFragment : BaseRecyclerFragment(), RecipeFilterBottomSheet.RecipeFilterAppliedListener {

    private var filterButton: FloatingActionButton? = null
    private var toolbar: Toolbar? = null
    private var interactor: RecipeInteractor? = null
    private var filters: java.util.ArrayList<RecipeFiltersEntity>? = null
    /**
     * Starts as an empty string, but onAttach can set it to null from the arguments; when null, no
     * "q" parameter is sent.
     */
    private var query: String? = ""


    /**
     * The button is created with ic_filter_applied, so clearing filters switches it to the
     * ic_filter_new icon.
     */
    override fun onFiltersCleared() {
      filterButton?.setImageResource(DrawableIds.ic_filter_new)
    }

    override fun onFiltersApplied(
        filtersEntityList: java.util.ArrayList<RecipeFiltersEntity>?,
        isFromSearch: Boolean
    ) {
        // The current activity is finished before the new RecipeFilterActivity starts, and the new
        // screen gets an empty query together with the newly chosen filter list.
        activity?.finish()
        startActivity(
            RecipeFilterActivity.newIntent(
                requireContext(),
                "",
                filtersEntityList
            )
        )
    }
    
    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The interactor exists only after attach; until then the interactor?. call in fetchData
        // does nothing.
        interactor = RecipeInteractor(
            RecipeNetworkSource(context, RetrofitFactory.getRetrofit())
        )
        if (arguments != null) {
            // These keys must match the ones written in newInstance.
            filters = arguments?.getParcelableArrayList<RecipeFiltersEntity>("recipe_filter_entity_list")
            query = arguments?.getString("recipe_filter_query_param")
        }
    }

    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        // A request is sent only when the base view model allows it and isListEmpty is false.
        if (baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
            // When offline, the empty state is shown and no request is made.
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            onLoadStarted()
            val params = HashMap<String, String>()
            query?.let {
                params["q"] = it
            }
            // The page number comes from the base class totalCount.
            params["page"] = totalCount.toString()
            filters?.forEach {
                if (it.filterData != null) {
                    // Builds one value per group. For example, a checkbox group with "veg" and
                    // "quick" selected gives "veg,quick," with a trailing comma. A slider with min
                    // 10 and max 30 gives "10,30".
                    var filtersParam = ""
                    it.filterData!!.forEach { filtersEntity ->
                        if (it.type.equals("checkbox", true)) {
                            if (filtersEntity.isSelected) {
                                filtersParam += filtersEntity.key + ","
                            }
                        } else if (it.type.equals("slider", true)) {
                            if (filtersEntity.isSeekBarSelected) {
                                filtersParam += "${filtersEntity.selectedMinValue},${filtersEntity.selectedMaxValue}"
                            }

                        }
                    }

                    if (it.key != null) {
                        // A group adds nothing when it has a null key or when none of its entries
                        // were selected.
                        if (!TextUtils.isEmpty(filtersParam)) {
                            params[it.key!!] = filtersParam
                        }
                    }
                }
            }
            // Observing with the fragment as owner ties the callback to this fragment's lifecycle.
            interactor?.returnFilterSearchResults(params)?.observe(this) { it ->
                if (it is Success) {
                    // The response arrives later, so the consume check is repeated before any view
                    // holders are added.
                    if (consumeCallback()) {
                        return@observe
                    }
                    it.data.response?.recipesList?.let { list ->
                        Logger.d("RecipeFilterSearchFrag", "recipe list: $list")
                        // An empty list still finishes the load but leaves hasMoreData unchanged.
                        // Only a null response or a null list clears it below.
                        if (list.isNotEmpty()) {
                            RecipeAnalytics.trackRecipeSearchClicked(query, list.size)
                            list.forEach { entity ->
                                addViewHolder(
                                    RecipeTypeTwoViewModel(
                                        RecipeEntityMapper.toLandingRecipeEntity(
                                            entity
                                        ), "recipe_1", Glide.with(this@RecipeFilterResultFragment)
                                    )
                                )
                            }
                        }
                        onLoadFinished()
                    } ?: kotlin.run {
                        // A missing response or recipe list sets hasMoreData to false before the
                        // load is finished.
                        baseRecyclerViewModel.setHasMoreData(false)
                        onLoadFinished()
                    }
                } else if (it is ApiError) {
                    if (consumeCallback()) {
                        return@observe
                    }
                    onLoadFinished()
                    // On an API error, the load is closed and the state reset before the server
                    // message is shown in a toast.
                    resetState()
                    ToastHelper.showToast(
                        requireContext(),
                        it.data?.message,
                        2
                    )
                } else if (it is Failure<*>) {
                    // The failure is logged before the consume check, so it is recorded even when
                    // the callback is consumed.
                    Logger.e(
                        "RecipeFilterSearchFrag",
                        "Failed to provide filter search results",
                        it.throwable
                    )
                    if (consumeCallback()) {
                        return@observe
                    }
                    resetState()
                    onLoadError(it.throwable)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.btn_retry -> {
                // Retry applies the same non-empty condition that fetchData checks before
                // requesting.
                if (!isListEmpty()) {
                    fetchData()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow is routed to the activity's back handling.
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()
        RecipeAnalytics.trackRecipeSearchScreen("RecipeFilterResultFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setPadding(0,0,0,0)
        WindowColors.setStatusBarColor(activity?.window, Color.WHITE)
        // The toolbar layout must be inflated into the third stub before thirdStubView can be
        // searched for it.
        inflateThirdStub(LayoutIds.toolbar)
        val viewStub = thirdStubView
        toolbar =
            viewStub?.findViewById(ViewIds.toolbar) as Toolbar?
        setHasOptionsMenu(true)
        toolbar?.let {
            setSupportActionBar(it)
        }
        // actionBar is only available once setSupportActionBar has run with the toolbar.
        actionBar?.let { actionBar ->
            with(actionBar) {
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setTitle(resources.getString(StringIds.recipe_recipes))
            }
        }

        filterButton =
            createFab(ColorResources.recipe_accent, DrawableIds.ic_filter_applied)
        // The sheet receives the current filters, and this fragment is registered as its listener
        // so results come back through onFiltersApplied or onFiltersCleared.
        filterButton?.setOnClickListener {
            val recipeFilterBottomSheet =
                RecipeFilterBottomSheet.newInstance(this.filters, false)
            recipeFilterBottomSheet.show(childFragmentManager, "tag_add_post_bs")
            recipeFilterBottomSheet.setListener(this)
            RecipeAnalytics.trackRecipeFilters()

        }

        // Hide the filter button while scrolling down, show it again while scrolling up
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Checking visibility first keeps the transition from restarting on every scroll
                // event in the same direction.
                if (dy > 0 && filterButton?.visibility == View.VISIBLE) {
                    filterButton?.let { hideWithTransition(it) }
                } else if (dy < 0 && filterButton?.visibility != View.VISIBLE) {
                    filterButton?.let { showWithTransition(it) }
                }
            }
        })
    }

    companion object {
        /**
         * Stores the list and query under the argument keys that onAttach reads. A null list is
         * stored as is and later leaves filters null, so no filter parameters are sent.
         */
        fun newInstance(
            query: String,
            recipeFiltersEntityList: java.util.ArrayList<RecipeFiltersEntity>?
        ): RecipeFilterResultFragment {
            val fragment =
                RecipeFilterResultFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "recipe_filter_entity_list",
                recipeFiltersEntityList
            )
            bundle.putString("recipe_filter_query_param", query)
            fragment.arguments = bundle
            return fragment
        }
    }
}
