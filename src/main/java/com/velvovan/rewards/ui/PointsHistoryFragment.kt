/*
 * Shows a paged points history, grouped by section, under a collapsing header that lists active
 * and expiring points. onCreateView builds the toolbar, the empty-state models and the
 * FeedController adapter. It fills the header from the stored rewards JSON, then calls
 * loadPointsHistory for the first page. Later pages come through onSubmit from the recycler's
 * page-scroll listener, and retries come through the retry button or the controller's lambda.
 * Responses append rows on the main thread, then go to showContent or showError. historyObserver
 * holds the single live request, and the recycler view's tag holds the last section label shown.
 */
package com.velvovan.rewards.ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.velvovan.rewards.data.dtos.SectionPointHistory
import com.velvovan.rewards.endpoint.RewardsEndPoint
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.Rewards
import app.feed.FeedController
import app.emptystate.EmptyStateViewModel
import app.emptystate.EmptyStateViewModelFactory
import app.emptystate.ListEmptyStateViewModel
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.resources2.AppPrefs
import app.resources2.SpacingItemDecoration
import common.CommonDrawableIds
import common.CommonStringRes
import app.resources16.ColorResources
import app.resources16.DimenRes
import app.resources16.LayoutRes
import app.resources16.PopupMenuIds
import app.resources16.RewardsAnalytics
import app.resources16.StringRes
import app.resources16.ViewIds
import rewards.DrawableIds
import app.rewards.binding.RewardsHeaderBinding
import app.rewards2.PointsHistoryRow
import app.rewards2.SectionTitleRow
import app.sharing.BaseFragment
import app.crashlytics.Logger
import app.ui.NetworkUtils
import app.ui.WindowColors
import callbacks.Refreshable
import core.extensions.setGone
import core.extensions.show
import kotlin.math.abs
import kotlin.text.contains

/**
 * Serves as the Refreshable page trigger, the click listener for the error layout's retry button,
 * and the PointsHistoryListener handed to every PointsHistoryRow.
 */
class PointsHistoryFragment : BaseFragment(), Refreshable, View.OnClickListener, PointsHistoryRow.PointsHistoryListener {

    private lateinit var binding: RewardsHeaderBinding
    private var context: Context? = null
    /**
     * Created in onCreateView and used both as the recycler adapter and as the holder of paging
     * and loading state, so every use goes through a null-safe call.
     */
    private var viewModel: FeedController? = null
    private lateinit var baseRecyclerViewModel: ListEmptyStateViewModel
    private lateinit var baseErrorViewModel: EmptyStateViewModel
    /**
     * At most one subscription is kept here; it is disposed before a new request and in
     * onDestroyView.
     */
    private var historyObserver: io.reactivex.observers.DisposableObserver<Response<List<SectionPointHistory>>>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    private fun buildEmptyState(): EmptyStateViewModel.IconPlaceHolder {
        return EmptyStateViewModel.IconPlaceHolder.IconPlaceHolderBuilder()
            .setMessageRes(CommonStringRes.recycler_label_no_result)
            .setDrawableRes(CommonDrawableIds.ic_error_outline_black).build()
    }

    override fun onClick(view: View?) {
        if (view?.id == ViewIds.btn_retry) {
            loadPointsHistory()
        }
    }

