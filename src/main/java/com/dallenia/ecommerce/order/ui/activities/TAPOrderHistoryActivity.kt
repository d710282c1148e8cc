/*
 * Hosts the order history list by placing a fresh OrderHistoryFragment into the container when the
 * activity is created.
 */
package com.dallenia.ecommerce.order.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.ecommerce.order.ui.fragments.OrderHistoryFragment
import orderscreens.OrderHistoryBaseActivity
import ecommerce.AnimRes
import ecommerce.IdRes
import ecommerce.LayoutRes
import navigation.FragmentNavigator

class TAPOrderHistoryActivity : OrderHistoryBaseActivity() {

    companion object {
        /**
         * No extras are needed, because the fragment it shows is created without arguments.
         */
        fun newIntent(context: Context) : Intent {
            return Intent(context, TAPOrderHistoryActivity::class.java)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_tap_order_history)
        // This runs on every creation, including recreation, so each time a new fragment replaces
        // whatever the container held.
        FragmentNavigator.with(this)
            .setCustomAnimations(AnimRes.anim_enter_from_right,
                AnimRes.anim_exit_to_left,
                AnimRes.anim_enter_from_left,
                AnimRes.anim_exit_to_right)
            .replace(IdRes.container,OrderHistoryFragment.newInstance())
            .commit()
    }
}
