/*
 * Shows the posts for one hashtag as a paged feed on top of the shared list machinery in
 * CommunityBaseFragment. onAttach reads the hashtag and page URL from the arguments and creates
 * the FollowViewModel. onViewCreated then styles the list, sets up the toolbar and starts watching
 * actionResultLiveData. fetchData asks the view model for posts and sends each successful response
 * through FeedModelsParser into the base list. A change to the profile block preference pushes an
 * event into actionResultLiveData, and that event clears the list and fetches it again.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.binding2.ViewModelBinder
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import com.dallenia.privario.ui.PrivaRioActivity
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.config.AppConfigManager
import coreui.StringIds
import androidx.lifecycle.ViewModelProvider
import app.emptystate.ListEmptyStateViewModel
import app.feed.parser.FeedModelsParser
import community.repository.FollowViewModel
import app.community.listeners.RewardUpdateCallbacks
import app.community.listeners.ShareCallbacks
import app.community.listeners.ViewClickCallback
import app.article.base.RecyclerRow
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import res.DrawableIds
import app.resources12.LayoutIds
import app.resources12.ViewIds
import community.response.FeedListResponse
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration

class CommunityHashTagFragment : CommunityBaseFragment(), ViewModelBinder, View.OnClickListener,
    ShareCallbacks, ViewClickCallback {

    private var hashtag: String? = null
    private var toolbar: Toolbar? = null
    private lateinit var viewModel: FollowViewModel

    private var communityPageUrl: String? = null

    companion object {
        /**
         * Only "hashtag" is put into the arguments, so communityPageUrl stays null unless a caller
         * also supplies "key_community_page_url".
         */
        fun newInstance(hashTag: String): CommunityHashTagFragment {
            return CommunityHashTagFragment().apply {
                arguments = Bundle().apply {
                    putString("hashtag", hashTag)
                }
            }
        }
    }

    /**
     * Does nothing while toolbar is null, so it must run after onViewCreated has inflated the stub
     * and found the toolbar; the action bar title is the raw hashtag.
     */
    private fun setupToolbar() {
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                title = hashtag
            }
        }
    }

    fun getCommunityPageUrl(): String? {
        return communityPageUrl
    }

    override fun createNoResultsInfo(): ListEmptyStateViewModel.ListIconPlaceHolder {
        return ListEmptyStateViewModel.ListIconPlaceHolder.ListIconPlaceHolderBuilder().setMessageRes(StringIds.recycler_label_no_result)
            .setDrawableRes(app.resources7.DrawableIds.ic_error_outline_black).build()
    }

    override fun fetchData() {

        // A callback consumed by the base class stops this load before any network check or
        // refresh starts.
        if (consumeCallback()) {
            return
        }
        // check internet connection
        if (!NetworkUtils.isConnected(requireContext())) {
            // When offline, the empty state is shown and no request is made.
            onLoadEmpty()
            return
        }
        // can swipe
        if (!getBaseRecyclerViewModel().canSwipe() || !getBaseRecyclerViewModel().canSwipe()) {
            return
        }
        // Refresh starts before the request, and every branch of the observer below ends it with
        // onLoadFinished or onLoadError.
        beginRefresh()
        // getContentIfNotHandled makes each result act once, so a re-delivered LiveData value does
        // not add the same posts twice.
        val hashTagObserver: (ConsumableEvent<ApiResult<FeedListResponse>>) -> Unit =
            {
                it.getContentIfNotHandled()?.let { result ->
                    when (result) {
                        is Success -> {
                            val response = result.data
                            response.run {
                                // process the loaded feed items
                                if (status) {

                                    // first page
                                    if (this@CommunityHashTagFragment.totalCount == 1) {
                                        animateListFromBottom()
                                    }

                                    val posts = feedItems
                                    // The parser turns the raw feed items into rows in the base
                                    // list, tagged with source "hashtag" and this fragment's page
                                    // URL.
                                    FeedModelsParser.Builder()
                                        .listApi(getBaseRecyclerViewModel().list)
                                        .fragment(this@CommunityHashTagFragment)
                                        .pageTypeUrl(getCommunityPageUrl())
                                        .parentFeedList(posts)
                                        .source("hashtag")
                                        .currentSnippet(null)
                                        .build()
                                        .dispatchFeedItems()

                                    // An empty page ends paging so the list stops asking for more.
                                    if (posts.isEmpty()) {
                                        getBaseRecyclerViewModel().setHasMoreData(false)
                                    }
                                    AppConfigManager.appUpdate?.let { checkAppUpdate(it) }
                                    feedListener?.onFeedLoaded(response)
                                    onLoadFinished()
                                } else {
                                    onLoadError(Throwable("loadData feedResponse data is null in CommunityHashTagFragment"))
                                }
                            }
                        }
                        is Failure -> {
                            // track the error
                            CommunityEventTracker.trackHashtagApiError(
                                getCommunityPageUrl(),
                                Log.getStackTraceString(result.exception)
                            )
                            onLoadError(result.exception)
                        }
                        is ApiError -> {
                            onLoadError(Throwable("getHashTagPosts returned an api error in CommunityHashTagFragment"))
                        }
                        else -> {}
                    }
                }

            }
        // get posts from server
        viewModel
            ?.getHashTagPosts(hashtag!!, totalCount.toString())
            ?.observe(viewLifecycleOwner, hashTagObserver)
    }

    override fun bindViewModel(viewModel: RecyclerRow) {

        // Used as a callback: the given row is removed from the shared list rather than bound.
        getBaseRecyclerViewModel().removeItem(viewModel)
    }

    override fun onShareArticle(webUrl: String, shareURL: String, articleId: String?) {
        val bundle = Bundle().apply {
            putString("web_url", webUrl)
            putString("share_url", shareURL)
            putString("article_id", articleId)
            putString("key_source", "community_post")
        }
        // The result for request code 500 comes back to this fragment's onActivityResult.
        startActivityForResult(
            SingleArticleDetailActivity.createIntent(requireContext(), bundle),
            500
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            hashtag = it.getString("hashtag")
            communityPageUrl = it.getString("key_community_page_url")
        }
        // The view model is scoped to this fragment, so it lasts across view re-creation while the
        // fragment stays alive.
        viewModel = ViewModelProvider(this)[FollowViewModel::class.java]
        // feedListener stays null when the host does not implement RewardUpdateCallbacks, and the
        // success path then skips it.
        feedListener = context as? RewardUpdateCallbacks
    }

    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_retry -> {
                // Retry fetches only when the list already has items; an empty list does nothing
                // here.
                if (!isListEmpty()) fetchData()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Check the key of the changed preference
        if ("profile_block_status".equals(key, ignoreCase = true)) {
            if (consumeCallback()) return

            // The posted event is picked up by the observer in onViewCreated, which clears the
            // list and loads again.
            actionResultLiveData.value =
                ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity is set to return RESULT_OK as soon as this view is created.
        activity?.setResult(Activity.RESULT_OK)

        //initiate recycler view
        getBinding().recyclerView.apply {

            setPadding(
                0,
                this@CommunityHashTagFragment.resources.getDimension(Dimens.card_padding).toInt(),
                0,
                0
            )
            // The RecyclerView is reset before the spacing decoration is added to it.
            reset()
            addItemDecoration(
                SpacingItemDecoration(
                    0,
                    0,
                    0,
                    this@CommunityHashTagFragment.resources.getDimension(Dimens.card_padding).toInt()
                )
            )
        }
        // The toolbar layout lives in the third stub, so the stub has to be inflated before
        // findViewById can return it.
        inflateThirdStub(LayoutIds.toolbar)
        setHasOptionsMenu(true)

        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        setupToolbar()

        // Each new event clears the list and then loads it from the start; an event that was
        // already handled is skipped.
        actionResultLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                reloadList()
                fetchData()
            }
        }

    }

    override fun onViewClicked(view: View) {

        val intent = PrivaRioActivity.createIntent(requireAppContext())
        intent.putExtra("addSticker", true)
        // The call goes through the activity, so the result for code 23 goes to the activity and
        // not to this fragment.
        activity?.startActivityForResult(intent, 23)
    }
}
