/*
 * A recycler row that shows a web page. bindWebView starts loading the row's URL into the given
 * WebView, then sets its scrollbar style, a chrome client, a plain WebViewClient and its settings.
 */
package app.vip.ui

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.article.base.RecyclerRow

class WebViewRow(val url: String) : RecyclerRow() {
    override fun getLayoutId() = R.layout.layout_empty_campaigns_web_view


    companion object {
        @JvmStatic
        fun bindWebView(webView: WebView, model: WebViewRow) {
            webView.loadUrl(model.url)
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = DefaultWebViewClient()
            // JavaScript, DOM storage and content access are on, and file access is off.
            // Compatibility mode lets a secure page load some insecure subresources, as the
            // platform decides.
            webView.settings.apply {
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = false
                domStorageEnabled = true
                allowContentAccess = true
                allowFileAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptCanOpenWindowsAutomatically = true
            }
        }

        /**
         * A WebViewClient with no overrides, so links open inside this WebView rather than in
         * another app.
         */
        class DefaultWebViewClient : WebViewClient()

    }

}
