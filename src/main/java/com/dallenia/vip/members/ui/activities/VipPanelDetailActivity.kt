/*
 * Opens the detail screen of one VIP panel job: newIntent packs the job id, source, job name and
 * category into the intent, and onCreate unpacks them into a VipPanelDetailFragment placed in the
 * base layout's container.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipPanelDetailFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of one VIP panel job (VipPanelDetailFragment).
 */
class VipPanelDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment it added, and adding another would put a second one in the container.
        if (savedInstanceState == null) {
            // A missing job id becomes an empty string; the other three extras are passed on as
            // they are, null included.
            val fragment = VipPanelDetailFragment.newInstance(
                intent.getStringExtra(CAMPAIGN_ID).orEmpty(),
                intent.getStringExtra(SOURCE),
                intent.getStringExtra(JOB_NAME),
                intent.getStringExtra(JOB_CATEGORY)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val CAMPAIGN_ID = "campaign_id"
        private const val SOURCE = "source"
        private const val JOB_NAME = "job_name"
        private const val JOB_CATEGORY = "job_category"

        /**
         * The job id is stored under the campaign_id key, which onCreate reads back as the
         * fragment's first argument.
         */
        fun newIntent(context: Context, jobId: String?, source: String?, jobName: String?, jobCategory: String?): Intent =
            Intent(context, VipPanelDetailActivity::class.java)
                .putExtra(CAMPAIGN_ID, jobId)
                .putExtra(SOURCE, source)
                .putExtra(JOB_NAME, jobName)
                .putExtra(JOB_CATEGORY, jobCategory)
    }
}
