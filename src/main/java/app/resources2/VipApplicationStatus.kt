package app.resources2

import android.content.Context

/**
 * Tells the campaign rows that an application changed status: the status is stored under
 * "vip_campaign_apply", and every CampaignViewModel listening to the preferences picks it up.
 */
fun notifyApplicationStatus(context: Context, applicationStatus: Int) {
    AppPrefs.setVipCampaignApply(context, applicationStatus)
}
