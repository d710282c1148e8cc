/*
 * Hosts the cart screen. Both creation and each new intent replace the container with a fresh
 * CartFragmentHolder using slide animations, and back presses report a "Cart" screen view to the
 * tracker.
 */
package com.dallenia.ecommerce.cart.ui.activities

import android.content.Intent
import android.os.Bundle

import ecommerce.R
import ecommerce.ScreenTracker

import base.BaseActivity

import fragments.CartFragmentHolder

import navigation.FragmentNavigator

class TAPCartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        showCartFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Tracking runs after the default back handling has already taken place.
        ScreenTracker.track(this, "Cart")
    }

    fun showCartFragment() {
        FragmentNavigator
            .from(this@TAPCartActivity)
            .setCustomAnimations(
                R.anim.anim_enter_from_right, R.anim.anim_exit_to_left,
                R.anim.anim_enter_from_left, R.anim.anim_exit_to_right
            )
            .replace(R.id.container, CartFragmentHolder.newInstance())
            .commit()
    }

    /**
     * The existing activity instance is reused, but the fragment is rebuilt, because replace swaps
     * out the previous CartFragmentHolder.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showCartFragment()
    }

    companion object {}
}
