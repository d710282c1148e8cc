/*
 * Hosts the reward list, reward detail and redemption success screens in one container, choosing
 * which from the "page_name" extra in onCreate. The success page opens in a new instance of this
 * activity, and the detail page opens through an intent from the core app; both use request code
 * 103. RESULT_OK from either of them, or from profile editing (910), reloads the tagged list and
 * detail fragments. Redemption calls RewardsEndPoint.redeemCoupon on an IO thread and handles the
 * result on the main thread. Ad-reward clicks are gated by a data sharing flag, and back presses
 * may be taken over by a rating popup.
 */
package com.velvovan.rewards.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.WebUrlBuilder
import app.datasharing.FeatureGateDataSharingPopup
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.resources16.AnimationIds
import app.resources16.LayoutRes
import app.resources16.RewardsAnalytics
import app.resources16.StringRes
import app.resources16.ViewIds
import app.resources2.AppPrefs
import app.rewards.PointAndRewardsViewModel
import app.crashlytics.Logger
import app.ui.DeepLinkRouter
import app.ui.NetworkUtils
import app.ui.RatingHelper
import app.ui.ToastHelper
import analytics.userprops.UserPropertiesLogger
import com.velvovan.rewards.data.dtos.LoyaltyRewardBean
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean
import com.velvovan.rewards.endpoint.RewardsEndPoint
import com.dallenia.data.TargetMetaData
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.Rewards
import core.extensions.emptyText
import core.extensions.getCoreAppFromActivity
import fragment.injection.RatingPopupLauncher

