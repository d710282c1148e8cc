/*
 * Shows one web page in a WebView under a toolbar whose title comes from the intent. createIntent
 * stores the "url" and "title" extras. onCreate finds the views, reads the extras and sets up the
 * toolbar before it calls setupWebView, because setupWebView needs the views and the URL already
 * in place. Back, whether from the key or the toolbar arrow, first steps through the WebView's own
 * history and leaves the activity only when there is none. The Lottie view marks loading: show()
 * runs on each page start, and setGone() runs on each page finish or when the URL is empty.
 */
package com.dallenia.community.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import app.core.base.CoreWebViewHelper
import app.ui.ToastHelper
import com.airbnb.lottie.LottieAnimationView
import com.dallenia.utils.activity.BaseActivity
import community.R
import community.addkid.ShareJsInterface
import core.extensions.setGone
import core.extensions.show
import webbridge.VitaminDReportBridge

/**
 * Community web page with the page bridges: a share action ([ShareJsInterface]) and the vitamin D
 * report's print and share actions ([VitaminDReportBridge]). Each bridge is registered under its
 * class name.
 */
class TAPWebViewActivity : BaseActivity() {
    private var title: String? = null
    private var url: String? = null
    lateinit var lottieAnimView: LottieAnimationView
    lateinit var toolbar: Toolbar
    lateinit var webView: WebView

    companion object {
        /**
         * The title defaults to "", so that extra is always present; an empty webURL reaches
         * setupWebView and ends in the unavailable toast instead of a load.
         */
        fun createIntent(context: Context, webURL: String, title: String = ""): Intent {
            val intent = Intent(context, TAPWebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", webURL)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_web_view)
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.web_view)
        lottieAnimView = findViewById(R.id.lottie_anim)
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            // The qualifier is needed because inside apply a plain title would resolve to the
            // action bar's own property, not this activity's field.
            title = this@TAPWebViewActivity.title
        }
        setupWebView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routing the up arrow through onBackPressed makes it walk the WebView history too; the
        // super call's result is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        // With no URL only the toast is shown.
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast(this, getString(R.string.recycler_content_unavailable), 2)
            lottieAnimView.setGone()
            return
        }
        val helper = CoreWebViewHelper(webView)
        helper.applyDefaultSettings(this)
        // Both interfaces are added before loadUrl, so the page's scripts can reach them from the
        // first page load.
        webView.addJavascriptInterface(ShareJsInterface(this), "ShareJsInterface")
        webView.addJavascriptInterface(VitaminDReportBridge(this, webView), "VitaminDReportBridge")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                lottieAnimView.setGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                lottieAnimView.show()
            }
        }
        // The early return already ruled out an empty URL; ?.let only unwraps the nullable field,
        // and the request carries the helper's headers built from the application context.
        url?.let { webView.loadUrl(it, helper.createHeaderMap(applicationContext)) }
    }
}
