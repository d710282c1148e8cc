/*
 * Fragment that lists recent searches and category suggestions in a recycler and starts searches
 * through a SearchViewModel. onCreate must run first, since it builds the interactor and divider
 * that every later call uses. onViewCreated loads the category array and subscribes to two
 * LiveData channels. The rows it adds post into these channels, which route taps to the parent's
 * title or to a background search. Result callbacks reload the history after a search succeeds, or
 * show a toast on failure.
 */
package com.dallenia.community.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.feature.experience.AppDatabaseProvider
import app.community.rows.CategorySearchModel
import app.community.rows.SearchHistoryRow
import app.community.rows.SearchTitleViewModel
import app.recycler.BaseRecyclerFragment
import resource.R
import app.resources2.ListDividerDecoration
import app.ui.ToastHelper
import community.repository.SearchRepository
import community.repository.SearchViewModel
import core.extensions.hideKeyboard
import core.extensions.setBackgroundFromRes
import search.SearchTerm
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class SearchSuggestionsFragment : BaseRecyclerFragment() {
    /**
     * Stays null until onViewCreated, so showSuggestions called earlier adds no rows.
     */
    private var searchArray: Array<String>? = null
    lateinit var interactor: SearchViewModel
    lateinit var dividerDecor: ListDividerDecoration

    /**
     * Live data observed by this fragment.
     * **/
    private val suggestionsLiveData = MutableLiveData<String>()
    /**
     * Handed to each category row; values posted here run loadSuggestions.
     */
    private val queryLiveData = MutableLiveData<String>()

    // Runs the search without handling the result.
    private fun loadSuggestions(searchTerm: String) {
        // Observed with the view lifecycle, so the observer goes away when the view is destroyed;
        // any result is dropped by the no-op callback.
        interactor.search(SearchTerm(searchTerm)).observe(viewLifecycleOwner, CallbackObserver(
            NoOpCallback.NO_OP))
    }

    private fun notifyParentTitle(title: String) {
        // Has an effect only when this fragment is hosted by a RecentSearchFragment; otherwise the
        // title is ignored.
        if (parentFragment is RecentSearchFragment) (parentFragment as RecentSearchFragment).setSearchQuery(
            title)
    }

    fun performSearch(searchTerm: String) {
        retry()
        // Observed with the fragment's lifecycle rather than the view's, so the observer outlives
        // a destroyed view.
        interactor.search(SearchTerm(searchTerm))
            .observe(this, CallbackObserver<ApiResult<List<SearchTerm>>> { r ->
                when (r) {
                    is Success -> {
                        // A successful search reloads the history, so the new term can appear in
                        // the list.
                        loadRecentSearches()
                    }

                    is Failure -> {
                        // When consumeCallback() returns true, the failure is swallowed with no
                        // toast; ApiError below always shows one.
                        if (consumeCallback()) return@CallbackObserver
                        ToastHelper.showToast(requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2)

                    }

                    is ApiError -> {
                        ToastHelper.showToast(requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2)
                    }
                }
            })
    }

    fun showSuggestions(searchTerm: String) {
        retry()
        // The count check stops repeated calls from stacking the divider. For example, if one
        // decoration is already present, the divider is added to make two, and later calls skip
        // it.
        if (binding.recyclerView.itemDecorationCount < 2) binding.recyclerView.addItemDecoration(dividerDecor)
        if (searchArray != null) {
            for (i in searchArray!!.indices) {
                // One row per array entry, labelled "<in-label> <entry>" and carrying its index. A
                // three-entry array gives rows 0, 1 and 2.
                addViewHolder(CategorySearchModel(searchTerm,
                    "${getString(R.string.community_label_in)} ${searchArray!![i]}",
                    i,
                    queryLiveData))
            }
        }
    }

    companion object {
        fun newInstance(): SearchSuggestionsFragment {
            return SearchSuggestionsFragment()
        }
    }

    override fun fetchData() {
        loadRecentSearches()
    }

    override fun onClick(v: View?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the home item.
        setHasOptionsMenu(true)
        dividerDecor = ListDividerDecoration(requireContext(), R.drawable.inset_for_divider)
        interactor = SearchViewModel(
            SearchRepository(AppDatabaseProvider.getInstance(requireContext()).searchHistoryDao())
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            // Back is triggered first and the keyboard hidden after; the superclass result is
            // still returned, even for home.
            hideKeyboard(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers use viewLifecycleOwner, so they are removed with the view and added
        // again when it is recreated.
        resetState()
        /**
         * Set background color.
         * */
        binding.recyclerView.setBackgroundFromRes(R.color.white)
        /**
         * Read search array from resources.
         * */
        searchArray = resources.getStringArray(R.array.community_search_array)
        suggestionsLiveData.observe(viewLifecycleOwner, CallbackObserver { term ->
            notifyParentTitle(term)
        })
        queryLiveData.observe(viewLifecycleOwner, CallbackObserver { query ->
            loadSuggestions(query)
        })
    }

    /**
     * Loads the recent searches and shows the latest five of them.
     * */
    fun loadRecentSearches() {
        retry()
        showProgress()
        interactor.recentSearches()
            .observe(this, CallbackObserver<ApiResult<List<SearchTerm>>> { r ->
                when (r) {
                    is Success -> {
                        val data = r.data
                        if (data.size > 0) {
                            /**
                             * Add recent search title
                             * **/
                            addViewHolder(SearchTitleViewModel(getString(R.string.community_srch_label_recent_search),
                                this))
                            // Takes the last five entries in reverse order. For [a,b,c,d,e,f,g]
                            // the rows are g, f, e, d, c; map is used only for its side effect.
                            data.asReversed().take(5).map {
                                addViewHolder(SearchHistoryRow(it.term, suggestionsLiveData))
                            }
                        }
                        // Loading is finished even when the list is empty, in which case no title
                        // or rows are added.
                        onLoadFinished()
                        baseRecyclerViewModel?.listVisibility?.set(View.GONE)
                    }

                    is Failure -> {
                        ToastHelper.showToast(requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2)
                        // Failure passes its error on to onLoadError, while ApiError below only
                        // ends loading.
                        onLoadError(r.error)
                    }

                    is ApiError -> {
                        ToastHelper.showToast(requireContext(),
                            getString(R.string.recycler_something_went_wrong),
                            2)
                        onLoadFinished()
                    }
                }
            })
    }

    /**
     * This function will open search results
     * A separate activity will be triggered.
     * **/
    fun openSearchResults(query: String) {
        val bundle = Bundle()
        bundle.putString("searchQuery", query)
        // The activity starts only while a context is available; the query travels in the bundle
        // under "searchQuery".
        context?.also { ctx ->
            ctx.startActivity(
                SearchRecentsActivity.newIntent(requireActivity(), bundle)
            )
        }
    }

    fun observeResultCount() {
        interactor.resultCount().observe(this, CallbackObserver { r ->
            when (r) {
                is Success -> {
                    // Only a successful count triggers retry(); both failure branches are ignored.
                    retry()
                }

                is Failure -> {
                }

                is ApiError -> {
                }
            }
        })
    }
}
