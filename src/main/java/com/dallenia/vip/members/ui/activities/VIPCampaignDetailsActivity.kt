/*
 * Shows one campaign's detail web page above an apply button. The web view loads the details URL
 * extra at once. Meanwhile VipInteractorViewModel fetches the campaign by id, and each Success
 * stores the detail and puts its name in the toolbar and subheading. The apply button does nothing
 * until a detail has arrived. After that it shows the screening-form dialog if the detail has a
 * screening form URL, or VipApplyDialogFragment if not.
 */
package com.dallenia.vip.members.ui.activities

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.errors.VipInteractorViewModel
import app.fragments.ScreeningFormDialogFragment
import app.fragments.VipApplyDialogFragment
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.vip.members.data.models.VIPCampainDetail
import com.google.android.material.button.MaterialButton
import result.Success
import vip.R

/**
 * The details of one campaign: its web page (the job's webview campaign detail URL) over the apply button. The
 * campaign's details come from the portal; applying opens the screening form's dialog when the campaign has a
 * screening form, else the apply confirmation (VipApplyDialogFragment).
 */
class VIPCampaignDetailsActivity : BaseActivity() {

    /**
     * Stays null until the first Success result. It is the only state the apply button reads.
     */
    private var detail: VIPCampainDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campaign_details)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val campaignId = intent.getStringExtra(CAMPAIGN_ID).orEmpty()
        val webView = findViewById<WebView>(R.id.web_view)
        // A null or empty details URL skips loading, which leaves the web view blank while the
        // rest of the screen still works.
        intent.getStringExtra(DETAILS_URL)?.takeIf { it.isNotEmpty() }?.let { webView.loadUrl(it) }

        // The ViewModel belongs to this activity and survives configuration changes.
        val interactor = ViewModelProvider(this, SavedStateViewModelFactory(applicationContext as Application, this))
            .get(VipInteractorViewModel::class.java)
        // Observed with the activity's lifecycle, so updates stop after it is destroyed. Results
        // other than Success are ignored and leave detail unchanged.
        interactor.returnCampaignDetails(campaignId).observe(this) { result ->
            if (result is Success) {
                detail = result.value
                supportActionBar?.title = result.value.campaignName
                findViewById<AppCompatTextView>(R.id.txt_sub_head).text = result.value.campaignName
            }
        }

        findViewById<MaterialButton>(R.id.btn_apply).setOnClickListener { button ->
            val campaign = detail ?: return@setOnClickListener
            val formUrl = campaign.screeningFormUrl
            // A null or empty screening form URL falls through to the plain apply dialog.
            if (!formUrl.isNullOrEmpty()) {
                ScreeningFormDialogFragment.newInstance(
                    campaign.productImage, campaign.campaignName, campaign.description,
                    (button as MaterialButton).text.toString(), campaignId, formUrl
                ).show(supportFragmentManager, "screening")
            } else {
                // The apply dialog gets the campaign id from its arguments under the "campaignId"
                // key.
                VipApplyDialogFragment().apply { arguments = bundleOf("campaignId" to campaignId) }
                    .show(supportFragmentManager, "apply")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val CAMPAIGN_ID = "campaign_id"
        private const val DETAILS_URL = "details_url"
        private const val SOURCE = "source"

        /**
         * A null campaignId is allowed here and becomes an empty string when onCreate reads it.
         */
        fun newIntent(context: Context, campaignId: String?, detailsUrl: String?, source: String): Intent =
            Intent(context, VIPCampaignDetailsActivity::class.java)
                .putExtra(CAMPAIGN_ID, campaignId)
                .putExtra(DETAILS_URL, detailsUrl)
                .putExtra(SOURCE, source)
    }
}
