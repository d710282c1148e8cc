/*
 * Shows a paged list of notifications backed by a NotificationViewModel shared through the host
 * activity. Once the view exists it inflates the toolbar, prepares the recycler and observes the
 * view model's notification results for as long as the view lives. handleNotificationsResult turns
 * each page into NotificationItem rows, lets NativeAdFeedInjector place ads among them using the
 * items list, and reports loading state to the base class. fetchData asks the view model for the
 * next page, using the id of the last NotificationItem row as the cursor.
 */
package com.dallenia.notifications.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.ads.model.TapAdModel
import app.article.base.RecyclerRow
import app.recycler.BaseRecyclerFragment
import app.dimen2.DimenIds
import app.dimen2.DrawableIds
import app.dimen2.LayoutIds
import app.dimen2.NotificationLogger
import notificationkit.StringIds
import notificationkit.ViewIds
import app.ui.ToastHelper
import app.ui.NetworkUtils
import app.ui.WindowColors
import app.crashlytics.Logger
import app.ui.binding2.ViewModelBinder
import fragmentext.observeErrorView
import ads.NativeAdFeedInjector
import com.bumptech.glide.Glide
import com.dallenia.notifications.data.Notification
import com.dallenia.utils.network.ListResponse
import notifications.ui.NotificationItem
import notifications.ui.NotificationViewModel
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Fragment that displays the list of notifications.
 */
class NotificationListFragment : BaseRecyclerFragment(),
    View.OnClickListener, ViewModelBinder {
    /**
     * Null until onAttach finds a host activity; every use below goes through a safe call, so
     * without it nothing is observed or loaded.
     */
    var viewModel: NotificationViewModel? = null
    private var toolbar: Toolbar? = null

    /**
     * Ad models kept across pages and handed to NativeAdFeedInjector together with the row list.
     */
    private var items = ArrayList<TapAdModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment receive options-menu callbacks, which is how the toolbar's up arrow is
        // reported.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupToolbar, which looks the toolbar up inside thirdStubView.
        inflateThirdStub(LayoutIds.toolbar)
        WindowColors.setWindowBackgroundColor(activity?.window, -1)
        setupToolbar()
        observeErrorView()
        setupRecyclerView()
        // Comes last because each result adds rows to the recycler that was configured just above.
        observeNotifications()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on the first display.
        NotificationLogger.logNotificationClass("NotificationListFragment")
    }

    /**
     * Sets up padding, layout and item decoration of the recycler view
     */
    private fun setupRecyclerView() {
        binding.recyclerView.setPadding(
            0, resources.getDimension(DimenIds.card_padding).toInt(), 0, 0
        )
        binding.recyclerView.setupLayout()
        binding.recyclerView.addItemDecoration(CardPaddingDecoration())
    }

    /**
     * Setup toolbar
     */
    private fun setupToolbar() {
        // If the stub view or the toolbar is absent, toolbar stays null and no action bar is
        // configured.
        toolbar = thirdStubView?.findViewById(ViewIds.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            actionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
                actionBar.title = resources.getString(StringIds.notifications_title_notifications)
            }
        }
    }

    /**
     * Observe notification results of the view model
     */
    private fun observeNotifications() {
        // The observer is tied to the fragment view's lifecycle, so it is removed when the view
        // is destroyed.
        activity?.let { activity ->
            viewModel?.getNotifications()?.observe(viewLifecycleOwner) { apiResult ->
                handleNotificationsResult(apiResult)
            }
        }
    }

    private fun handleNotificationsResult(result: ApiResult<*>) {
        when (result) {
            is Success -> {
                // When consumeCallback returns true, the result is dropped without touching the
                // list.
                if (consumeCallback()) return
                if (totalCount == 0) {
                    retry()
                }
                // Generic types are erased, so this cast checks only the ListResponse class, not
                // its element type.
                val response = result.data as ListResponse<Notification>
                var hasDiary = false
                response.response?.let { notifications ->
                    if (notifications.isEmpty()) {
                        // An empty page stops further paging, but ad injection below still runs.
                        baseRecyclerViewModel.setHasMoreData(false)
                    }
                    if (notifications.isNotEmpty()) {
                        for (item in notifications) {
                            // Each row gets a Glide request manager tied to this fragment's
                            // lifecycle.
                            val requestManager = Glide.with(this)
                            val notificationItem = NotificationItem(item, requestManager)
                            addViewHolder(notificationItem)
                        }
                    }
                    hasDiary = true
                    // Ads are injected only while connected, and the kept ad models are cleared
                    // first when totalCount is 1.
                    if (NetworkUtils.isConnected(context)) {
                        if (totalCount == 1) items.clear()
                        NativeAdFeedInjector.addNotificationAds(
                            baseRecyclerViewModel.list,
                            this, items
                        )
                    }
                }
                // hasDiary is still false here only when response.response is null, which also
                // stops further paging.
                if (!hasDiary) baseRecyclerViewModel.setHasMoreData(false)
                onLoadFinished()
            }
            is ApiError -> {
                Logger.debug("NotificationsFragment", "Notification Error")
                if (consumeCallback()) return
                onLoadFinished()
                resetState()
                // The error body is read as a nullable ListResponse, so with no body the toast
                // receives a null message.
                val error = result.body as ListResponse<*>?
                ToastHelper.showToast(
                    requireContext(),
                    error?.message, 2
                )
            }
            is Failure -> {
                // Unlike ApiError, this branch shows no toast; it hands the throwable to
                // onLoadError after resetting state.
                Logger.error("NotificationsFragment", "Notification failure ", result.throwable)
                if (consumeCallback()) return
                resetState()
                onLoadError(result.throwable)
            }
            else -> {
            }
        }
    }

    /**
     * Fetch data from server
     */
    override fun fetchData() {
        // Loads only when canSwipe allows it; with no network it reports an empty load and leaves
        // the view model alone.
        if (consumeCallback()) return
        if (baseRecyclerViewModel.canSwipe()) {
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                onLoadEmpty()
                return
            }
            var fromId = "0"
            // With more than one row, the last row sets the cursor. For example, three rows ending
            // in a NotificationItem with id 57 give "57", while a last row of any other type gives
            // "0".
            if (baseRecyclerViewModel.itemCount > 1) {
                val item = baseRecyclerViewModel.getItem(baseRecyclerViewModel.itemCount - 1)
                fromId = if (item is NotificationItem) {
                    item.id.toString()
                } else {
                    0.toString()
                }
            }
            // Reached only after the network check, so the offline path never marks a load as
            // started.
            onLoadStarted()
            viewModel?.loadMore(fromId)
        }
    }

    /**
     * Bind view model to this fragment
     */
    override fun bindViewModel(viewModel: RecyclerRow) {
        baseRecyclerViewModel.addItem(viewModel)
    }

    /**
     * Obtains the view model scoped to the host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // ViewModelProvider on the activity returns the same NotificationViewModel to every
        // fragment of that activity, so the data outlives this fragment's view.
        viewModel = if (activity != null) ViewModelProvider(activity).get(
            NotificationViewModel::class.java
        ) else null
    }

    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.btn_retry -> {
                // A retry tap refetches only when isListEmpty() returns false.
                if (!isListEmpty()) fetchData()
            }
        }
    }

    companion object {

        /**
         * Create a new instance of NotificationListFragment
         */
        fun newInstance(): NotificationListFragment {
            return NotificationListFragment()
        }
    }
}
