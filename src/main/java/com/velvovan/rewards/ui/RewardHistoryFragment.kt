/*
 * Lists the rewards the user has redeemed in the past, one page per fetchData call made by
 * BaseRecyclerFragment. Each call sends a Retrofit request through RxJava on the io scheduler and
 * receives the result on the main thread. Each returned entry becomes a LoyaltyRewardRow that is
 * added with addViewHolder and linked to the host activity as its detail listener. The response's
 * point totals also update the user's badge properties. The observer field holds the latest
 * subscription, and onDestroy disposes it.
 */
package com.velvovan.rewards.ui

import analytics.userprops.UserPropertiesLogger
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.velvovan.rewards.data.dtos.LoyaltyRewardsHistoryResponse
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean
import com.velvovan.rewards.endpoint.RewardsEndPoint
import com.dallenia.utils.network.Response
import app.emptystate.ListEmptyStateViewModel.ListIconPlaceHolder
import app.crashlytics.Logger
import app.network.RetrofitFactory
import app.recycler.BaseRecyclerFragment
import rewards.R
import app.resources16.RewardsAnalytics
import app.rewards2.LoyaltyRewardRow
import app.ui.NetworkUtils

class RewardHistoryFragment : BaseRecyclerFragment(), View.OnClickListener {

    /**
     * Rows are added only when the fragment's context implements this interface.
     */
    interface RedeemCallback {
        fun onRedeemed(loyaltyRewardBean: RewardRedeemResponseBean)
    }

    /**
     * Replaced on every fetchData, so onDestroy disposes whichever observer was assigned last.
     */
    private lateinit var mDisposableRequestObserver: io.reactivex.observers.DisposableObserver<Response<LoyaltyRewardsHistoryResponse>>

    override fun createNoResultsInfo(): ListIconPlaceHolder {
        return ListIconPlaceHolder.ListIconPlaceHolderBuilder()
            .setMessageRes(R.string.rewards_label_loyalty_rewards_empty_history)
            .setDrawableRes(R.drawable.ic_sack)
            .build()
    }

    override fun fetchData() {
        // While the base view model reports that swiping is not allowed, no request is made.
        if(!baseRecyclerViewModel.canSwipe)
            return

        // When offline, the empty state is shown and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            onLoadEmpty()
            return
        }
        onLoadStarted()
        val map: HashMap<String, String?> = HashMap()
        // The page parameter is sent as the base class's totalCount.
        map["page"] = totalCount.toString()
        val redeemedRewardHistory = RetrofitFactory.getRetrofit()
            .create(RewardsEndPoint::class.java).getRedeemedRewardHistory(map)
        mDisposableRequestObserver = object : io.reactivex.observers.DisposableObserver<Response<LoyaltyRewardsHistoryResponse>>() {
            override fun onComplete() {
                onLoadFinished()
            }

            override fun onNext(dataResponse: Response<LoyaltyRewardsHistoryResponse>) {

                if (consumeCallback()) {
                    return
                }

                // requireContext throws if the fragment is no longer attached.
                val con = requireContext()
                val list = dataResponse.response?.list
                // A null or empty list, or a host that is not a RedeemCallback, adds no rows and
                // leaves the badge unchanged.
                if (list != null && !list.isEmpty() && con is RedeemCallback) {
                    var i: Int
                    val sz: Int = list.size
                    i = 0
                    while (i < sz) {
                        var item = list[i]
                        val row = LoyaltyRewardRow(
                            item,
                            dataResponse.response?.rewards,
                            true,
                            Glide.with(this@RewardHistoryFragment),
                            "Reward Listing"
                        )
                        row.setDetailListener(con)
                        addViewHolder(row)
                        ++i
                    }
                    val rewards = dataResponse.response?.rewards
                    if (rewards != null) {
                        // The badge is set from the active points, the total points and the level
                        // name in the response's rewards.
                        UserPropertiesLogger.setCurrentBadge(rewards.activePoints, rewards.totalPoints, rewards.levelName)
                    }
                }
            }

            override fun onError(e: Throwable) {
                Logger.error(
                    "RewardHistoryListFrag",
                    "Failed to fetch redeemed rewards",
                    e
                )
                // Lets the base class show its error state after the failure is logged.
                onLoadError(e)
            }
        }
        redeemedRewardHistory
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(mDisposableRequestObserver)
    }


    override fun onClick(view: View) {
        // Only the retry button is handled. Clicks from any other view are ignored.
        if (view.id == R.id.btn_retry) {
            // Retry fetches again only while no load is under way.
            if (!isListEmpty())
                fetchData()
            return
        }
    }

    companion object {
        fun createInstance(): RewardHistoryFragment {
            return RewardHistoryFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The guard is needed because fetchData may never have created an observer, for example
        // when offline or when swiping is disabled.
        if (::mDisposableRequestObserver.isInitialized) {
            mDisposableRequestObserver.dispose()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId;
        if (id == android.R.id.home) {
            // The toolbar's home button behaves like the back button.
            getActivity()?.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        RewardsAnalytics.trackPastRewardsListingScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar layout is inflated into the third stub. If findViewById returns null,
        // setupToolbar does nothing.
        inflateThirdStub(R.layout.toolbar)
        setupToolbar(thirdStubView?.findViewById(R.id.toolbar))
    }

    fun setupToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            actionBar?.setTitle(getString(R.string.community_reward_history))

        }
    }
}