class RewardsActivity : BaseActivity(),
    RewardListFragment.RewardClickListener,
    RedeemConfirmDialog.RedeemListener,
    FeatureGateDataSharingPopup.Listener {
    /**
     * loyaltyRewardBean, rewards and redeemResponse are filled from intent extras by
     * readIntentExtras, and they decide what onCreate shows.
     */
    private var loyaltyRewardBean: LoyaltyRewardBean? = null
    private var rewards: Rewards? = null
    private var redeemResponse: RewardRedeemResponseBean? = null
    /**
     * Kept so the confirm dialog can be dismissed when the user leaves to edit the profile.
     */
    private var popupFragment: RedeemConfirmDialog? = null
    /**
     * The view from the last ad-reward click, replayed by onResult once data sharing is switched
     * on.
     */
    private var clickedView: View? = null
    private lateinit var viewModel: PointAndRewardsViewModel
    /**
     * Holds the redemption observer, so onDestroy can dispose any call still in flight.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private var pageName: String = ""

    /**
     * Launches the rating popup when RatingHelper.canRateApp allows it. Returns true so the back
     * handler knows the press was used.
     */
    private fun showLoginIfNeeded(source: String): Boolean{
        return if (RatingHelper.canRateApp(this)) {
            RatingPopupLauncher(this, source).onRatingSelected(source)
            true
        } else {
            false
        }
    }

    /**
     * A RESULT_OK from this screen (request 910) reaches onActivityResult and reloads the
     * fragments.
     */
    override fun onEditProfileRequested() {
        popupFragment?.dismiss()
        val intent = getCoreAppFromActivity(this).getIntent(15)
        intent.putExtra("finish_activity", true)
        startActivityForResult(intent, 910)
    }

    /* Read the intent extras */
    private fun readIntentExtras() {
        // A missing extra falls back to String.emptyText, which onCreate treats the same as
        // "list_page".
        pageName = intent.getStringExtra("page_name") ?: String.emptyText
        loyaltyRewardBean = intent.getParcelableExtra("loyalty_rewards_bean")
        rewards = intent.getParcelableExtra("rewards")
        redeemResponse = intent.getParcelableExtra("success_data")
    }

    /**
     * Looks fragments up by the tags set in showRewardDetail and showRewardList. Either may be
     * absent, and the success fragment has no tag, so only the screens present are reloaded.
     */
    private fun refreshFragments() {
        ToastHelper.showToast(this, getString(StringRes.rewards_updated),
                3)
        val rewardDetailFragment = supportFragmentManager.findFragmentByTag("rewardDetail")
        val rewardListFragment = supportFragmentManager.findFragmentByTag("rewardList")
        if (rewardDetailFragment != null) {
            (rewardDetailFragment as RewardDetailFragment).loadReward()
        }
        if (rewardListFragment != null) {
            (rewardListFragment as RewardListFragment).loadRewards()
        }
    }


    /**
     * The message argument is ignored, and a generic text is shown. When consumeCallback() returns
     * true, nothing is shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun showError(message: String) {
        if (consumeCallback()) return
        ToastHelper.showToast(this,
                getString(StringRes.recycler_something_went_wrong), 2)
    }

    /**
     * RESULT_OK is set on this instance so its caller refreshes when it closes. The new instance
     * gets the response body as "success_data" and shows it as the success page. Request 103 makes
     * this instance refresh too if that page returns RESULT_OK.
     */
    fun navigateToSuccess(rewardRedeemResponse: Response<RewardRedeemResponseBean>) {
        setResult(Activity.RESULT_OK)
        val intent = Intent(this, RewardsActivity::class.java)
        intent.putExtra("page_name", "success_page")
        intent.putExtra("success_data", rewardRedeemResponse.response)
        startActivityForResult(intent, 103)
    }

    override fun onResult(state: Int) {
        // State 1 stores the sharing flag before replaying the saved click. The replayed
        // onRewardAdClick then sees 1 and opens the confirm dialog.
        if (state == 1) {
            AppPrefs.setDataSharingEnabled(this, 1)
            clickedView?.performClick()
            viewModel.updateDataSharingState(this, state)
        }
    }
    /**
     * Replaces the container content under the "rewardDetail" tag and adds a back stack entry.
     */
    private fun showRewardDetail(
        rewardId: Int, loyaltyRewardBean: LoyaltyRewardBean?,
        mRewards: Rewards?, isFromNotifications: Boolean,
    ) {
        val rewardsDetailFragment: Fragment = RewardDetailFragment.createInstance(
            rewardId = rewardId, loyaltyRewardBean = loyaltyRewardBean,
            rewards = mRewards, isFromNotification = isFromNotifications
        )
        supportFragmentManager.beginTransaction().let { fragmentTransaction ->
            fragmentTransaction.replace(ViewIds.container, rewardsDetailFragment, "rewardDetail")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    /**
     * Adds the list under the "rewardList" tag and pushes it onto the back stack, so the count
     * becomes 1. At that count onBackPressed finishes the activity.
     */
    private fun showRewardList(isFromNotifications: Boolean) {
        val rewardsListFragment: Fragment =
            RewardListFragment.newInstance(isFromNotifications = isFromNotifications)
        supportFragmentManager.beginTransaction().let { fragmentTransaction ->
            fragmentTransaction.add(ViewIds.container, rewardsListFragment, "rewardList")
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    /**
     * Not added to the back stack, so the count stays 0 on the success page. onBackPressed then
     * falls through to super, which closes the activity.
     */
    private fun showSuccessFragment(rewardRedeemResponseBean: RewardRedeemResponseBean) {
        val pointHistoryFragment: Fragment =
            RedeemedRewardDetailFragment.newInstance(rewardRedeemResponseBean)
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                AnimationIds.anim_enter_from_right,
                AnimationIds.anim_exit_to_left,
                AnimationIds.anim_enter_from_left,
                AnimationIds.anim_exit_to_right
            )
            replace(ViewIds.container, pointHistoryFragment)
            commit()
        }
    }

    /**
     * Offline, only a toast is shown and no request is made.
     */
    override fun onRewardRedeemRequested(rewardId: String,
                                         mLoyaltyRewardBean: LoyaltyRewardBean) {
        if (consumeCallback()) return
        if (!NetworkUtils.isConnected(this)) {
            ToastHelper.showToast(this,
                    getString(StringRes.recycler_internet_msg), 1)
            return
        }
        // The reward id is sent as the form field "rewardId".
        val param = java.util.HashMap<String, String?>()
        param["rewardId"] = rewardId
        val observable: io.reactivex.Observable<Response<RewardRedeemResponseBean>> =
            RetrofitFactory.getRetrofit().create(RewardsEndPoint::class.java).redeemCoupon(param)
        val observer: io.reactivex.observers.DisposableObserver<Response<RewardRedeemResponseBean>> =
            object : io.reactivex.observers.DisposableObserver<Response<RewardRedeemResponseBean>>() {
                // consumeCallback() is checked again because the response may arrive after the
                // activity state has changed.
                override fun onNext(responseBeanResponse: Response<RewardRedeemResponseBean>) {
                    if (consumeCallback()) return
                    // A failed response skips to showError and the button reset at the end.
                    if (responseBeanResponse.isSuccess) {
                        // A success response without rewards returns here. That skips caching,
                        // tracking and navigation; the button and progress are reset first.
                        rewards = responseBeanResponse.response?.rewards
                            ?: run {
                                mLoyaltyRewardBean.run {
                                    redeemButtonVisibility?.set(View.VISIBLE)
                                    progressBarVisibility?.set(View.GONE)
                                }
                                showError(responseBeanResponse.message ?: "")
                                return
                            }

                        // Update cache with new data.
                        val json: String = MoshiFactory.getMoshi().adapter<Rewards>(Rewards::class.java).toJson(rewards)
                        AppPrefs.getPreferences(this@RewardsActivity).edit()
                            .putString("tickled_rewards", json)
                            .apply()
                        /* Track reward redeemed */
                        RewardsAnalytics.trackRewardRedeemed(
                            mLoyaltyRewardBean.id,
                            mLoyaltyRewardBean.type)
                        /* Track redemption successful */
                        RewardsAnalytics.trackRedemptionSuccessful(mLoyaltyRewardBean,
                                AppPrefs.getTickledUserCountry(this@RewardsActivity))
                        // Navigation comes before the badge update and the button reset below, so
                        // the current screen is restored while the success page opens.
                        navigateToSuccess(responseBeanResponse)
                        rewards?.let {
                            UserPropertiesLogger.setCurrentBadge(
                                    it.activePoints, it.totalPoints,
                                    it.levelName)
                        }

                    } else {
                        showError(responseBeanResponse.message ?: "")
                    }
                    // Reached on a success with rewards and on a failed response, so the redeem
                    // button comes back and the spinner hides.
                    mLoyaltyRewardBean.run {
                        redeemButtonVisibility?.set(View.VISIBLE)
                        progressBarVisibility?.set(View.GONE)
                    }
                }

                // The error is logged before the consumeCallback() check, so it is recorded even
                // when the UI update is skipped.
                override fun onError(e: Throwable) {
                    Logger.logError(TAG, "Failed to redeem reward", e)
                    if (consumeCallback()) return
                    mLoyaltyRewardBean.run {
                        redeemButtonVisibility?.set(View.VISIBLE)
                        progressBarVisibility?.set(View.GONE)
                    }
                    showError(e.message ?: "")
                }

                override fun onComplete() {
                }
            }
        // Registered before subscribing, so onDestroy can dispose it at any point of the call.
        disposables.add(observer)
        // The network call runs on the IO scheduler, and the callbacks run on the main thread,
        // where they touch views.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Opens the detail page with the clicked bean and current Rewards. Request 103 refreshes this
     * screen on RESULT_OK.
     */
    override fun onRewardClick(loyaltyRewardBean: LoyaltyRewardBean, mRewards: Rewards?) {
        val intent = getCoreAppFromActivity(this).getIntent(7)
        intent.putExtra("page_name", "details_page")
        intent.putExtra("loyalty_rewards_bean", loyaltyRewardBean)
        intent.putExtra("rewards", mRewards)
        startActivityForResult(intent, 103)
    }

    /**
     * The view is saved before the flag check so that a later onResult(1) can replay this exact
     * click.
     */
    override fun onRewardAdClick(loyaltyRewardBean: LoyaltyRewardBean, rewards: Rewards?,
                               view: View, entrance: String) {
        clickedView = view
        // With the flag at 1, the redeem confirm dialog is added directly.
        if(AppPrefs.getDataSharingEnabled(this) == 1){
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.setCustomAnimations(
                AnimationIds.anim_enter_from_right,
                AnimationIds.anim_exit_to_left,
                AnimationIds.anim_enter_from_left,
                AnimationIds.anim_exit_to_right
            )
            popupFragment = RedeemConfirmDialog.newInstance(loyaltyRewardBean, rewards)
            popupFragment?.let {
                // commitAllowingStateLoss lets the commit run after the state has been saved, at
                // the cost that the dialog may not be restored.
                ft.add(it, "RewardPopupFragment").commitAllowingStateLoss()
            }
        }else{
            // When the sharing data is null or empty, the click does nothing.
            if (!TextUtils.isEmpty(AppPrefs.getDataSharingData(applicationContext))) {
                val popup = FeatureGateDataSharingPopup.newInstance(entrance)
                // The popup cannot be dismissed, so a choice comes back through onResult.
                popup.isCancelable = false
                popup.show(supportFragmentManager, "")
                popup.setListener(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the detail/success pages (103) or profile editing (910) triggers a
        // reload.
        if (resultCode == Activity.RESULT_OK && (requestCode == 103 || requestCode == 910)) {
            refreshFragments()
        }
    }

    /**
     * Applies only when the activity was opened with KEY_IS_FROM_NOTIFICATIONS set. The rating
     * popup is then tried for a detail or list fragment on top, and true means it was launched.
     */
    private fun handleNotificationBack(): Boolean{
        var rateAppOpen = false
        if (intent.getBooleanExtra(KEY_IS_FROM_NOTIFICATIONS, false)) {
            val topContainerFragment = supportFragmentManager.findFragmentById(ViewIds.container)
            when (topContainerFragment) {
                is RewardDetailFragment -> {
                    rateAppOpen = showLoginIfNeeded("reward_details")
                }
                is RewardListFragment -> {
                    rateAppOpen = showLoginIfNeeded("reward_list")
                }
            }
        }
        return rateAppOpen
    }

    /**
     * Order matters here: first the notification rating, then the rating over a redeemed detail,
     * and only then normal back navigation.
     */
    override fun onBackPressed() {
        if (handleNotificationBack()) {
            return
        }
        val topContainerFragment = supportFragmentManager.findFragmentById(ViewIds.container)
        if (topContainerFragment != null
            && topContainerFragment.isVisible
            && topContainerFragment is RedeemedRewardDetailFragment
        ) {
            if (RatingHelper.canRateApp(this)) {
                RatingPopupLauncher(this, "rewards redeem").onRatingSelected("rewards redeem")
                return
            }
        }
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        // Count 1 means only the first list or detail entry is left, so the activity finishes
        // instead of emptying the container.
        if (backStackEntryCount == 1) { // Only one fragment in top of stack
            finish() // finish the activity
        } else {
            super.onBackPressed() // Pop the top fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // The extras must be read before the when block below checks pageName and the beans.
        readIntentExtras()
        viewModel = ViewModelProvider(this).get(PointAndRewardsViewModel::class.java)
        val bundle = intent.extras
        // False when there are no extras or the key is missing.
        val isFromNotifications = bundle?.let {
            if (it.containsKey(KEY_IS_FROM_NOTIFICATIONS))
                it.getBoolean(KEY_IS_FROM_NOTIFICATIONS)
            else false
        } ?: false
        // On recreation the restored fragments are kept, and nothing is added again.
        if (savedInstanceState == null) when {
            pageName == "details_page" -> {
                // The detail is built from the passed bean only when both the bean and the Rewards
                // are present. The early return keeps the notification popup below from being
                // shown twice.
                loyaltyRewardBean?.let { bean ->
                    rewards?.let { trueRewards ->
                        showRewardDetail(
                            rewardId = bean.id, loyaltyRewardBean = bean,
                            mRewards = trueRewards, isFromNotifications = isFromNotifications
                        )
                        showGenericNotificationPopUp(intent.extras, TAG)
                        return
                    }
                }
                // Otherwise only an id is passed. Bundle.getInt gives 0 when "extra_reward_id" is
                // missing.
                intent.extras?.let {
                    showRewardDetail(
                        rewardId = it.getInt("extra_reward_id"), loyaltyRewardBean = null,
                        mRewards = null, isFromNotifications = isFromNotifications
                    )
                }
            }
            pageName == String.emptyText || pageName == "list_page" ->
                showRewardList(isFromNotifications = isFromNotifications)
            // With no "success_data" extra, the container stays empty.
            pageName == "success_page" -> {
                redeemResponse?.let { showSuccessFragment(it) }
            }
        }
        showGenericNotificationPopUp(intent.extras, TAG)
    }

    override fun onDestroy() {
        // Disposes the redemption call so its callbacks do not run on a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the rewards terms page in a webview. This branch does not return true, so
            // super also sees the item.
            ViewIds.action_info -> {
                val bean = TargetMetaData()
                bean.targetUrl = WebUrlBuilder(applicationContext).getRewardTncUrl()
                bean.shareUrl = WebUrlBuilder(applicationContext).getRewardTncUrl()
                DeepLinkRouter.navigateToTarget(this, "webview", bean, false, "")
            }
            // The toolbar's up arrow follows the same back rules, including the rating popups.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "RewardsActivity"
        private const val KEY_IS_FROM_NOTIFICATIONS = "KEY_IS_FROM_NOTIFICATIONS"
    }
}
