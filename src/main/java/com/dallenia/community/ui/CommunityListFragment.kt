/*
 * Shows a paged list of community posts whose endpoint path and request type come from the
 * fragment arguments, and picks layout, padding, empty-state art and screen tracking by that path.
 * onAttach reads the arguments before any view work, onViewCreated sets up the list and observes
 * action events, onResume adjusts per-page layout and tracking, and fetchData builds the request
 * and observes the view model's result. A successful page goes to FeedModelsParser, after which
 * poll or booth pages get native ad rows through NativeAdFeedInjector. A change to the profile
 * block preference posts an event that makes the view reload and fetch again. requestParams and
 * the inherited totalCount are shared across fetches, and the code treats totalCount == 1 as the
 * first page.
 */
package com.dallenia.community.ui

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import com.dallenia.privario.ui.PrivaRioActivity
import community.response.FeedListResponse
import app.model.typed.Typed as FeedModel
import app.ads.model.TapAdModel
import app.article.base.LoadMoreRow
import app.article.base.ProgressRow
import app.article.base.RecyclerRow
import app.community.listeners.RewardUpdateCallbacks
import app.community.listeners.ShareCallbacks
import app.community.listeners.ViewClickCallback
import app.community.rows.AskQuestionWidgetViewModel
import app.config.AppConfigManager
import app.core.coroutines.DeviceInfo
import app.core.coroutines.DeviceUtils
import app.crashlytics.Logger
import app.emptystate.ListEmptyStateViewModel.ListIconPlaceHolder
import app.feature.experience.AppDatabaseProvider
import app.feed.parser.FeedModelsParser
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import app.resources2.ToolbarHelper
import app.topics.ParentTopicGroupDao
import app.ui.ConsumableEvent
import app.ui.NetworkUtils
import app.ui.binding2.ViewModelBinder
import ads.NativeAdFeedInjector
import core.extensions.updateStatusBar
import app.resources12.ColorResources
import app.resources12.CommunityEventTracker
import app.resources12.Dimens
import resources.DrawableIds
import app.resources12.LayoutIds
import resources.StringRes
import app.resources12.ViewIds
import w7.MenuToolsDao
import result.ApiError
import result.Failure
import result.Success
import clicks.ShareClickListener

/**
 * Implements several row and share callback interfaces so feed rows and the parser can call back
 * into this fragment; the class is open, so it can be subclassed.
 */
