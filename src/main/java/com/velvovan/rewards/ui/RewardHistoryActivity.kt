/*
 * Hosts the redeemed-reward history and, on top of it, the detail of a reward that was just
 * redeemed. The history fragment reports a redemption through RedeemCallback.onRedeemed, which
 * pushes the detail fragment. Both go through showFragment, so each one adds a back stack entry.
 * Leaving the detail screen may first show a rating popup instead of navigating. When only the
 * history entry remains, back finishes the activity.
 */
package com.velvovan.rewards.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.resources16.AnimationIds
import app.resources16.LayoutRes
import app.resources16.ViewIds
import app.ui.RatingHelper
import com.dallenia.utils.activity.BaseActivity
import com.velvovan.rewards.data.dtos.RewardRedeemResponseBean
import fragment.injection.RatingPopupLauncher

class RewardHistoryActivity : BaseActivity(), RewardHistoryFragment.RedeemCallback {
    private var fragmentManager: FragmentManager? = null
    /**
     * Replaces whatever is in the container and adds a back stack entry, so the count grows by one
     * per call. For example, history is 1 and history plus redeemed detail is 2.
     */
    private fun showFragment(pointHistoryFragment: Fragment) {
        fragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                AnimationIds.anim_enter_from_right,
                AnimationIds.anim_exit_to_left,
                AnimationIds.anim_enter_from_left,
                AnimationIds.anim_exit_to_right
            )
            replace(ViewIds.container, pointHistoryFragment)
            addToBackStack(null)
            commit()
        }
    }

    private fun showRewardHistory() {
        val pointHistoryFragment: Fragment = RewardHistoryFragment.createInstance()
        showFragment(pointHistoryFragment)
    }

    /**
     * The rating check only applies when the visible top fragment is the redeemed-reward detail.
     * When the popup is launched, the back press is consumed and the detail stays on screen.
     */
    override fun onBackPressed() {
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
        // At count 1 only the history is left, so the activity finishes rather than popping to an
        // empty container.
        if (fragmentManager != null && fragmentManager!!.backStackEntryCount == 1) { // Only one fragment in top of stack
            finish() // finish the activity
        } else {
            super.onBackPressed() // Pop the top fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        fragmentManager = supportFragmentManager
        // On recreation the restored back stack already holds the history fragment.
        if (savedInstanceState == null) {
            showRewardHistory()
        }
        showGenericNotificationPopUp(intent.extras, TAG)
    }

    /**
     * Pushes the redeemed reward's detail over the history, so back from it (after any rating
     * popup) pops to the history.
     */
    override fun onRedeemed(loyaltyRewardBean: RewardRedeemResponseBean) {
        val pointHistoryFragment: Fragment =
            RedeemedRewardDetailFragment.newInstance(loyaltyRewardBean)
        showFragment(pointHistoryFragment)
    }

    companion object {
        private const val TAG = "PointsRewardsActivity"

        fun start(context: Context) {
            val intent = Intent(context, RewardHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
