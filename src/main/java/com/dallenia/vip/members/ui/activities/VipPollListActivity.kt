/*
 * Opens the list of VIP polls for one job type, taken from the job_type extra that newIntent sets
 * and passed to a VipPollListFragment in the base layout's container.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipPollListFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the VIP polls of one job type (VipPollListFragment).
 */
class VipPollListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Runs only without saved state, so a recreated activity keeps its restored fragment
        // instead of adding a second; a null job type arrives as an empty string.
        if (savedInstanceState == null) {
            val fragment = VipPollListFragment.newInstance(intent.getStringExtra(JOB_TYPE).orEmpty())
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val JOB_TYPE = "job_type"

        fun newIntent(context: Context, jobType: String?): Intent =
            Intent(context, VipPollListActivity::class.java)
                .putExtra(JOB_TYPE, jobType)
    }
}
