/*
 * Opens the VIP profile for one job type: newIntent stores the job type and an edit flag, and
 * onCreate passes both to a VipProfileFragment in the base layout's container.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipProfileFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the VIP profile of one job type (VipProfileFragment).
 */
class VipProfileLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Added once, on first creation; a missing job type becomes an empty string, and a missing
        // flag reads as false, the same default newIntent uses.
        if (savedInstanceState == null) {
            val fragment = VipProfileFragment.newInstance(
                intent.getStringExtra(JOB_TYPE).orEmpty(),
                intent.getBooleanExtra(IS_EDIT_PROFILE, false)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val JOB_TYPE = "job_type"
        private const val IS_EDIT_PROFILE = "is_edit_profile"

        fun newIntent(context: Context, jobType: String?, isEditProfile: Boolean = false): Intent =
            Intent(context, VipProfileLandingActivity::class.java)
                .putExtra(JOB_TYPE, jobType)
                .putExtra(IS_EDIT_PROFILE, isEditProfile)
    }
}
