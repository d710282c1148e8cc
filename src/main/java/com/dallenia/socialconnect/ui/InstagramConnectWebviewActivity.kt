/*
 * Lets the authorisation page run in a plain WebView and watches each navigation for a redirect
 * that carries a code query parameter. The first such navigation ends the screen.
 */
package com.dallenia.socialconnect.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the Instagram authorisation page. When the page redirects with a "code" parameter, the
 * code is returned as "TOKEN" with RESULT_OK; back returns RESULT_CANCELED.
 */
class InstagramConnectWebviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A navigation with no code parameter returns false, so the WebView loads it
                // itself; a url ending in "?code=abc" returns "abc".
                val code = request.url.getQueryParameter("code") ?: return false
                setResult(Activity.RESULT_OK, Intent().putExtra("TOKEN", code))
                finish()
                return true
            }
        }
        // With no url extra nothing is loaded and the screen stays blank until back is pressed.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, InstagramConnectWebviewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
