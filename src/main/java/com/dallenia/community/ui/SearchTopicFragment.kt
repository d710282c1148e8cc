/*
 * Lets the user search topic groups by typing in a toolbar search box and lists the matches as
 * GroupQuestionRow items. Each text change is copied into queryText. Its callback reloads at once
 * when the text is empty, or else restarts a 700 ms debounce on searchHandler. Both paths end in
 * reloadList followed by fetchData, which reads the edit text and asks SearchViewModel for one
 * page of "group" results. Choosing a topic either finishes with it when the user is already a
 * member or offers a follow dialog. The debounce and the callback are set up in onViewCreated and
 * removed in onDestroyView.
 */
package com.dallenia.community.ui

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import app.ui.NetworkUtils
import app.ui.WindowColors
import com.bumptech.glide.Glide
import com.dallenia.community.data.dtos.search.SearchTypeResponse
import com.dallenia.profile.data.dtos.ParentTownGroup
import community.repository.CommunityViewModel2
import community.repository.RemoteSearchRepository
import community.repository.SearchViewModel
import community.post.GroupFollowHelper
import community.post.PostComposeTracker
import app.community.rows.GroupQuestionRow
import core.extensions.hideKeyboard
import app.resources12.ColorResources
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.StringRes2
import app.resources12.ViewIds
import result.ApiError
import result.Failure
import result.Success

class SearchTopicFragment : BaseRecyclerFragment(), GroupQuestionRow.GroupQuestionListener {

    companion object {

        fun create(): Fragment {
            return SearchTopicFragment()
        }
    }

    /**
     * These views come from the toolbar_search stub and stay null until setupSearchView runs.
     */
    private var searchEditText: AppCompatEditText? = null
    private var clearButton: AppCompatImageView? = null
    private var speechButton: AppCompatImageView? = null
    /**
     * Assigned in onCreate, so fetchData must not run before that.
     */
    private lateinit var viewModel: SearchViewModel
    /**
     * Mirrors the search box text; each change notifies queryCallback, which drives the debounce.
     */
    var queryText = ObservableField("")
    /**
     * Holds the pending debounced search. Each change removes the previous runnable before
     * posting, so at most one is queued.
     */
    private val searchHandler = Handler()
    private val debounceRunnable = Runnable { runDebouncedSearch() }
    private var queryCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Runs when the debounce fires and calls the same reloadList and fetchData pair that the
     * empty-text path uses.
     */
    private fun runDebouncedSearch() {
        if (queryText.get() != null) {
            reloadList()
            fetchData()
        }
    }

    private fun setupToolbar() {
        // Makes no changes when the stub has no toolbar or no action bar is set.
        val toolbar = this.thirdStubView?.findViewById<Toolbar>(ViewIds.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            val actionBar = this.actionBar
            if (actionBar != null) {
                // Home navigation with the back arrow icon and an empty title
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                actionBar.setTitle("")
            }
        }
    }

