/*
 * Opens VipCreditHistoryPagerFragment in the activity_base container. Of the intent's extras, only
 * the job type goes to the fragment, and it becomes an empty string if it is missing.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.VipCreditHistoryPagerFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the earned and redeemed credit history of one job type (VipCreditHistoryPagerFragment).
 */
class VipCreditHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Only a first start adds the fragment. A recreated activity reuses the restored one.
        if (savedInstanceState == null) {
            val fragment = VipCreditHistoryPagerFragment.newInstance(intent.getStringExtra(JOB_TYPE).orEmpty())
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val SHOW_LAST_THIRTY_DAYS = "show_last_thirty_days"
        private const val JOB_TYPE = "job_type"
        private const val CREDIT_BALANCE = "credit_balance"

        /**
         * Puts three extras in the intent, but onCreate reads only JOB_TYPE.
         */
        fun newIntent(context: Context, showLastThirtyDays: Boolean, jobType: String?, creditBalance: Int): Intent =
            Intent(context, VipCreditHistoryActivity::class.java)
                .putExtra(SHOW_LAST_THIRTY_DAYS, showLastThirtyDays)
                .putExtra(JOB_TYPE, jobType)
                .putExtra(CREDIT_BALANCE, creditBalance)
    }
}
