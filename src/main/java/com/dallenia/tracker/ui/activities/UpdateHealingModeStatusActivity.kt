package com.dallenia.tracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dallenia.tracker.ui.fragments.UpdateBabyStatusFragment
import com.dallenia.utils.activity.BaseActivity
import tracker.R

/**
 * Hosts [UpdateBabyStatusFragment] for a user leaving healing mode: the healing flow is not
 * started from here.
 */
class UpdateHealingModeStatusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        if (savedInstanceState == null) {
            val fragment = UpdateBabyStatusFragment.newInstance(false, false)
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, UpdateHealingModeStatusActivity::class.java)
    }
}
