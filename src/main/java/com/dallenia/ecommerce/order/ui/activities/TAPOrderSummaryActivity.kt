/*
 * Hosts the order summary step of checkout and lets it switch to a billing information form and
 * back. The shipping address and cart response arrive as intent extras from newIntent. Both
 * onCreate and showOrderSummary rebuild OrderSummaryFragment from those same extras, so the
 * summary can be recreated at any time without state kept in the activity. showBillingInformation
 * pushes the billing form onto the back stack, while showOrderSummary empties that stack before
 * putting the summary back.
 */
package com.dallenia.ecommerce.order.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dallenia.ecommerce.address.models.BillingInformation
import com.dallenia.ecommerce.address.models.ShippingDetails
import com.dallenia.ecommerce.address.ui.fragments.BillingInformationFragment
import com.dallenia.ecommerce.cart.data.models.CartDataResponse
import com.dallenia.ecommerce.order.ui.viewholders.widget.CheckoutFlowProgressView
import orderscreens.OrderSummaryBaseActivity
import orderfragments.OrderSummaryFragment
import ecommerce.AnimRes
import ecommerce.DrawableRes
import ecommerce.IdRes
import ecommerce.LayoutRes
import ecommerce.StringRes
import ecommerce.TrackingHelper
import navigation.FragmentNavigator

class TAPOrderSummaryActivity : OrderSummaryBaseActivity() {
    private var progressView: CheckoutFlowProgressView? = null
    private var toolbar: Toolbar? = null

    companion object {
        /**
         * These extra keys must match the ones read in onCreate and showOrderSummary. The cart
         * response may be null.
         */
        fun newIntent(
            context: Context,
            selectedShippingAddress: ShippingDetails,
            response: CartDataResponse?
        ): Intent {
            return Intent(context, TAPOrderSummaryActivity::class.java)
                .putExtra("SHIPPING_ADDRESS", selectedShippingAddress)
                .putExtra("CART_RESPONSE", response)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_order_summary)
        toolbar = findViewById(IdRes.toolbar)
        progressView = findViewById(IdRes.checkoutFlowProgressView)
        // Passes step 2 to the checkout progress view for this screen.
        progressView?.setStep(2)

        // The block runs only when the layout has a toolbar. Inside it, this refers to the
        // Toolbar, so the activity title is set through the qualified this rather than through the
        // toolbar's own title.
        toolbar?.run {
            setSupportActionBar(toolbar)
            this@TAPOrderSummaryActivity.title = getString(StringRes.cart_order_summary)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(DrawableRes.ic_back_arrow)
        }

        FragmentNavigator.with(this)
            .setCustomAnimations(
                AnimRes.anim_enter_from_right,
                AnimRes.anim_exit_to_left,
                AnimRes.anim_enter_from_left,
                AnimRes.anim_exit_to_right
            )
            .replace(
                IdRes.container,
                OrderSummaryFragment.newInstance(
                    intent.extras?.getParcelable(
                        "SHIPPING_ADDRESS"
                    ),
                    intent.extras?.getParcelable(
                        "CART_RESPONSE"
                    )
                )
            )
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled as a back press. If the billing form is on the back stack, this
        // returns to the summary; otherwise it leaves the screen.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        TrackingHelper.tracker.trackScreenView()
    }


    fun closeScreen() {
        finish()
    }

    fun showBillingInformation(billing: BillingInformation) {
        FragmentNavigator.with(this)
            .replace(
                IdRes.container,
                BillingInformationFragment.newInstance(billing)
            )
            .addToBackStack(null)
            .commit()
    }

    fun showOrderSummary() {
        // Clearing first drops any billing form entries, so pressing back from the rebuilt summary
        // does not return to them.
        clearBackStack()
        FragmentNavigator.with(this)
            .replace(
                IdRes.container,
                OrderSummaryFragment.newInstance(
                    intent.extras?.getParcelable(
                        "SHIPPING_ADDRESS"
                    ),
                    intent.extras?.getParcelable(
                        "CART_RESPONSE"
                    )
                )
            )
            .commit()
    }

    fun clearBackStack() {
        val fm = supportFragmentManager
        // The range end is read once, so with two entries there are exactly two pops. Each pop is
        // immediate and finishes before the next one runs.
        for (i in 0 until fm.backStackEntryCount) {
            fm.popBackStackImmediate()
        }
    }
}