open class CommunityListFragment : CommunityBaseFragment(), ViewModelBinder, ShareCallbacks,
    View.OnClickListener, ShareClickListener, ViewClickCallback {

    /**
     * Both DAOs are assigned in onAttach, so reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuToolsDao: MenuToolsDao
    private lateinit var parentTopicGroupDao: ParentTopicGroupDao

    // region private properties
    private var isFromHomeScreen: Boolean = false
    private var toolbar: Toolbar? = null
    private var newsFeedChecked = false
    private var isInCommunityPager = false
    private var pageType: String? = null
    private var pageUrl: String? = null
    private var userId: String? = null
    /**
     * Reused for every fetch: page and device keys are overwritten on each call, and entries are
     * never removed.
     */
    private val requestParams = hashMapOf<String, String>()
    private var contentView: View? = null
    private var showQuestionBox: Boolean = true
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Ad items already handed to the injector; this list and boothItems are cleared only on the
     * first page, so later pages keep adding to the same list.
     */
    private var pollItems = ArrayList<TapAdModel>()
    private var boothItems = ArrayList<TapAdModel>()
    /**
     * Tracks the hidden state from onHiddenChanged, starting as visible.
     */
    private var isVisibleToUser: Boolean = true
    // endregion

    companion object {

        /**
         * The bundle is stored as is; with a null bundle onAttach reads nothing, so pageUrl and
         * pageType stay null and showQuestionBox stays true.
         */
        fun newInstance(bundle: Bundle?): CommunityListFragment {
            val fragment = CommunityListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reacts only to the profile block key, compared ignoring case; any other key is ignored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when {
            "profile_block_status".equals(key, true) -> {
                if (consumeCallback()) return
                // The posted value is the current blocked flag, but the observer in onViewCreated
                // reloads and fetches whatever the value is.
                actionResultLiveData.value = ConsumableEvent(AppPrefs.isProfileBlocked(requireContext()))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("CommunityListFragment", "source is ${arguments?.getString("key_source")}")

        // Exact, case-sensitive match: the photo page uses a 3-column grid padded on all sides,
        // and every other page uses a list with top padding and bottom spacing under each item.
        if (pageUrl == "booth/user/get") {
            setGridLayout(3)
            binding.recyclerView.setPadding(resources.getDimension(Dimens.card_padding).toInt(), resources.getDimension(Dimens.card_padding).toInt(), resources.getDimension(Dimens.card_padding).toInt(), resources.getDimension(Dimens.card_padding).toInt())
        } else {
            binding.recyclerView.setPadding(0, resources.getDimension(Dimens.card_padding).toInt(), 0, 0)
            binding.recyclerView.reset()
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, 0, 0, resources.getDimension(Dimens.card_padding).toInt()))
        }

        if(isFromHomeScreen)
            setupToolbar()

        (activity as? com.dallenia.utils.activity.BaseActivity)?.showGenericNotificationPopUp(arguments, "CommunityListFragment")

        // The observer is bound to the view lifecycle, and it acts only when contentIfNotHandled
        // returns content, so an event that was already handled does not trigger a second reload.
        actionResultLiveData.observe(viewLifecycleOwner, Observer {
            it.contentIfNotHandled?.let {
                reloadList()
                fetchData()
            }
        })
    }

    private fun setupToolbar() {
        // The stub must be inflated before its views can be found; if it is missing, toolbar stays
        // null and the safe calls below skip the setup.
        inflateThirdStub(LayoutIds.search_toolbar_layout)

        toolbar = thirdStubView?.findViewById(ViewIds.headerToolbar)

        thirdStubView?.findViewById<View>(ViewIds.et_search)?.setOnClickListener {
            CommunityEventTracker.trackHeaderSearchClick()
            startActivity(SearchLandingActivity.newIntent(requireContext()))
        }

        toolbar?.let { ToolbarHelper.setupToolbar(requireActivity(), it, ColorResources.white) }
    }

    /**
     * Arguments are read here, and attach runs before onViewCreated and onResume, so pageUrl and
     * pageType are already set when those branch on them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            pageType = it.getString("key_community_page_type")
            pageUrl = it.getString("key_community_page_url")
            userId = it.getString("KEY_USER_ID")
            showQuestionBox = it.getBoolean("show_question_box", true)
            isInCommunityPager = it.getBoolean("extra_is_in_community_pager", false)
            if(it.containsKey("KEY_IS_FROM_HOME_SCREEN")) {
                isFromHomeScreen = it.getBoolean("KEY_IS_FROM_HOME_SCREEN", false)
            }
        }
        menuToolsDao = AppDatabaseProvider.getInstance(requireContext()).menuToolsDao()
        parentTopicGroupDao = AppDatabaseProvider.getInstance(requireContext()).parentTopicGroupDao()

        Logger.log("CommunityListFragment", "onAttach $pageType")

        // The feed listener is set only when the host implements RewardUpdateCallbacks; otherwise
        // it keeps whatever value it had.
        if (context is RewardUpdateCallbacks) feedListener = context
    }


    override fun onResume() {
        super.onResume()

        if (isFromHomeScreen) {
            setupToolbarImage(toolbar)
        }
        updateStatusBar(this)

        // Matched ignoring case; a span lookup is installed only when the resulting manager is a
        // GridLayoutManager.
        if (pageUrl.equals("groups/find", true)) {
            setStaggeredLayout(2)
            binding.recyclerView.reset()
            baseRecyclerViewModel.stopLoading()
            if (binding.recyclerView.layoutManager is GridLayoutManager) {
                val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Load-more and progress rows return span 2, so they fill a whole row of
                        // the 2-column grid, while each post takes one column.
                        if (baseRecyclerViewModel.getItem(position) is LoadMoreRow || baseRecyclerViewModel.getItem(position) is ProgressRow) {
                            return 2
                        }
                        return 1
                    }
                }
            }
        } else if (pageUrl.equals("booth/user/get", true)) {
            // The photo grid is redrawn on every resume.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.recyclerView.invalidate()
        }

        Logger.log("CommunityListFragment", "onResume of Community Fragment, isVisible : $isVisible")

        // pageType is nullable, and the nullable equals returns false for null, so no screen is
        // tracked then.
        if (pageType.equals("booth")) {
            CommunityEventTracker.trackPrivarioScreen()
        } else if (pageType.equals("poll")) {
            CommunityEventTracker.trackPollsScreen()
        }

        // The "my" screens are tracked only when the shown user id equals the stored one.
        if (userId.equals(AppPrefs.getUserId(requireContext()))) {
            if (pageUrl.equals("user/questions")) {
                CommunityEventTracker.trackMyPostsScreen()
            } else if (pageUrl.equals("user/answers")) {
                CommunityEventTracker.trackMyAnswersScreen()
            } else if (pageUrl.equals("booth/user/get")) {
                CommunityEventTracker.trackMyPhotosScreen()
            }
        }
    }

    /**
     * Chooses the empty-state icon by pageUrl; a null or unmatched path gets the generic error
     * icon.
     */
    override fun createNoResultsInfo(): ListIconPlaceHolder {
        return when (pageUrl) {
            "user/questions" -> {
                ListIconPlaceHolder.ListIconPlaceHolderBuilder()
                        .setMessageRes(StringRes.recycler_label_no_result)
                        .setDrawableRes(DrawableIds.ic_question_post)
                        .build()
            }
            "user/answers" -> {
                ListIconPlaceHolder.ListIconPlaceHolderBuilder()
                        .setMessageRes(StringRes.recycler_label_no_result)
                        .setDrawableRes(DrawableIds.ic_replies)
                        .build()
            }
            "booth/user/get" -> {
                ListIconPlaceHolder.ListIconPlaceHolderBuilder()
                        .setMessageRes(StringRes.recycler_label_no_result)
                        .setDrawableRes(DrawableIds.ic_photos)
                        .build()
            }
            else -> {
                ListIconPlaceHolder.ListIconPlaceHolderBuilder()
                        .setMessageRes(recyclerres.StringIds.recycler_label_no_result)
                        .setDrawableRes(recyclerres.RecyclerDrawableIds.ic_error_outline_black)
                        .build()
            }
        }
    }

    /**
     * Does nothing once the list reports no more data, and shows the empty state when the device
     * is offline.
     */
    override fun fetchData() {
        if (consumeCallback()) {
            return
        }

        if (baseRecyclerViewModel.list.hasMore()) {
            if (NetworkUtils.isNetworkConnected(requireContext())) {
                val context = requireContext()

                onLoadStarted()
                // The question box is considered only outside the profile and posts/photos
                // activities and for types other than poll and unanswered; addQuestionBoxItem
                // applies further checks.
                if (context !is ProfileActivity && context !is MyPostAnswersPhotosActivity) {
                    if (pageType != "poll" && pageType != "unanswered") {
                        val isNewsFeed = "newsfeed".equals(pageType, true)
                        Logger.log("CommunityListFragment", "$pageType isNewsFeed $isNewsFeed")
                        addQuestionBoxItem()
                        newsFeedChecked = true;
                    }
                }

                // The page number sent is totalCount, for example "1" for the first request.
                requestParams["page"] = totalCount.toString()
                // With an empty or null type the request is scoped to a user through whichUser;
                // otherwise the type is sent and whichUser is left out.
                if (TextUtils.isEmpty(pageType)) {
                    userId?.let { param ->
                        requestParams["whichUser"] = param
                    }
                } else {
                    pageType?.let {
                        requestParams["type"] = it
                    }
                }

                requestParams["appLaunchCount"] = AppPrefs.getAppLaunchCount(context).toString()
                requestParams["appVersion"] = DeviceInfo.getAppVersion(context).toString()
                requestParams["countryCode"] = DeviceInfo.getCountryCode(context)
                requestParams["deviceId"] = DeviceUtils(context).getAndroidId()

                // The request URL is pageUrl appended to the fixed API base, so a pageUrl of
                // "user/questions" ends the URL with that path.
                communityViewModel?.getFilteredPosts(requestParams, "https://community.example/api/v2/" + pageUrl)?.observe(
                    viewLifecycleOwner
                ) { result ->
                    result.contentIfNotHandled?.let {
                        when (it) {
                            //if request is successful
                            is Success -> {
                                val feedResponse: FeedListResponse = it.data as FeedListResponse
                                if (feedResponse.status) {
                                    // Only the first page animates in from the bottom.
                                    if (totalCount == 1) {
                                        animateListFromBottom()
                                    }

                                    val feedItems: ArrayList<FeedModel> = feedResponse.feedItems
                                    // An empty page sets hasMoreData to false, which makes the
                                    // hasMore check at the top of fetchData stop later fetches.
                                    if (feedItems.isNotEmpty()) {
                                        if (pageUrl == "booth/user/get") {
                                            // The photo grid drops its vertical spacing decoration
                                            // before the new rows are added.
                                            val mVerticalSpaceItemDecoration = binding.recyclerView.mVerticalSpaceItemDecoration
                                            binding.recyclerView.removeItemDecoration(mVerticalSpaceItemDecoration)
                                        }
                                        // Hands this page's items, the shared list, the page path
                                        // and the source argument to the parser, which dispatches
                                        // them as rows.
                                        val parse = FeedModelsParser.Builder()
                                                .listApi(baseRecyclerViewModel.list)
                                                .fragment(this)
                                                .pageTypeUrl(pageUrl)
                                                .parentFeedList(feedItems)
                                                .source(arguments?.getString("key_source"))
                                                .currentSnippet(null)
                                                .build()
                                        parse.dispatchFeedItems()
                                        // Ads are injected only after the page's rows are
                                        // dispatched, and only when the network is available.
                                        if(pageType == "poll" && NetworkUtils.isNetworkAvailable(context)) {
                                            loadPollItems()
                                        } else if(pageType == "booth" && NetworkUtils.isNetworkAvailable(context)) {
                                            loadBoothItems()
                                        }
                                    } else {
                                        baseRecyclerViewModel.setHasMoreData(false)
                                    }

                                    // The app update check runs after every successful page, and
                                    // the listener gets the raw response before loading is marked
                                    // finished.
                                    AppConfigManager.appUpdate?.let { checkAppUpdate(it) }
                                    feedListener?.onFeedLoaded(feedResponse)
                                    onLoadFinished()
                                } else {
                                    // A response with a false status is reported as a load error
                                    // even though the request succeeded.
                                    onLoadError(Throwable("loadData feedResponse is null in CommunityFragment"))
                                }
                            }
                            is Failure -> {
                                // Failures are tracked with their stack trace before the error is
                                // shown.
                                CommunityEventTracker.trackPageApiError(pageUrl, pageType, Log.getStackTraceString(it.error))
                                onLoadError(it.error)
                            }
                            is ApiError -> {
                                onLoadError(Throwable("loadData api error in CommunityFragment"))
                            }
                        }
                    }
                }
            } else {
                onLoadEmpty()
            }
        }
    }

    fun loadBoothItems() {
        if (totalCount == 1) {
            // On the first page the earlier booth ads are cleared, so the injector starts from an
            // empty list for a fresh feed.
            boothItems.clear()
        }
        NativeAdFeedInjector.addPrivaRioAds(baseRecyclerViewModel.list, this, boothItems)
    }

    fun loadPollItems() {
        if(totalCount == 1) {
            pollItems.clear()
        }
        NativeAdFeedInjector.addPollAds(this.baseRecyclerViewModel.list, this, pollItems)
    }

    fun addQuestionBoxItem() {
        // Inserts the question widget only on the first page, when it is allowed, not yet present,
        // and the type is non-null and not poll; for example pageType "Booth" passes and sets the
        // widget's booth flag to true.
        if ((totalCount == 1) && showQuestionBox && hasQuestionBoxItem() == false) {
            if (pageType != null && !pageType.equals("poll", true)) {
                // Position 0 keeps the widget above every post.
                insertViewHolder(AskQuestionWidgetViewModel(pageType.equals("booth", true),null, this), 0)
            }
        }
    }

    fun hasQuestionBoxItem(): Boolean {
        // Scans every row, so repeated calls cannot add a second widget.
        return baseRecyclerViewModel.items.any { it is AskQuestionWidgetViewModel }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.log("CommunityListFragment", "onHiddenChanged of Pregnancy Tracker, hidden : $hidden")
        // Visibility is the inverse of hidden, and the status bar is refreshed only when the
        // fragment is shown again.
        isVisibleToUser = !hidden

        if(!hidden) {
            updateStatusBar(this)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_retry -> {
                // Retry is ignored while a load is running, which avoids two requests for the same
                // page.
                if (!baseRecyclerViewModel.list.isLoading()) {
                    fetchData()
                }
            }
        }
    }

    override fun onShareArticle(webUrl: String, shareURL: String, articleId: String?) {
        val bundle = Bundle()
        bundle.putString("web_url", webUrl)
        bundle.putString("share_url", shareURL)
        bundle.putString("article_id", articleId)
        bundle.putString("key_source", "community_post")
        // Opens the article with a fixed share source, using request code 500.
        startActivityForResult(SingleArticleDetailActivity.newIntent(requireContext(), bundle), 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (disposables.isDisposed.not()) disposables.dispose()
    }


    override fun onViewClicked(view: View) {
        // Opens the sticker flow with request code 23; the view's context must be an Activity, or
        // the cast throws ClassCastException.
        val intent = PrivaRioActivity.newIntent(view.context)
        intent.putExtra("addSticker", true)

        (view.context as Activity).startActivityForResult(intent, 23)
    }

    override fun onShareClicked(view: View, mListener: (() -> Unit)?) {
        // The clicked view is kept before delegating, so it is available after the share finishes.
        contentView = view
        super.onShareClicked(view, mListener)
    }

    override fun bindViewModel(viewModel: RecyclerRow) {
        // Removes the given row from the list.
        if (baseRecyclerViewModel.list != null) {
            baseRecyclerViewModel.removeItem(viewModel)
        }
    }

}
