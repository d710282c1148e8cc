/*
 * Shows a payment-selection web page in a WebView, using a URL built from the transaction id in
 * the launching intent. onCreate binds views, builds the URL, sets up the toolbar and then the
 * WebView, and setupWebView depends on the first two steps having run. A WebViewClient routes each
 * navigation in one of three ways: same-host links are reloaded as their web-view variant with the
 * bridge attached, listed payment-app links go to an external activity, and any other link loads
 * in place with the bridge removed. A single, lazily created ProgressDialog is shown when a page
 * starts and dismissed when it finishes and when the activity is destroyed.
 */
package com.dallenia.ecommerce.payment.ui.activities

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import com.dallenia.ecommerce.order.ui.viewholders.widget.CheckoutFlowProgressView
import com.dallenia.utils.activity.BaseActivity

import il.DrawableRes
import il.IdRes
import il.LayoutRes
import il.ResumeTracker
import il.ScreenTracker
import il.StringRes

import km.JsBridge

import mk.CoreWebViewHelper

import app.crashlytics.Logger

import app.ui.ToastHelper

class TAPPaymentOptionsActivity : BaseActivity() {

    private var toolbar: Toolbar? = null
    private var webView: WebView? = null
    private var progressView: CheckoutFlowProgressView? = null
    private var checkoutUrl: String? = null
    /**
     * Assigned in setupWebView only after the transaction id check passes, and that happens before
     * any client callback or loadUrl reads it.
     */
    private lateinit var coreWebViewHelper: CoreWebViewHelper
    /**
     * Null until the first showProgressDialog call, so hideProgressDialog does nothing before
     * then; after that the same dialog is reused.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {
        /**
         * The id becomes the order_id query value; a null or empty id makes setupWebView show a
         * toast and stop before anything loads.
         */
        fun createIntent(context: Context, transactionId: String?): Intent =
            Intent(context, TAPPaymentOptionsActivity::class.java)
                .putExtra("TRANSACTION_ID", transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_payment_options)
        bindViews()
        buildCheckoutUrl()
        setupToolbar()
        setupWebView()
    }

    private fun hideProgressDialog() {
        progressDialog?.run {
            if (this.isShowing)
                this.dismiss()
        }
    }

    private fun bindViews() {
        toolbar = findViewById(IdRes.toolbar)
        webView = findViewById(IdRes.web_view)
        progressView = findViewById(IdRes.progressBar)
        progressView?.setStep(3)
    }

    private fun buildCheckoutUrl() {
        // A missing extra would put the text null into the query, but setupWebView rejects that
        // case before this URL is loaded.
        checkoutUrl = "https://dev-shop.storefront.example/buy/checkout/select-payment/web-view?order_id=${intent.extras?.getString("TRANSACTION_ID")}"
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(DrawableRes.ic_back_arrow)
        supportActionBar?.title = getString(StringRes.payment_options)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {

        // TextUtils.isEmpty is true for both null and "", and returning here leaves the WebView
        // with no clients, no bridge and no page.
        if (TextUtils.isEmpty(intent.extras?.getString("TRANSACTION_ID"))) {
            ToastHelper.showToast(this, getString(StringRes.recycler_content_unavailable), 2)
            hideProgressDialog()
            return
        }

        // webView!! requires bindViews to have found the web_view view, or this line throws.
        coreWebViewHelper = CoreWebViewHelper(webView!!)
        // One bridge instance serves the initial page and every same-host reload.
        val jsBridge = JsBridge(this, progressView, supportActionBar)
        webView?.run {

            // Content debugging is switched on only when the FLAG_DEBUGGABLE bit is set in the
            // application flags.
            if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            //web settings
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                setLoadWithOverviewMode(true)
                useWideViewPort = true
                builtInZoomControls = false
                allowContentAccess = true
                allowFileAccess = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptCanOpenWindowsAutomatically = true
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            //Webview clients
            webChromeClient = ConsoleChromeClient()

            webViewClient = object : WebViewClient() {

                // Each redirect fires a start and a finish, so the dialog can open and close
                // several times during one checkout.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideProgressDialog()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showProgressDialog()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    request?.let {
                        val url = it.url.toString()
                        // The host match ignores case, so mixed-case links to the shop still take
                        // the rewrite path.
                        if (Uri.parse("https://dev-shop.storefront.example").host.equals(Uri.parse(url).host, ignoreCase = true)) {
                            // Shop pages are reloaded through their web-view variant
                            val pathFrag = it.url.encodedPath + "/web-view?"
                            // With no query the URL ends in a bare "?", because the query falls
                            // back to an empty string.
                            val newURL = "${it.url.scheme?.let { scheme -> "$scheme://" }}${it.url.host}$pathFrag${it.url.query ?: ""}"
                            // The bridge serves the shop's own pages alone
                            view?.addJavascriptInterface(jsBridge, "JSBridge")
                            // The rewritten URL is loaded with the same helper headers as the
                            // initial load.
                            view?.loadUrl(newURL, coreWebViewHelper.getHeaders(applicationContext))
                            return true
                        } else {
                            // Payment app links are handed over to the installed app
                            if (url.contains("gojek://") ||
                                url.contains("//gojek.page.link") ||
                                url.contains("//gojek.link") ||
                                url.contains("gopay://") ||
                                url.contains("//gopay.co.id") ||
                                url.contains("shopeeid://") ||
                                url.contains("//wsa.wallet.airpay.co.id") ||
                                url.contains("//tmrwbyuobid.page.link")
                            ) {
                                // startActivity throws when no installed app handles the link; the
                                // error is logged and a toast is shown, and true is still returned
                                // so the WebView never tries to load the app scheme itself.
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    Logger.error("TAPPaymentOptionsActivity", e.message)
                                    ToastHelper.showToast(this@TAPPaymentOptionsActivity, getString(StringRes.recycler_content_unavailable), 2)
                                }
                                return true
                            }
                            // Other hosts (payment gateways) load in the WebView without the bridge
                            view?.removeJavascriptInterface("JSBridge")
                            // The result of super is discarded; control falls through to return
                            // false, so the WebView loads the URL itself.
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                    // Also reached when request is null, which leaves loading to the WebView.
                    return false
                }
            }
            // The dialog is shown at once; the later onPageStarted call does not show it twice
            // because showProgressDialog checks isShowing.
            checkoutUrl?.let {
                webView?.loadUrl(it, coreWebViewHelper.getHeaders(applicationContext))
                showProgressDialog()
            }
        }

        // Runs after the initial load was requested; the same bridge is added again on each
        // same-host reload and removed for other hosts.
        webView?.addJavascriptInterface(jsBridge, "JSBridge")
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    private fun showProgressDialog() {
        // When consumeCallback() returns true, no dialog is created or shown.
        if (consumeCallback())
            return
        // The dialog cannot be cancelled by the user, so only hideProgressDialog closes it.
        progressDialog = progressDialog ?: ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(StringRes.activities_please_wait))
        }
        progressDialog?.run {
            if (!progressDialog!!.isShowing)
                this.show()
        }

    }

    /**
     * The back button and the toolbar home button both record the "Payment" screen before the
     * activity leaves.
     */
    override fun onBackPressed() {
        trackPaymentExit()
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            trackPaymentExit()
            finish()
        }
        // super still runs after finish() for the home item, and every item's result comes from
        // it.
        return super.onOptionsItemSelected(item)
    }

    private fun trackPaymentExit() {
        ScreenTracker.trackScreen(this, "Payment")
    }

    override fun onResume() {
        super.onResume()
        ResumeTracker.onActivityResumed()
    }

    /**
     * Dismissing before destruction keeps the dialog from staying attached to a window that is
     * going away.
     */
    override fun onDestroy() {
        hideProgressDialog()
        super.onDestroy()
    }
}
