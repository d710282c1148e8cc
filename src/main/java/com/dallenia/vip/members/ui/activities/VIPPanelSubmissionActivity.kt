package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import com.dallenia.utils.activity.WebViewActivity

/**
 * The submission of one VIP panel job: its submission URL, shown in the app's web view; the job id,
 * the payment and the external-survey flag travel as extras.
 */
object VIPPanelSubmissionActivity {
    private const val CAMPAIGN_ID = "campaign_id"
    private const val PAYMENT_TYPE = "payment_type"
    private const val PAYMENT_VALUE = "payment_value"
    private const val IS_EXTERNAL_SURVEY = "is_external_survey"

    fun newIntent(
        context: Context,
        submissionUrl: String,
        title: String,
        campaignId: String,
        paymentType: String?,
        paymentValue: String,
        isExternalSurvey: Boolean
    ): Intent =
        WebViewActivity.createIntent(context, submissionUrl, title, page = "VIPPanelSubmissionActivity")
            .putExtra(CAMPAIGN_ID, campaignId)
            .putExtra(PAYMENT_TYPE, paymentType)
            .putExtra(PAYMENT_VALUE, paymentValue)
            .putExtra(IS_EXTERNAL_SURVEY, isExternalSurvey)
}
