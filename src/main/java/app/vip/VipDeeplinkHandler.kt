/*
 * Matches a deeplink against three string-resource prefixes and acts on the first one that fits.
 * The campaign prefix fills metaData from the link and hands it to NotificationRouter, and the
 * landing and plain VIP prefixes send a broadcast limited to this package. canProcess tests the
 * same three prefixes, so both methods must change together.
 */
package app.vip

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.NotificationRouter
import deeplink.BaseDeeplinkProcessor
import deeplink.UrlUtils

/**
 * Routes VIP links: a campaign link opens that campaign, and the VIP landing or VIP path asks the
 * home screen (its "vip_apply" receiver) for the VIP tab.
 */
class VipDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    companion object {
        private const val TAG = "VipDeeplink"
    }

    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Vip deeplink :: $deeplink")
        // The base result is ignored, and what this method returns depends only on which prefix
        // matches below.
        super.process(deeplink, uriFromIntent)
        when {
            // This prefix is checked first, so a link that also starts with a VIP prefix still
            // opens as a campaign.
            deeplink.startsWith(context.getString(StringRes.cm_vip_campaign_path_prefix)) -> {
                // The last path segment is the campaign id.
                metaData.targetId = UrlUtils.getLastPathSegmentAsInt(uriFromIntent)
                metaData.targetUrl = uriFromIntent.toString()
                NotificationRouter.openCampaign(context, metaData, false)
                return true
            }
            deeplink.startsWith(context.getString(StringRes.vip_landing_path_prefix)) ||
                    deeplink.startsWith(context.getString(StringRes.vip_path_prefix)) -> {
                val intent = Intent("vip_apply")
                // Limits delivery to receivers inside this app's own package.
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
                return true
            }
        }
        // A link that matches no prefix routes nothing.
        return false
    }

    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Vip deeplink :: $deeplink")
        return deeplink.startsWith(context.getString(StringRes.cm_vip_campaign_path_prefix)) ||
                deeplink.startsWith(context.getString(StringRes.vip_landing_path_prefix)) ||
                deeplink.startsWith(context.getString(StringRes.vip_path_prefix))
    }
}
