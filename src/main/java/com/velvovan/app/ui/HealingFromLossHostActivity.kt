/*
 * Shows the healing-from-loss onboarding fragment in the container of the shared base layout,
 * adding it only when the activity starts fresh.
 */
package com.velvovan.app.ui

import android.os.Bundle
import app.activity.helpers.InjectableHealingFromLossActivity
import app.kids.Navigator
import healing.onboarding.HealingOnBoardingFragment
import tracker.R
import javax.inject.Inject

/**
 * Hosts the healing-from-loss flow ([HealingOnBoardingFragment]). Its Hilt base injects
 * [navigator] before onCreate.
 */
class HealingFromLossHostActivity : InjectableHealingFromLossActivity() {

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation the fragment manager restores the fragment itself; replacing it again
        // would discard that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HealingOnBoardingFragment.newInstance()).commit()
        }
    }
}
