/*
 * Opens TermsConditionFragment for one job. The job id travels under "campaign_id" and becomes an
 * empty string if it is missing. The category is passed on as is, even when it is null.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.TermsConditionFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the terms of one content-creator job (TermsConditionFragment).
 */
class ContentCreatorTermsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Only a first start adds the fragment. A recreated activity keeps the one the fragment
        // manager restores.
        if (savedInstanceState == null) {
            val fragment = TermsConditionFragment.newInstance(
                intent.getStringExtra(CAMPAIGN_ID).orEmpty(),
                intent.getStringExtra(JOB_CATEGORY)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val CAMPAIGN_ID = "campaign_id"
        private const val JOB_CATEGORY = "job_category"

        /**
         * The jobId argument is stored under the CAMPAIGN_ID key.
         */
        fun newIntent(context: Context, jobId: String, category: String?): Intent =
            Intent(context, ContentCreatorTermsActivity::class.java)
                .putExtra(CAMPAIGN_ID, jobId)
                .putExtra(JOB_CATEGORY, category)
    }
}
