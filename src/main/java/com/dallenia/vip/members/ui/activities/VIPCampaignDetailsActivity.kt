package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import com.dallenia.utils.activity.WebViewActivity

/**
 * The details of one campaign are a web page (the job's webview campaign detail URL), shown in the
 * app's web view; the campaign id and the source screen travel as extras.
 */
object VIPCampaignDetailsActivity {
    private const val CAMPAIGN_ID = "campaign_id"

    fun newIntent(context: Context, campaignId: String?, detailsUrl: String?, source: String): Intent =
        WebViewActivity.createIntent(context, detailsUrl.orEmpty(), page = source)
            .putExtra(CAMPAIGN_ID, campaignId)
}
