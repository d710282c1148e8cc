/*
 * Matches shop deep links and hands them to the shop screen. canProcess and process apply the same
 * test: the link must start with the shop prefix string resource, ignoring case. process also runs
 * the base processing first, then sends the shop broadcast when the link matches.
 */
package xr

import android.content.Context
import android.net.Uri
import app.crashlytics.Logger
import app.dimens.StringRes
import app.navigation.ShopNavigator
import deeplink.BaseDeeplinkProcessor

/**
 * Routes shop links: the home screen's receiver opens the Shop tab.
 */
class XrDeeplinkHandler(private val context: Context) : BaseDeeplinkProcessor() {

    companion object {
        private const val TAG = "ShopDeeplink"
    }

    /**
     * The base processing runs for every link, matched or not. The result is true only when the
     * shop broadcast was sent.
     */
    override fun process(deeplink: String, uriFromIntent: Uri): Boolean {
        Logger.log(TAG, "Executing Shop deeplink :: $deeplink")
        super.process(deeplink, uriFromIntent)
        if (deeplink.startsWith(context.getString(StringRes.shop_path_prefix), true)) {
            ShopNavigator.broadcastShopAction(context)
            return true
        }
        return false
    }

    /**
     * This is the same prefix test as in process, so a link accepted here is also acted on there.
     */
    override fun canProcess(deeplink: String): Boolean {
        Logger.log(TAG, "Matching Shop deeplink :: $deeplink")
        return deeplink.startsWith(context.getString(StringRes.shop_path_prefix), true)
    }
}
