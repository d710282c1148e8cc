/*
 * Sends main-frame https navigations to hosts containing whatsapp.com, facebook.com, twitter.com
 * or x.com to an ACTION_VIEW activity, and cancels them in the WebView. Every other request loads
 * normally.
 */
package io.evdezo.webview

import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ExternalLinkWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri = request?.url ?: return false
        val urlHost = uri.host ?: return false
        if (request.isForMainFrame.not()) return false
        // Matching is by substring, so any host containing one of these strings, such as a
        // subdomain, is caught.
        if (uri.scheme == "https" && (urlHost.contains("whatsapp.com") || urlHost.contains("facebook.com") || urlHost.contains(
                "twitter.com"
            ) || urlHost.contains("x.com"))
        ) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            view?.context?.startActivity(intent)
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
