/*
 * Hosts the order details screen. It is started through newIntent with an order id, and onCreate
 * reads that id back from the extras and hands it to a new OrderDetailsFragment, which is placed
 * in the container with slide animations.
 */
package com.dallenia.ecommerce.order.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import orderscreens.OrderDetailsBaseActivity
import orderfragments.OrderDetailsFragment
import ecommerce.AnimRes
import ecommerce.IdRes
import ecommerce.LayoutRes
import navigation.FragmentNavigator

class TAPOrderDetailsActivity : OrderDetailsBaseActivity() {


    companion object {

        /**
         * The id may be null. It is stored under "order_id", the same key that onCreate reads, so
         * the two must change together.
         */
        fun newIntent(context: Context, orderId: String?): Intent {
            return Intent(context, TAPOrderDetailsActivity::class.java)
                .putExtra("order_id", orderId)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        FragmentNavigator.with(this)
            .setCustomAnimations(
                AnimRes.anim_enter_from_right,
                AnimRes.anim_exit_to_left,
                AnimRes.anim_enter_from_left,
                AnimRes.anim_exit_to_right
            )
            .replace(
                IdRes.container,
                OrderDetailsFragment.newInstance(
                    intent.extras?.getString(
                        "order_id"
                    )
                )
            )
            .commit()
    }
}
