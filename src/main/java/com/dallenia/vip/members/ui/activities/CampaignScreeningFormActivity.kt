/*
 * Opens CampaignScreeningFormFragment for one campaign. It reads the campaign id and form URL
 * extras, turns either one into an empty string if it is missing, and adds the fragment to the
 * activity_base container.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.fragments.CampaignScreeningFormFragment
import app.resources16.LayoutRes
import app.resources16.ViewIds
import com.dallenia.utils.activity.BaseActivity

/**
 * Host of the screening form of one campaign (CampaignScreeningFormFragment).
 */
class CampaignScreeningFormActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_base)
        // After recreation the fragment manager restores the fragment it already holds. Adding it
        // again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = CampaignScreeningFormFragment.newInstance(
                intent.getStringExtra(CAMPAIGN_ID).orEmpty(),
                intent.getStringExtra(FORM_URL).orEmpty()
            )
            supportFragmentManager.beginTransaction().add(ViewIds.container, fragment).commit()
        }
    }

    companion object {
        private const val CAMPAIGN_ID = "campaign_id"
        private const val FORM_URL = "screening_form_url"

        /**
         * Builds the intent, using the same extra keys that onCreate reads.
         */
        fun newIntent(context: Context, campaignId: String, formUrl: String): Intent =
            Intent(context, CampaignScreeningFormActivity::class.java)
                .putExtra(CAMPAIGN_ID, campaignId)
                .putExtra(FORM_URL, formUrl)
    }
}
