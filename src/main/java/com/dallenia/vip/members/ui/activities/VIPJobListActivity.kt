/*
 * Opens VipCampaignParentFragment for one job type. It passes the submission-approved flag
 * (default false), the job type (an empty string if missing) and the destination screen (possibly
 * null). The last two arguments are always false.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipCampaignParentFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the job list of one job type (VipCampaignParentFragment).
 */
class VIPJobListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Only a first start adds the fragment. After recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            val fragment = VipCampaignParentFragment.newInstance(
                intent.getBooleanExtra(SUBMISSION_APPROVED, false),
                intent.getStringExtra(JOB_TYPE).orEmpty(),
                intent.getStringExtra(DESTINATION_SCREEN),
                false,
                false
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        /**
         * The key string is "submissionApproved", unlike the snake_case keys below. onCreate reads
         * it through this same constant.
         */
        private const val SUBMISSION_APPROVED = "submissionApproved"
        private const val JOB_TYPE = "job_type"
        private const val DESTINATION_SCREEN = "destination_screen"

        /**
         * A null jobType is allowed here and becomes an empty string when onCreate reads it.
         */
        fun newIntent(
            context: Context,
            submissionApproved: Boolean,
            jobType: String?,
            destinationScreen: String?
        ): Intent = Intent(context, VIPJobListActivity::class.java)
            .putExtra(SUBMISSION_APPROVED, submissionApproved)
            .putExtra(JOB_TYPE, jobType)
            .putExtra(DESTINATION_SCREEN, destinationScreen)
    }
}
