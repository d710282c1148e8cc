package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.AppLinkHandler

object UrlOpener {
    /**
     * Opens a URL either in a WebView or a Chrome Custom Tab or a Natively launched app.
     *
     * @param targetUrl The URL to open.
     * @param appContext The application context.
     * @return Always true.
     */
    fun openUrl(targetUrl: String?, appContext: Context): Boolean {
        val targetIntent = Intent()
        var uri: Uri? = null
        // A null URL leaves the data null. DeepLinkHelper then returns -1 without opening
        // anything.
        if (targetUrl != null) {
            uri = Uri.parse(targetUrl)
        }
        targetIntent.setData(uri)
        if (AppLinkHandler.getInstance().isSupportedLink(uri)) {
            AppLinkHandler.getInstance().resolveUri(appContext, uri);
        } else {
            DeepLinkHelper.handleDeepLink(appContext, targetIntent)
        }

        // The outcome of either handler is ignored.
        return true
    }
}
