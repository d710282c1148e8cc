/*
 * Shows the points history screen as one fragment inside the shared base layout, with the toolbar
 * as the action bar. onCreate adds the fragment only on a fresh start, and pushes it onto the back
 * stack. The back handler then treats a back stack of one entry as "history is on screen" and
 * finishes the activity.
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
import com.dallenia.utils.activity.BaseActivity

class PointsHistoryActivity : BaseActivity() {
    private var fragmentManager: FragmentManager? = null

    /**
     * Adds rather than replaces, with slide animations, and records the transaction on the back
     * stack. After the first call the entry count is 1, which is what onBackPressed checks.
     */
    private fun showPointsFragment() {
        val pointHistoryFragment: Fragment = PointsHistoryFragment.newInstance()
        fragmentManager?.let {
            it.beginTransaction().apply {
                setCustomAnimations(
                    AnimationIds.anim_enter_from_right,
                    AnimationIds.anim_exit_to_left,
                    AnimationIds.anim_enter_from_left,
                    AnimationIds.anim_exit_to_right
                )
                this.add(ViewIds.container, pointHistoryFragment)
                this.addToBackStack(null)
                commit()
            }
        }
    }

    /**
     * Popping the only entry would leave an empty container, so at count 1 the activity finishes
     * instead.
     */
    override fun onBackPressed() {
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
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            showPointsFragment()
        }
        showGenericNotificationPopUp(intent.extras, TAG)
    }

    companion object {
        private const val TAG = "PointsRewardsActivity"
        fun start(context: Context) {
            val intent = Intent(context, PointsHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
