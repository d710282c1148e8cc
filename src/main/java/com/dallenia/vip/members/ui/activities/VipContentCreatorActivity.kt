/*
 * Opens VipContentCreatorFragment for one job type. A missing job type becomes an empty string,
 * and the destination screen is passed on even when it is null.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipContentCreatorFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the content-creator jobs (VipContentCreatorFragment).
 */
class VipContentCreatorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Skipped on recreation, so the restored fragment is not joined by a duplicate.
        if (savedInstanceState == null) {
            val fragment = VipContentCreatorFragment.newInstance(
                intent.getStringExtra(JOB_TYPE).orEmpty(),
                intent.getStringExtra(DESTINATION_SCREEN)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val JOB_TYPE = "job_type"
        private const val DESTINATION_SCREEN = "destination_screen"

        /**
         * Uses the same two keys that onCreate reads back.
         */
        fun newIntent(context: Context, jobType: String, destinationScreen: String?): Intent =
            Intent(context, VipContentCreatorActivity::class.java)
                .putExtra(JOB_TYPE, jobType)
                .putExtra(DESTINATION_SCREEN, destinationScreen)
    }
}
