package listeners

import app.vip.ui.JobViewModel

/**
 * Clicks of the VIP home rows: the credit banner, a job card and the job types it opens.
 */
interface CreditBannerListener {
    fun onJobTypeSelected(jobType: String?)
    fun onJobDetailsClick(jobDetailsHolder: JobViewModel)
    fun onCampaignClick()
    fun onPanelClick()
    fun openWebPage(title: String, webUrl: String)
    fun openContentCreators(title: String, webUrl: String, isCCNewFlowActive: Boolean)
}
