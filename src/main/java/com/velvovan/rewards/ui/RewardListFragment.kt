/*
 * Shows the loyalty rewards list: once the view exists it sets up the toolbar, fetches the first
 * page of rewards through Retrofit and RxJava, and turns the response into category rows with
 * optional native and medium banner ad rows. Rows are kept in rewardItems, and renderItems
 * rebuilds the container's child views from that list on each call, so a fresh load and an ad
 * removal through bindViewModel both end in the same redraw. Offline, failed and empty results
 * show the error layout and pass a state code to the EmptyStateViewModel; tapping that layout
 * retries the load. The request observer is disposed in onStop and the load is restarted in
 * onStart when it was cut off.
 */
package com.velvovan.rewards.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean
import com.velvovan.rewards.data.dtos.LoyaltyRewardsResponse
import com.velvovan.rewards.endpoint.RewardsEndPoint
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.Rewards
import ads.AdInsertHelper
import ads.NativeAdInserter
import app.ads.binding.LinearLayoutBindingBase
import app.ads.binding.NativeAdFullBindingImpl
import app.ads.model2.MediumBannerAdViewModel
import app.ads.model2.RewardsAdViewModel
import app.article.base.RecyclerRow
import app.emptystate.EmptyStateViewModel
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.resources16.ColorResources
import app.resources16.DimenRes
import app.resources16.DrawableIds
import app.resources16.LayoutRes
import app.resources16.PopupMenuIds
import app.resources16.RewardsAnalytics
import app.resources16.ViewIds
import app.resources2.AppPrefs
import app.rewards.binding.RewardListBinding
import app.rewards.binding.RewardsListBinding
import app.rewards2.RewardCategoryRow
import app.rewards2.RewardListViewModel
import app.sharing.BaseFragment
import androidx.core.content.ContextCompat
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.binding2.ViewModelBinder
import core.extensions.setBottomMargin
import androidx.core.graphics.drawable.DrawableCompat
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class RewardListFragment : BaseFragment(), View.OnClickListener, ViewModelBinder {

    /**
     * Kept so onStop can dispose the running request and onStart can tell whether a load was
     * interrupted; each loadRewards call replaces it.
     */
    private var rewardsObserver: DisposableObserver<Response<LoyaltyRewardsResponse>>? = null

    private lateinit var binding: RewardsListBinding

    /**
     * Ordered rows for the container: category rows plus any ad rows the ad helpers insert.
     * renderItems draws them in this order.
     */
    private val rewardItems = ArrayList<RecyclerRow>()

    /**
     * Holds only the binding inflated last by renderItems, which bindViewModel uses to remove the
     * ad view.
     */
    private var nativeAdBinding: NativeAdFullBindingImpl? = null

    private var mediumBannerBinding: LinearLayoutBindingBase? = null

    private var errorLayout: View? = null

    private var progressBar: ProgressBar? = null

    private var historyButton: ImageButton? = null

    private var viewModel: EmptyStateViewModel? = null

    /**
     * Read from the arguments in onCreate. When true, setupToolbar shows no up arrow.
     */
    private var isTabMode: Boolean = false

    companion object {
        /**
         * Both flags go into the arguments bundle, but this class reads back only is_tab_mode.
         */
        fun newInstance(
            isFromNotifications: Boolean,
            isTabMode: Boolean = false
        ): RewardListFragment {
            val fragment = RewardListFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_IS_FROM_NOTIFICATIONS", isFromNotifications)
            bundle.putBoolean("is_tab_mode", isTabMode)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments give false. The options menu is requested here, so the menu callbacks
        // below get called.
        isTabMode = arguments?.getBoolean("is_tab_mode") ?: false
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    private fun bindErrorClick() {
        errorLayout?.setOnClickListener(this)
    }

    private fun bindViews() {
        errorLayout = binding.root.findViewById(ViewIds.errorLayout)
        progressBar = binding.root.findViewById(ViewIds.progress)
    }

    private fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    private fun showProgress() {
        progressBar?.visibility = View.VISIBLE
        errorLayout?.visibility = View.GONE
    }

    /**
     * Only the error layout is registered with this listener, so clicking it re-runs the whole
     * load.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.errorLayout -> loadRewards()
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.root.findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        // In tab mode the back arrow is left off, but the title is set in both modes.
        if (!isTabMode) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
        }
        actionBar?.setTitle("Rewards")
    }

    /* Set up error msg */
    private fun buildEmptyState(): EmptyStateViewModel.IconPlaceHolder {
        return EmptyStateViewModel.IconPlaceHolder.IconPlaceHolderBuilder()
                .setMessageRes(app.resources16.StringRes.rewards_loyalty_rewards_empty_msg)
                .setDrawableRes(DrawableIds.ic_sack)
                .build()
    }

    /**
     * Rows and views are cleared before anything else, so a retry never leaves stale rows on
     * screen, even when it stops early because the device is offline.
     */
    fun loadRewards() {
        if (consumeCallback()) return
        rewardItems.clear()
        binding.container.removeAllViews()
        // With no network, no request is made. The error layout shows with state 0 and the
        // progress bar is hidden.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            errorLayout?.visibility = View.VISIBLE
            viewModel?.updateState(requireContext(), 0)
            hideProgress()
            return
        }
        showProgress()
        errorLayout?.visibility = View.GONE
        // Only page 1 is requested, so the list never holds more than the server's first page.
        val map: HashMap<String, String?> = HashMap()
        map["page"] = "1"
        val observable = RetrofitFactory.getRetrofit().create(
                RewardsEndPoint::class.java).fetchLoyaltyRewards(map)
        // Each callback first returns early when consumeCallback() is true, as loadRewards and
        // renderItems do.
        rewardsObserver = object : DisposableObserver<Response<LoyaltyRewardsResponse>>() {

            override fun onStart() {
                if (consumeCallback()) return
                super.onStart()
            }

            // Left empty because all UI work happens in onNext and onError.
            override fun onComplete() {}

            override fun onError(e: Throwable) {
                if (consumeCallback()) return
                hideProgress()
                errorLayout?.visibility = View.VISIBLE
                viewModel?.updateState(requireContext(), 1)
            }

            override fun onNext(response: Response<LoyaltyRewardsResponse>) {
                if (consumeCallback()) return
                hideProgress()
                // A missing body shows the error layout with the failure state.
                val rewardsResponse = response.response ?: run {
                    errorLayout?.visibility = View.VISIBLE
                    viewModel?.updateState(requireContext(), 1)
                    return
                }
                // On every response that has a body, the rewards object is saved as JSON under
                // "tickled_rewards" in AppPrefs. This happens before the list is checked, so an
                // empty list still updates the stored value.
                val loyaltyRewards = response.response
                if (loyaltyRewards != null) {
                    loyaltyRewards.rewards?.let {
                        val json = MoshiFactory.getMoshi().adapter(Rewards::class.java)
                                        .toJson(it)
                        AppPrefs.getPreferences(requireContext()).edit().putString("tickled_rewards", json).apply()
                    }
                }
                rewardItems.clear()
                val list = rewardsResponse.list
                // A null or empty list shows the error layout with state 2 and skips renderItems,
                // so the container stays empty after the earlier removeAllViews.
                if (list.isNullOrEmpty()) {
                    errorLayout?.visibility = View.VISIBLE
                    viewModel?.updateState(requireContext(), 2)
                } else {
                    errorLayout?.visibility = View.GONE
                    // For each index the category row is added first, and only when rewards is
                    // non-null. The ad check for that index comes after it. For example, with a
                    // native ad index of 2, rows 0, 1 and 2 already exist when addRewardsNativeAd
                    // is called with 2.
                    val size = list.size
                    (0 until size).forEach { index ->
                        rewardsResponse.rewards?.let { RewardCategoryRow(list[index], it, false, Glide.with(this@RewardListFragment)) }?.let { rewardItems.add(it) }
                        loadAdForIndex(index)
                    }
                    renderItems()
                }
            }

        }
        // The request runs on the io scheduler, while the callbacks run on the main thread because
        // they change views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardsObserver as DisposableObserver<Response<LoyaltyRewardsResponse>>)
    }

    /**
     * Both positions are read from Remote Config on each call, and a key with no value reads as 0,
     * which makes the checks match the first index. When both keys hold the same value, both ad
     * kinds are inserted for that index, native first. Each insertion also needs canShowAds.
     */
    private fun loadAdForIndex(position: Int){
        val nativeAdIndex = FirebaseRemoteConfig.getInstance().getLong(
                "admob_rewards_native_index").toInt()
        if (position == nativeAdIndex && NetworkUtils.canShowAds(context)) {
            NativeAdInserter.addRewardsNativeAd(rewardItems, nativeAdIndex, this)
        }
        val bannerAdIndex = FirebaseRemoteConfig.getInstance().getLong(
                "rewards_medium_banner_ad_index").toInt()
        if (position == bannerAdIndex && NetworkUtils.canShowAds(context)) {
            AdInsertHelper.addRewardsMediumBannerAd(rewardItems, bannerAdIndex, this)
        }
    }

    /**
     * Every call removes all children and then walks rewardItems. Each row inflates a category, a
     * native ad and a banner binding, but only the one matching the row's type is added.
     */
    private fun renderItems() {
        if (consumeCallback()) return
        binding.container.removeAllViews()
        rewardItems.forEach { item ->
            var rewardBinding: RewardListBinding = DataBindingUtil.inflate(layoutInflater, LayoutRes.row_reward_category, binding.container, false)
            if (item is RewardCategoryRow) {
                rewardBinding.model = item
                binding.container.addView(rewardBinding.root)
            }
            nativeAdBinding = DataBindingUtil.inflate(layoutInflater, LayoutRes.row_rewards_unified_navtive_ad_view, binding.container, false)
            if (item is RewardsAdViewModel) {
                nativeAdBinding?.setViewModel(item)
                binding.container.addView(nativeAdBinding?.root)
            }
            mediumBannerBinding = DataBindingUtil.inflate(layoutInflater, LayoutRes.row_medium_banner_ad, binding.container, false)
            if (item is MediumBannerAdViewModel) {
                // Banner rows get a bottom margin of activity_vertical_margin before they are
                // added.
                mediumBannerBinding?.root?.let { setBottomMargin(it, resources.getDimension(DimenRes.activity_vertical_margin).toInt()) }
                mediumBannerBinding?.setModel(item)
                binding.container.addView(mediumBannerBinding?.root)
            }
        }
    }

    // Drops the given row and its ad view, then redraws the list.
    override fun bindViewModel(viewModel: RecyclerRow) {
        // Taking the row out of rewardItems keeps it from coming back, because renderItems below
        // redraws from that list. The removeView calls act on the ad views renderItems inflated
        // last.
        if (consumeCallback()) return
        rewardItems.remove(viewModel)
        if(viewModel is RewardsAdViewModel){
            nativeAdBinding?.root?.let { binding.container.removeView(it) }
        }
        if(viewModel is MediumBannerAdViewModel) {
            mediumBannerBinding?.root?.let { binding.container.removeView(it) }
        }
        renderItems()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The empty-state model comes from a ViewModelProvider scoped to this fragment and starts
        // in state 0 with the sack icon placeholder. Pending bindings are run now, so the views
        // exist before onViewCreated looks them up.
        val model = RewardListViewModel()
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_rewardlist, container, false)
        viewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        viewModel?.setIconPlaceHolder(buildEmptyState())
        viewModel?.updateState(requireContext(), 0)
        binding.errorLayout.setViewModel(viewModel)
        binding.setViewModel(model)
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * bindViews must run before bindErrorClick and loadRewards, which use errorLayout and
     * progressBar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindViews()
        bindErrorClick()
        loadRewards()
    }

    override fun onStart() {
        super.onStart()
        // A completed load hides the progress bar, so coming back after a success or an error does
        // not fetch again.
        if (rewardsObserver?.isDisposed == true && progressBar?.visibility == View.VISIBLE) {
            loadRewards()
        }
    }

    override fun onStop() {
        // Disposing here stops callbacks from touching views after the fragment stops. A request
        // cut off while loading starts again in onStart.
        if (rewardsObserver != null && !rewardsObserver!!.isDisposed) {
            rewardsObserver?.dispose()
        }
        super.onStop()
    }

    /**
     * The history item's action view is an ImageButton whose background is the tinted history
     * icon, and clicks on it go to onHistoryClick. After that, every menu icon is tinted with
     * primary_text. mutate() makes each tint apply only to this item's drawable.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(PopupMenuIds.reward_menu_white, menu)
        val actionMenuItem = menu.findItem(ViewIds.action_history)
        historyButton = actionMenuItem?.actionView as ImageButton
        val drawableIcon = ContextCompat.getDrawable(requireContext(), DrawableIds.ic_history)
        if (drawableIcon != null) {
            DrawableCompat.setTint(drawableIcon,
                    ColorHelper.getColorOrDefault(ColorResources.rewards_history_icon_tint))
        }
        historyButton?.background = drawableIcon
        historyButton?.setOnClickListener { view: View ->
            onHistoryClick(view)
        }
        val count = menu.size()
        for (i in 0 until count) {
            val item = menu.getItem(i)
            val drawable = item.icon
            if (drawable != null) {
                drawable.mutate()
                DrawableCompat.setTint(drawable,
                        ColorHelper.getColorOrDefault(ColorResources.primary_text))
            }
        }
    }

    /**
     * Covers a history selection that arrives through the menu item instead of its action view,
     * with the same analytics call and screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == ViewIds.action_history) {
            RewardsAnalytics.trackRewardRedeemHistory()
            RewardHistoryActivity.start(requireContext())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onHistoryClick(view: View) {
        RewardsAnalytics.trackRewardRedeemHistory()
        RewardHistoryActivity.start(view.context)
    }

    /**
     * The listing view is tracked on every resume, including returns from the history screen.
     */
    override fun onResume() {
        super.onResume()
        RewardsAnalytics.trackRewardsListingScreen()
    }

    /**
     * Callbacks for a tap on a reward or on a reward ad. This fragment declares the interface but
     * does not implement it.
     */
    interface RewardClickListener {
        fun onRewardClick(loyaltyRewardBean: LoyaltyRewardBean, mRewards: Rewards?)
        fun onRewardAdClick(loyaltyRewardBean: LoyaltyRewardBean, rewards: Rewards?, view: View, entrance: String)
    }
}
