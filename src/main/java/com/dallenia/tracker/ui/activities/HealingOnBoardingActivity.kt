/*
 * Opens the healing onboarding screen in the shared base layout; TrackerControllerFragment starts
 * it for a result and shows the tracker again on RESULT_OK.
 */
package com.dallenia.tracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.utils.activity.BaseActivity
import healing.onboarding.HealingOnBoardingFragment
import tracker.R

/**
 * Hosts [HealingOnBoardingFragment], which sets RESULT_OK and finishes this activity once the
 * answers are submitted.
 */
class HealingOnBoardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Only on a first start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would swap in a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HealingOnBoardingFragment.newInstance()).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, HealingOnBoardingActivity::class.java)
    }
}