    /**
     * Looks up its views in thirdStubView, so it must follow inflateThirdStub.
     */
    private fun setupSearchView() {
        searchEditText = thirdStubView?.findViewById<AppCompatEditText?>(ViewIds.et_search)
        speechButton = thirdStubView?.findViewById<AppCompatImageView?>(ViewIds.img_speech_to_text)
        clearButton = thirdStubView?.findViewById<AppCompatImageView?>(ViewIds.clear_text)
        clearButton?.setOnClickListener(this)
        searchEditText?.setHint(StringRes2.community_topic_search)
        searchEditText?.setFocusableInTouchMode(true)
        searchEditText?.setFocusable(true)
        searchEditText?.setClickable(false)
        searchEditText?.requestFocus()
        // The speech-to-text button in the shared layout is hidden here.
        speechButton?.visibility = View.GONE
        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Empty text hides the clear button and stores "". Otherwise the button is shown and
            // the text is copied, which notifies queryCallback.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)){
                    clearButton?.visibility = View.GONE
                    queryText.set("")
                }else {
                    clearButton?.visibility = View.VISIBLE
                    queryText.set(s.toString())
                }
            }

        })
    }

    /**
     * Each featureCard entry is cast to ParentTownGroup, so an item of another type throws
     * ClassCastException. A null featureCard adds nothing.
     */
    private fun showSearchTopics(response: SearchTypeResponse) {
        response.featureCard?.let {
            Logger.log("SearchTopicFragment","Number of topics found :"+it.size)
            for(i in 0 until it.size){
                val group = it[i] as ParentTownGroup
                addViewHolder(
                    GroupQuestionRow(
                        group,
                        this,
                        Glide.with(this)
                    )
                )
            }
        }
    }

    /**
     * The query is read from the edit text, not from queryText. If the edit text is null,
     * null.toString() gives "null", so that string is skipped along with empty text; no request is
     * made, and a list that was just cleared stays empty. A page is requested only while
     * canSwipe() holds and isListEmpty() is false, with totalCount passed as text.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        val searchQuery = searchEditText?.text.toString()
        Logger.log("SearchTopicFragment","searchQuery :"+searchQuery)
        if(!TextUtils.isEmpty(searchQuery) && searchQuery != "null") {
            if(baseRecyclerViewModel.canSwipe() && !isListEmpty()) {
                loadPage()
                viewModel.search("group",searchQuery,totalCount.toString()).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Success -> {
                            // Each listSearchType entry may carry several topics in its
                            // featureCard, so one page can add more rows than it has entries.
                            val response = result.data.listSearchType
                            if (response.isNotEmpty()){
                                response.forEach { showSearchTopics(it) }
                            } else {
                                // An empty page ends paging; onLoadFinished runs either way.
                                baseRecyclerViewModel.setHasMoreData(false)
                            }
                            onLoadFinished()
                            // The keyboard is hidden on every outcome: success, API error and
                            // failure.
                            hideKeyboard()
                        }

                        is ApiError -> {
                            hideKeyboard()
                            // The API error body is not read; a fixed message is passed to
                            // onLoadError instead.
                            onLoadError(Exception("Search request failed"))
                        }

                        is Failure -> {
                            hideKeyboard()
                            onLoadError(result.throwable)
                        }
                    }
                }
            }
        }
    }

    override fun onTopicSelected(group: ParentTownGroup?) {
        Logger.log("SearchTopicFragment", "Search topic selected  :" + group?.name)
        // Scoped to this fragment, so later selections get the same CommunityViewModel2 while the
        // fragment lives.
        val communityViewModel = ViewModelProvider(this)[CommunityViewModel2::class.java]
        val groupFollow = GroupFollowHelper(communityViewModel)
        // Both branches log the selection, with true when the user already belongs to the group. A
        // null group still logs, with the id text "null".
        if (groupFollow.isMember(group)) {
            PostComposeTracker.logSearchedTopicFollow(
                group?.id.toString(),
                group?.name,
                true
            )
            groupFollow.finishWithTopic(requireActivity(), group)
        } else {
            PostComposeTracker.logSearchedTopicFollow(
                group?.id.toString(),
                group?.name,
                false
            )
            groupFollow.showFollowTopicDialog(requireActivity(), viewLifecycleOwner, group)
        }
    }

    override fun onClick(view: View?) {
        when {
            view != null && view.id == ViewIds.clear_text -> {
                // Setting empty text runs afterTextChanged, which empties queryText and, through
                // queryCallback, reloads at once without the debounce.
                searchEditText?.setText("")
            }
            view != null && view.id == ViewIds.btn_retry -> {
                if (!isListEmpty()) {
                    fetchData()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Built directly instead of through ViewModelProvider, so every onCreate makes a new
        // instance with its own repository, and it does not outlive the fragment.
        viewModel = SearchViewModel(RemoteSearchRepository(RetrofitFactory.getRetrofit()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            // Returning true marks the home item as handled, so super is not consulted.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stub must be inflated first, because setupSearchView and setupToolbar both look up
        // their views in it.
        inflateThirdStub(LayoutIds.toolbar_search)
        setupSearchView()
        setupToolbar()

        WindowColors.setWindowBackgroundFromResource(
            requireContext(),
            this.activity?.window,
            ColorResources.white
        )

        // Empty text cancels any pending search and reloads immediately. Other text cancels and
        // reposts the runnable, so typing "cat" with under 700 ms between keys runs one search,
        // 700 ms after the last key.
        queryCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (TextUtils.isEmpty(queryText.get())) {
                    searchHandler.removeCallbacks(debounceRunnable)
                    reloadList()
                    fetchData()
                } else {
                    searchHandler.removeCallbacks(debounceRunnable)
                    searchHandler.postDelayed(debounceRunnable, 700L)
                }
            }
        }
        queryCallback?.let { queryText.addOnPropertyChangedCallback(it) }
    }

    override fun onDestroyView() {
        // Removing the pending runnable keeps a search from running after the view is gone, when
        // viewLifecycleOwner in fetchData is no longer available. The callback is removed because
        // queryText lives with the fragment and would otherwise keep notifying it.
        searchHandler.removeCallbacks(debounceRunnable)
        queryCallback?.let { queryText.removeOnPropertyChangedCallback(it) }
        queryCallback = null
        super.onDestroyView()
    }
}
