/*
 * Opens ContentCreatorDetailFragment for one job. The job id travels under the "campaign_id" key
 * and becomes an empty string if it is missing. The published flag defaults to false.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.ContentCreatorDetailFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of one content-creator job (ContentCreatorDetailFragment).
 */
class ContentCreatorDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // Added only on a first start. On recreation the restored fragment is reused, so no
        // duplicate is added.
        if (savedInstanceState == null) {
            val fragment = ContentCreatorDetailFragment.newInstance(
                intent.getStringExtra(CAMPAIGN_ID).orEmpty(),
                intent.getBooleanExtra(IS_PUBLISHED, false)
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val CAMPAIGN_ID = "campaign_id"
        private const val IS_PUBLISHED = "is_published"

        /**
         * The jobId argument is stored under the CAMPAIGN_ID key.
         */
        fun newIntent(context: Context, jobId: String, isPublished: Boolean): Intent =
            Intent(context, ContentCreatorDetailActivity::class.java)
                .putExtra(CAMPAIGN_ID, jobId)
                .putExtra(IS_PUBLISHED, isPublished)
    }
}
