/*
 * Searches recipes by a typed query and by filter groups, then shows the results page by page in
 * the recycler list. Pressing the keyboard search action stores the trimmed query, reloads the
 * list and calls fetchData. fetchData turns the query, totalCount and the selected filters into a
 * query-parameter map for returnFilterSearchResults. A floating filter button opens
 * RecipeFilterBottomSheet, whose callbacks either apply the filters here and refetch, or finish
 * this activity and hand the query and filters to RecipeFilterActivity. Scrolling hides or shows
 * the button, and fabVisible remembers that state for when results arrive.
 */
package com.dallenia.recipe.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.network.RetrofitFactory
import app.engine.database.recipe.model.RecipeFiltersEntity
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dallenia.recipe.repository.RecipeInteractor
import app.crashlytics.Logger
import app.emptystate.ListEmptyStateViewModel
import core.extensions.hideKeyboard
import core.extensions.hideWithTransition
import core.extensions.setGone
import core.extensions.showWithTransition
import core.extensions.show as visible
import app.ui.NetworkUtils
import app.ui.WindowColors
import app.recipe.network.RecipeNetworkSource
import app.recycler.BaseRecyclerFragment
import app.resources15.ColorResources
import app.resources15.DrawableIds
import app.resources15.LayoutIds
import app.resources15.RecipeAnalytics
import app.resources15.RecipeEntityMapper
import resources.StringIds
import app.resources15.ViewIds
import result.ApiError
import result.Failure
import result.Success
import app.recipe.viewmodel.RecipeTypeTwoViewModel

