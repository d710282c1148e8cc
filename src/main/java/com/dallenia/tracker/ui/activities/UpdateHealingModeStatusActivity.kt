package com.dallenia.tracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.tracker.ui.fragments.UpdateBabyStatusFragment
import com.dallenia.utils.activity.BaseActivity
import tracker.R

/**
 * Hosts [UpdateBabyStatusFragment]: the baby-status screen (due date, baby born, report a loss). The healing links
 * reach it with "enable_healing" (and "healing_onboarding"), which the fragment reads to start the healing flow.
 */
class UpdateHealingModeStatusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = UpdateBabyStatusFragment.newInstance(
                intent.getBooleanExtra("enable_healing", false), intent.getBooleanExtra("healing_onboarding", false))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, UpdateHealingModeStatusActivity::class.java)
    }
}
