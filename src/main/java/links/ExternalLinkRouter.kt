package links

import android.content.Context
import android.content.Intent
import android.net.Uri
import deeplink.DeepLinkHelper
import deeplink.DeepLinkUtils

/**
 * Routes a link tapped inside an article page.
 */
object ExternalLinkRouter {

    /**
     * A link to a host the app handles goes through DeepLinkHelper; any other link opens
     * fallbackIntent. Returns true: the WebView never loads the link itself.
     */
    fun open(context: Context, uri: Uri, fallbackIntent: Intent): Boolean {
        if (DeepLinkUtils(context.applicationContext).isSupportedHost(uri.host)) {
            DeepLinkHelper.handleDeepLink(context, Intent().setData(uri))
        } else {
            context.startActivity(fallbackIntent)
        }
        return true
    }
}
