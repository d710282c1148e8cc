/*
 * Shows the posts tagged with one hashtag as a three-column photo grid and loads further pages on
 * demand. onAttach takes the hashtag from the fragment arguments. fetchData then asks
 * communityViewModel for posts at the current totalCount and passes each delivered event to
 * handleFeedResult, which wraps every post in a grid row or marks the end of the data. A change of
 * the profile block preference posts to actionResultLiveData, and its observer, set up in
 * onViewCreated, clears the list and fetches again.
 */
package com.dallenia.community.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import app.article.base.LoadMoreRow
import app.article.base.ProgressRow
import app.cache.ModelCache
import app.community.rows.CommunityPhotoGridModel
import app.community.rows.PrivaRioStateHolder
import app.crashlytics.Logger
import app.resources2.AppPrefs
import app.ui.ConsumableEvent as Event
import app.ui.NetworkUtils
import com.dallenia.community.data.dtos.feed.PrivaRioFeedList
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.ResponseModel
import app.resources12.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Use [PrivaRioHashtagFragment.newInstance] to create instances of this fragment.
 *
 */

class PrivaRioHashtagFragment: CommunityBaseFragment(), View.OnClickListener {
    /**
     * Null until onViewCreated finds it in the inflated toolbar stub; setupBackToolbar does
     * nothing while it is null.
     */
    private var toolbar: Toolbar? = null
    /**
     * Empty until onAttach copies it from the arguments; it is sent unchanged with every page
     * request.
     */
    private var hashtag = ""


    companion object {

        /**
         * Stores the tag under CommunityPrivaRioHashTagActivity.KEY_HASHTAG, while onAttach reads
         * the literal key "hashtag", so both must name the same key for the tag to arrive.
         */
        fun newInstance(hashTag: String?): PrivaRioHashtagFragment {
            val fragment = PrivaRioHashtagFragment()
            val bundle = Bundle()
            bundle.putString(CommunityPrivaRioHashTagActivity.KEY_HASHTAG, hashTag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * getContentIfNotHandled hands out a result only once, so a redelivered event does nothing. A
     * null response or null feeds makes the let chain yield null and fall to the elvis branch, and
     * an empty list takes the else branch. All three cases end paging with setHasMoreData(false)
     * before onLoadFinished runs.
     */
    private fun handleFeedResult(event: Event<*>) {
        (event.getContentIfNotHandled() as ApiResult<*>?)?.let { result ->
            when (result) {
                is Success<*> -> {
                    if (consumeCallback()) {
                        return@let
                    }
                    val feed = (result.data as Response<PrivaRioFeedList>)
                    feed.response?.let { it ->
                        it.feeds?.let { feeds ->
                            if (feeds.isNotEmpty()) {
                                // The entrance animation runs only when totalCount is exactly 1 at
                                // the moment a non-empty page arrives.
                                if (totalCount == 1) {
                                    animateListFromBottom()
                                }
                                feeds.forEach { post ->
                                    val modelId = ModelCache.nextId()
                                    val model = PrivaRioStateHolder(
                                        this,
                                        post,
                                        modelId,
                                        this,
                                        ""
                                    )
                                    model.addInteractionListener(this)
                                    addViewHolder(
                                        CommunityPhotoGridModel(
                                            model,
                                            this
                                        )
                                    )
                                }
                            } else {
                                baseRecyclerViewModel.setHasMoreData(false)
                            }
                        }
                    } ?: baseRecyclerViewModel.setHasMoreData(false)
                    onLoadFinished()
                }
                is ApiError -> {
                    // A null body yields Throwable(null), so onLoadError still runs, only without
                    // a message.
                    val error: ResponseModel? = result.data as Response<*>?
                    onLoadError(Throwable(error?.message))
                }
                is Failure -> {
                    Logger.logError("CommunityBaseFragment", "Exception ", result.throwable)
                    onLoadError(result.throwable)
                }
            }
        }
    }

    /**
     * Does nothing when consumeCallback() returns true or canSwipe() is false. Without a network
     * it shows the empty state and sends no request. Each call observes a new LiveData from
     * getHashTagPhotoBooths, bound to viewLifecycleOwner so that delivery stops once the view is
     * destroyed.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }
        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty();
                return
            }
            onLoadStarted();
            communityViewModel?.getHashTagPhotoBooths(
                hashtag,
                totalCount.toString()
            )?.observe(viewLifecycleOwner) { event ->
                handleFeedResult(event)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            bundle.getString("hashtag")?.let { v ->
                hashtag = v
            }
        }
    }

    override fun onClick(view: View?) {
        when {
            view != null && view.id == ViewIds.btn_retry -> {
                // Retry refetches only while the list is not empty.
                if (!isListEmpty()) {
                    fetchData()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow triggers back navigation, but the value from super is still returned
        // rather than true.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The key is matched ignoring case. The posted Event is never null, so the observer in
        // onViewCreated reloads whatever the blocked value is.
        if ("profile_block_status".equals(key, true)) {
            if (consumeCallback()) {
                return
            }
            actionResultLiveData.value = Event(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

    private fun setupBackToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            // Home navigation with the back arrow icon
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Three columns; the span lookup below uses the same count for full-width rows.
        setGridLayout(3)
        binding.recyclerView.removeItemDecoration(binding.recyclerView.mVerticalSpaceItemDecoration)
        // The stub must be inflated before the toolbar can be looked up in thirdStubView.
        inflateThirdStub(LayoutIds.toolbar)
        toolbar = thirdStubView?.findViewById<Toolbar>(ViewIds.toolbar)
        setHasOptionsMenu(true)
        setupBackToolbar()
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.let {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // LoadMoreRow and ProgressRow span all 3 columns and every other row takes one.
                // With 7 posts and a trailing ProgressRow, the grid shows rows of 3, 3 and 1, then
                // the progress row on its own line.
                override fun getSpanSize(position: Int): Int {
                    return if (baseRecyclerViewModel.getItem(position) is LoadMoreRow || baseRecyclerViewModel.getItem(
                            position
                        ) is ProgressRow) 3 else 1
                }
            }
        }
        // The content is only a trigger: any unhandled event clears the list and fetches from the
        // start.
        actionResultLiveData.observe(
            viewLifecycleOwner
        ) { event ->
            event.getContentIfNotHandled()?.let {
                reloadList()
                fetchData()
            }
        }
    }
}