    /**
     * Runs only while the controller reports more pages; otherwise it clears the loading state and
     * removes the loading row.
     */
    private fun loadPointsHistory() {
        if (viewModel?.hasMore() == true) {
            // Checked before any request is built, so an offline tap fails at once with the "no
            // network" text that showError matches to choose the retry path.
            if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                showError("no network")
                return
            }
            binding.errorLayout.errorContainer.visibility = View.GONE
            // The page value sent to the endpoint is read from getRetryCount() after this call, so
            // it has to run first.
            resetPageIndex()
            val param = HashMap<String, String>()
            param["page"] = viewModel?.getRetryCount().toString()
            val service = RetrofitFactory.getRetrofit().create(RewardsEndPoint::class.java)
            val result = service.fetchPointsHistory(viewModel?.getRetryCount().toString())
            // Disposing the previous observer stops an older response from appending rows once a
            // newer request has started.
            historyObserver?.dispose()
            historyObserver = object : io.reactivex.observers.DisposableObserver<Response<List<SectionPointHistory>>>() {
                override fun onNext(response: Response<List<SectionPointHistory>>) {
                    // Uses the same consumeCallback() guard as showError and showContent, so a
                    // response arriving in that state changes nothing.
                    if (consumeCallback()) return
                    if (response.response == null) return
                    val histories = response.response
                    if (histories != null) {
                        if (histories.isNotEmpty()) {
                            for (history in histories) {
                                val section = history.section
                                // Blank or null sections add no title row and leave the header
                                // date as it is.
                                if (section?.isNotEmpty() == true) {
                                    // Add a section title row only when the section changes
                                    if (binding.recyclerView.tag.toString() != section) {
                                        binding.dateText.text = section
                                        viewModel?.appendModel(SectionTitleRow(section))
                                        binding.recyclerView.tag = section
                                    }
                                }
                                // Rows are appended for any non-null section, including an empty
                                // one, while a null section drops that group's rows.
                                section?.let { sectionName ->
                                    history.data?.let { historyList ->
                                        for (data in historyList)
                                            viewModel?.appendModel(PointsHistoryRow(sectionName, data, this@PointsHistoryFragment))
                                    }
                                }
                            }
                        } else {
                            // An empty page marks the end, so later calls take the else branch
                            // below.
                            viewModel?.setHasMore(false)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.error("RewardDetailFragment", "Failed to fetch points history", e)
                    showError(e.toString())
                }

                // Runs after every onNext, so loading is cleared and list or placeholder
                // visibility is set only once the page's rows are in.
                override fun onComplete() {
                    viewModel?.setLoading(false)
                    showContent()
                }
            }
            // Network work runs on the io scheduler and delivery happens on the main thread,
            // because onNext writes to views and the adapter.
            result.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(historyObserver!!)
        } else {
            viewModel?.setLoading(false)
            viewModel?.removeLoadingModel()
        }
    }

    private fun onRetryClicked(view: View) {
        loadPointsHistory()
    }

    /**
     * Sets up the toolbar, view models, adapter, header values and listeners, starts the first
     * load, and returns the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_points_history, container, false)
        setSupportActionBar(binding.toolbar)
        getActionBar()?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        var drawable = binding.toolbar.navigationIcon
        drawable?.setColorFilter(ContextCompat.getColor(requireContext(), ColorResources.white), PorterDuff.Mode.SRC_ATOP)
        getActionBar()?.setDisplayHomeAsUpEnabled(true)
        getActionBar()?.setTitle("")
        WindowColors.setActivityStatusBarColor(requireActivity(), ColorResources.points_new_color)
        // Both models are scoped to this fragment through ViewModelProvider(this), so they are
        // reused for as long as the fragment's store lives.
        baseErrorViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        baseErrorViewModel.setIconPlaceHolder(buildEmptyState())
        baseRecyclerViewModel = ViewModelProvider(this, EmptyStateViewModelFactory(this)).get(ListEmptyStateViewModel::class.java)
        // The controller's retry callback leads to onRetryClicked and then loadPointsHistory.
        viewModel = FeedController { view -> onRetryClicked(view) }
        binding.recyclerView.setAdapter(viewModel)
        // This fragment receives the page-scroll events through onSubmit.
        binding.recyclerView.setPageScrolledListener(this)
        binding.recyclerView.setupLayout()
        val padding = resources.getDimension(DimenRes.card_padding).toInt()
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(0, padding, 0, padding))
        binding.errorLayout.setViewModel(baseErrorViewModel)
        binding.errorLayout.retryButton.setOnClickListener(this)
        var rewards: Rewards? = null
        val rewardsJson = AppPrefs.getTickledRewards(requireContext())
        // A missing preference leaves rewards null, and the elvis branch then shows "--" as the
        // active balance.
        if (rewardsJson != null) rewards = MoshiFactory.getMoshi().adapter(Rewards::class.java).fromJson(rewardsJson)
        rewards?.let {
            if (!TextUtils.isEmpty(it.activePoints)) {
                binding.subtitleText.text = it.activePoints
            } else {
                binding.subtitleText.text = "--"
            }
            // Without expiring points, both the value text and the redeem image are hidden.
            if (!TextUtils.isEmpty(it.expiringPoints)) {
                binding.valueText.show()
                binding.imageViewRedeem.show()
                binding.valueText.text = it.expiringPoints
            } else {
                binding.valueText.setGone()
                binding.imageViewRedeem.setGone()
            }
        } ?: { binding.subtitleText.text = "--" }()
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            onAppBarOffsetChanged(-1, rewards, appBarLayout, i)
        })
        drawable = binding.toolbar.navigationIcon
        drawable?.setColorFilter(
            ContextCompat.getColor(requireAppContext(), ColorResources.white),
            PorterDuff.Mode.SRC_ATOP
        )
        // Called after the adapter and decorations are attached, so appended rows go straight into
        // the bound list.
        loadPointsHistory()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // The first visible row decides the header date. A PointsHistoryRow gives its
                // title and a SectionTitleRow gives its label.
                val position = layoutManager.findFirstVisibleItemPosition()
                val rows = viewModel?.getModels()
                // Keep the header date in sync with the row at the top of the list
                if (rows?.isNotEmpty() == true && rows.size > position) {
                    val row = rows[position]
                    if (row is PointsHistoryRow) {
                        binding.dateText.text = row.title
                    } else if (row is SectionTitleRow) {
                        binding.dateText.text = row.sectionLabel
                    }
                }
            }
        })
        return binding.root
    }

    /**
     * An offset of 0 means fully expanded: it shows the screen title and a transparent toolbar.
     * Any other offset shows the balance label with activePoints, for example "<balance label>
     * 1200", on the points-colored toolbar.
     */
    private fun onAppBarOffsetChanged(previousState: Int, rewards: Rewards?, appBarLayout: AppBarLayout, offset: Int) {
        if (previousState != offset) {
            if (abs(offset) == 0) {
                binding.titleText.text = getString(StringRes.rewards_points_history)
                binding.actionText.visibility = View.GONE
                binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            } else {
                binding.actionText.visibility = View.VISIBLE
                rewards?.let { binding.actionText.text = "${getString(StringRes.rewards_label_balance_points)} ${it.activePoints}" }
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireAppContext(), ColorResources.points_new_color))
            }
        }
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so no late callback writes to the old binding.
        historyObserver?.dispose()
        historyObserver = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Needed so the menu from onCreateOptionsMenu is added to the toolbar.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(PopupMenuIds.menu_points_history, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the home arrow and the redeem-history item, and defers to the superclass
     * for anything else.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> activity?.onBackPressed()
            ViewIds.action_reward_history -> {
                RewardsAnalytics.trackRewardRedeemHistory()
                RewardHistoryActivity.start(requireContext())
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun resetPageIndex() {
        // Passes -1 to the controller's loadMore before every request.
        viewModel?.loadMore(-1)
    }

    // Called by the recycler view's page-scroll listener
    override fun onSubmit() {
        // Skips the page request while a load is still in progress, so repeated scroll events
        // don't start duplicate requests.
        if (viewModel != null && !viewModel!!.isLoading()) {
            loadPointsHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        RewardsAnalytics.trackPointsHistoryScreen("PointsHistoryFragment")
    }

    fun getBaseRecyclerViewModel(): ListEmptyStateViewModel {
        return baseRecyclerViewModel
    }

    fun getViewModel(): FeedController? {
        return viewModel
    }

    /**
     * Also called from onError. A message containing "no network" (matched case-insensitively)
     * calls retry(), and any other message rolls the retry back and shows the list error. The full
     * error container appears only when getRetryCount() is 0.
     */
    fun showError(message: String?) {
        if (consumeCallback()) return
        viewModel?.setLoading(false)
        // Collapses the header so the error state is in view.
        binding.appBar.setExpanded(false)
        if (message?.contains("no network", true) == true) {
            viewModel?.retry()
        } else {
            viewModel?.rollbackRetry()
            viewModel?.showError()
        }
        if (viewModel?.getRetryCount() == 0) binding.errorLayout.errorContainer.visibility = View.VISIBLE
    }

    /**
     * Swaps between the list and the placeholder based on whether the controller holds any rows
     * after loading is cancelled.
     */
    fun showContent() {
        if (consumeCallback()) return
        viewModel?.cancelLoading()
        if (viewModel?.isEmpty() == true) {
            baseRecyclerViewModel.listVisibility.set(View.GONE)
            baseRecyclerViewModel.placeholderVisibility.set(View.VISIBLE)
        } else {
            baseRecyclerViewModel.listVisibility.set(View.VISIBLE)
            baseRecyclerViewModel.placeholderVisibility.set(View.GONE)
        }
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from preferences and the network.
         */
        fun newInstance() = PointsHistoryFragment()
    }
}