class RecipeSearchFragment : BaseRecyclerFragment(),
    RecipeFilterBottomSheet.RecipeFilterAppliedListener {
    private var toolbar: Toolbar? = null
    private var speechButton: AppCompatImageView? = null
    private var clearButton: AppCompatImageView? = null
    private var searchField: AppCompatEditText? = null
    private var interactor: RecipeInteractor? = null
    private var filterFab: FloatingActionButton? = null
    /**
     * Set by the scroll listener: true after an upward scroll showed the button, false after a
     * downward scroll hid it. It is read when a page loads successfully.
     */
    private var fabVisible = false
    /**
     * Holds the trimmed text from the search field. It stays empty until the first search action
     * with a non-empty field.
     */
    private var query: String = ""
    /**
     * Filter groups received from the bottom sheet. They are passed back to
     * RecipeFilterBottomSheet.newInstance each time the button opens it.
     */
    private var filters: ArrayList<RecipeFiltersEntity>? = null
    /**
     * When true, the next fetchData reloads the list before requesting and then resets this flag.
     * It also selects the applied-filter icon when the view is created.
     */
    private var isFromSearch: Boolean = false

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(DrawableIds.ic_recipe_error)
            .build()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        interactor =
            RecipeInteractor(RecipeNetworkSource(context, RetrofitFactory.getRetrofit()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This layout provides the toolbar, the search field and the clear and speech buttons, so
        // it must be inflated before the findViewById calls below.
        inflateThirdStub(LayoutIds.layout_toolbar_recipe_search)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        WindowColors.setWindowBackgroundColor(activity?.window, -1)


        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)

        searchField = thirdStubView?.findViewById(ViewIds.et_search)
        clearButton = thirdStubView?.findViewById(ViewIds.img_clear)
        speechButton = thirdStubView?.findViewById(ViewIds.img_speech_to_text)

        searchField?.setHint(resources.getString(StringIds.recipe_search_recipes))


        binding.recyclerView.setupLayout()
        // The speech button stays hidden. The clear button starts hidden and is toggled by the
        // text watcher set up in setupListeners.
        speechButton?.setGone()
        toolbar?.let {
            setSupportActionBar(it)
        }
        actionBar?.let {
            it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
        }

        clearButton?.setGone()

        setupListeners()

        filterFab = if (isFromSearch) {
            createFab(ColorResources.recipe_accent, DrawableIds.ic_filter_applied)
        } else {
            createFab(ColorResources.recipe_accent, DrawableIds.ic_filter_new)
        }

        // The button starts hidden. It appears after a search action, on an upward scroll, or when
        // results arrive.
        filterFab?.setGone()


        filterFab?.setOnClickListener { view1: View? ->
            val recipeFilterBottomSheet = RecipeFilterBottomSheet.newInstance(filters, true)
            recipeFilterBottomSheet.show(childFragmentManager, "tag_add_post_bs")
            // The listener is attached after show. The sheet reports back through onFiltersApplied
            // and onFiltersCleared.
            recipeFilterBottomSheet.setListener(this)
            RecipeAnalytics.trackRecipeFilters()
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A positive dy hides a visible button, and a negative dy shows a hidden one. A dy
                // of zero changes nothing.
                if (dy > 0 && filterFab?.visibility == View.VISIBLE) {
                    fabVisible = false
                    filterFab?.hideWithTransition()
                } else if (dy < 0) {
                    if (filterFab?.visibility != View.VISIBLE) {
                        fabVisible = true
                        filterFab?.showWithTransition()
                    }
                }
            }
        })
    }

    override fun fetchData() {
        if (consumeCallback()) return
        // Nothing is requested while both the query and the filter list are empty, so opening the
        // screen alone does not search.
        if (query.length == 0 && (filters == null || filters!!.isEmpty())) return

        if (baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
            val isConnected = NetworkUtils.isNetworkConnected(requireContext())
            if (!isConnected) {
                // When offline, this screen shows the empty state rather than an error.
                onLoadEmpty()
                return
            }

            // Applied filters start a fresh result set: the list is reloaded once before the
            // request, and the flag is cleared so that later pages append.
            if (isFromSearch) {
                reloadList()
                isFromSearch = false
            }

            onLoadStarted()

            val queryParams = HashMap<String, String>()
            queryParams["q"] = query
            // totalCount is sent as the "page" value alongside the query "q".
            queryParams["page"] = totalCount.toString()

            // Each filter group becomes one query parameter: selected checkbox keys
            // joined with commas, or the slider's "min,max" range
            if (filters != null) {
                for (filter in filters!!) {
                    if (filter.filterData != null) {
                        var finalString = ""
                        for (entity in filter.filterData!!) {
                            // For example, selected checkbox keys "veg" and "quick" give
                            // "veg,quick," with a trailing comma. A selected slider with min 10
                            // and max 30 gives "10,30".
                            if (filter.type.equals("checkbox", true)) {
                                if (entity.isSelected) {
                                    finalString = "$finalString${entity.key},"
                                }
                            } else if (filter.type.equals(
                                    "slider",
                                    true
                                ) && entity.isSeekBarSelected
                            ) {
                                finalString = finalString + entity.selectedMinValue + "," +
                                        entity.selectedMaxValue
                            }

                        }

                        // Groups without a key, or with nothing selected, add no parameter.
                        if (filter.key != null && !TextUtils.isEmpty(finalString)) {
                            queryParams[filter.key!!] = finalString
                        }
                    }
                }
            }

            if (interactor != null) {
                interactor!!.returnFilterSearchResults(queryParams)?.observe(viewLifecycleOwner) { response ->
                    if (response is Success) {
                        // The keyboard is hidden and the button restored before the
                        // consumeCallback check, so both happen even when the result is then
                        // dropped.
                        searchField?.let { hideKeyboard(it) }
                        if (filterFab != null && filterFab!!.visibility != View.VISIBLE && fabVisible) {
                            filterFab!!.visible()
                        }
                        if (consumeCallback()) return@observe
                        val responseModel = response.response
                        val searchRecipeList = responseModel.response
                        if (searchRecipeList != null && searchRecipeList.recipesList != null) {
                            if (!searchRecipeList.recipesList.isNullOrEmpty()) {
                                // Analytics records the query and the number of recipes in this
                                // page only.
                                RecipeAnalytics.trackRecipeSearchClicked(
                                    query,
                                    searchRecipeList.recipesList!!.size
                                )
                                for (recipesList in searchRecipeList.recipesList!!) {
                                    val copy =
                                        RecipeEntityMapper.toLandingRecipeEntity(recipesList)
                                    addViewHolder(
                                        RecipeTypeTwoViewModel(
                                            copy,
                                            "recipe_1",
                                            Glide.with(this)
                                        )
                                    )
                                }
                                filterFab?.visibility = View.VISIBLE
                            } else {
                                // When totalCount is 1 and the list is empty, the empty state is
                                // shown and the filter button hidden. For any other totalCount,
                                // only paging stops.
                                if (totalCount == 1) {
                                    onLoadEmpty()
                                    filterFab?.visibility = View.GONE
                                }
                                baseRecyclerViewModel.setHasMoreData(false)
                            }
                            onLoadFinished()
                            return@observe
                        }
                        // The same totalCount check applies when the response model or its recipe
                        // list is null.
                        if (totalCount == 1) {
                            onLoadEmpty()
                            filterFab?.visibility = View.GONE
                        }
                        baseRecyclerViewModel.setHasMoreData(false)
                        onLoadFinished()
                    } else if (response is ApiError) {
                        onLoadFinished()
                        // The API error message is wrapped in a Throwable and passed to
                        // onLoadError after the load is finished.
                        onLoadError(Throwable(response.response?.message.toString()))
                    } else if (response is Failure) {
                        Logger.logException(
                            "RecipeSearchFragment",
                            "Could not fetch filtered search result",
                            response.throwable
                        )
                        // Failures are logged with their throwable, and onLoadError runs without a
                        // preceding onLoadFinished.
                        onLoadError(response.throwable)
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        clearButton?.setOnClickListener { view: View? ->
            val text: CharSequence? = searchField?.text
            // Clear only empties a non-empty field; the text watcher then hides the button.
            if (text != null && text.isNotEmpty()) {
                searchField?.setText("")
            }
        }

        searchField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Keeps the clear button visible exactly while the field holds text.
                if (!charSequence.isNullOrEmpty()) {
                        clearButton?.visible()
                } else {
                        clearButton?.setGone()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        searchField?.setOnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (searchField != null) {
                    if (searchField!!.length() > 0) {
                        query = searchField!!.text.toString().trim()
                        // The list is reloaded before fetchData, so a new query's results replace
                        // the old ones instead of appending.
                        reloadList()
                        filterFab?.visible()
                        fetchData()
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's home arrow behaves like the back button.
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onFiltersApplied(
        filtersEntityList: ArrayList<RecipeFiltersEntity>?,
        isFromSearch: Boolean
    ) {
        // The parameter shadows the field. When it is false, this activity finishes and
        // RecipeFilterActivity starts with the current query and filters. When it is true, the
        // field is set before fetchData so that the fetch reloads the list.
        if (activity != null && !isFromSearch) {
            activity?.finish()
        }
        this.isFromSearch = isFromSearch
        if (isFromSearch) {
            filters = filtersEntityList
            fetchData()
            filterFab?.setImageResource(DrawableIds.ic_filter_applied)
        } else {
            startActivity(RecipeFilterActivity.newIntent(requireContext(), query, filtersEntityList))
        }
    }

    override fun onFiltersCleared() {
        // Clearing only resets the button icon; the stored filters and the shown results stay.
        filterFab?.setImageResource(DrawableIds.ic_filter_new)
    }


    override fun onResume() {
        super.onResume()
        // The screen event is sent on every resume, not just the first one.
        RecipeAnalytics.trackRecipeSearchScreen("RecipeSearchFragment")
    }

    override fun onClick(view: View?) {
        if (view != null) {
            if (view.id == ViewIds.btn_retry) {
                // Retry refetches only when isListEmpty() is false, the same guard that fetchData
                // uses.
                if (!isListEmpty()) fetchData()

            }
        }
    }

    companion object {
        fun newInstance(): RecipeSearchFragment = RecipeSearchFragment()
    }
}
