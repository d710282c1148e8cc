/*
 * Shows a web page in a WebView and tells the caller when navigation reaches a given success URL.
 * onCreate reads the URLs and title from intent extras and sets up the toolbar. loadWebPage then
 * either shows the error layout when offline, or configures the WebView and loads the page with
 * headers from CoreWebViewHelper. The WebViewClient checks each page start, and the
 * redirectHandled flag carries state between two consecutive page starts. Reaching the success URL
 * finishes with RESULT_OK, while the failure URL only shows a toast.
 */
package com.dallenia.dynamicform.ui.activities

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.WebContentBinding
import app.core.base.CoreWebViewHelper
import app.crashlytics.Logger
import app.emptystate.EmptyStateViewModel
import app.resources3.DrawableIds
import app.resources3.IdRes
import app.resources3.LayoutRes
import app.resources3.StringRes
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.dallenia.utils.activity.BaseActivity
import core.extensions.setGone
import core.extensions.show

class TikTokWebViewActivity : BaseActivity(), View.OnClickListener {

    /**
     * Keys for the intent extras. When WEB_URL or TITLE is missing, it becomes an empty string;
     * the two result URLs stay null.
     */
    companion object {
        const val WEB_URL = "web_url"
        const val SUCCESS_WEB_URL = "success_web_url"
        const val FAILURE_WEB_URL = "failure_web_url"
        const val TITLE = "title"
    }

    private lateinit var binding: WebContentBinding
    private lateinit var viewModel: EmptyStateViewModel
    /**
     * Set to true right after the sign-in error reload. The next onPageStarted, for that reload,
     * then skips resetting the user agent and clears the flag. As a result, the app user agent
     * lasts for one page load only.
     */
    private var redirectHandled = false

    private var webUrl = ""
    private var pageTitle = ""
    /**
     * When this is null, handleSpecialUrl's equality check can never match it, because it compares
     * against a non-null URL string.
     */
    private var successUrl: String? = null
    private var failureUrl: String? = null

    private val cookieManager = CookieManager.getInstance()
    private lateinit var webViewHelper: CoreWebViewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_tiktok_webview)
        binding.layoutError.retryButton.setOnClickListener(this)
        viewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        viewModel.updateState(this, 0)
        binding.layoutError.viewModel = viewModel
        // This must run before setupToolbar reads pageTitle and before loadWebPage receives
        // webUrl.
        readIntentExtras()
        setupToolbar()
        loadWebPage(webUrl)
    }

    private fun readIntentExtras() {
        val intent = intent
        webUrl = intent.getStringExtra(WEB_URL) ?: ""
        successUrl = intent.getStringExtra(SUCCESS_WEB_URL)
        failureUrl = intent.getStringExtra(FAILURE_WEB_URL)
        pageTitle = intent.getStringExtra(TITLE) ?: ""
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            title = pageTitle
        }
    }

    /**
     * Called from onCreate and from the retry button. Each online call creates a new
     * CoreWebViewHelper and a new WebViewClient that captures this targetUrl.
     */
    private fun loadWebPage(targetUrl: String) {
        val isConnected = NetworkUtils.isNetworkAvailable(this)
        // When offline, no WebView setup happens at all; the retry button is the way back into
        // this method.
        if (!isConnected) {
            viewModel.updateState(this, 0)
            binding.layoutError.errorContainer.setVisibility(View.VISIBLE)
            binding.webViewContainer.setGone()
            return
        }
        binding.layoutError.errorContainer.setVisibility(View.GONE)
        binding.webViewContainer.show()

        webViewHelper = CoreWebViewHelper(binding.webView)
        webViewHelper.applyDefaultSettings(this)
        binding.webView.webChromeClient = DefaultPosterChromeClient()

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This is a substring match, so the error address followed by any path or query
                // also triggers the reload.
                if (url?.contains("https://accounts.google.com/signin/oauth/error") == true) {
                    // Sign-in error page: switch user agent and reload the original page
                    webViewHelper.setAppUserAgent()
                    webViewHelper.applyDefaultSettings(this@TikTokWebViewActivity)
                    ToastHelper.showToast(
                        this@TikTokWebViewActivity,
                        getString(StringRes.vip_tiktok_login_error),
                        2
                    )
                    // This reloads the originally requested targetUrl rather than the error page
                    // itself.
                    binding.webView.loadUrl(
                        targetUrl,
                        webViewHelper.createHeaderMap(this@TikTokWebViewActivity.applicationContext)
                    )
                    redirectHandled = true
                } else {
                    // Example: error page start sets the flag, then the reload's start keeps the
                    // app user agent and clears the flag, then the next navigation resets the user
                    // agent.
                    if (!redirectHandled) {
                        webViewHelper.resetUserAgent()
                        webViewHelper.applyDefaultSettings(this@TikTokWebViewActivity)
                    }
                    redirectHandled = false
                }
                binding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.setGone()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?,error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // The error description and code are read only on API level M and above; on older
                // versions nothing is logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.log(
                        "TikTokWebViewActivity",
                        "received error - " + error?.description?.toString() + " , " + error?.errorCode + "  "
                    )
                }
            }

            // Returning true cancels the WebView's own navigation; returning false lets it
            // continue loading normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    val url = request.url.toString()
                    if (handleSpecialUrl(url)) return true
                }
                return false
            }

            // This is the older string-based callback, which older Android versions call instead
            // of the request-based one.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return url != null && handleSpecialUrl(url)
            }
        }
        binding.webView.loadUrl(
            targetUrl,
            webViewHelper.createHeaderMap(applicationContext)
        )
    }

    // return Boolean is whether url was special url or not
    private fun handleSpecialUrl(url: String): Boolean {
        if (url == successUrl) {
            setResult(RESULT_OK)
            finish()
            return true
        }
        // The navigation is blocked and the activity stays open, so the user remains on the
        // current page.
        if (url == failureUrl) {
            ToastHelper.showToast(
                this@TikTokWebViewActivity,
                getString(StringRes.tapcore_err_something_went_wrong),
                2
            )
            return true
        }
        return false
    }

    override fun onClick(view: View?) {
        // Reloads the initial webUrl, even if the user had navigated elsewhere before the error.
        if (view?.id == IdRes.btn_retry) {
            loadWebPage(webUrl)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Finishing here skips setResult, so the caller receives the activity's default canceled
        // result.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This replaces the default video poster with a transparent 64 by 64 bitmap, and a new bitmap
     * is created on each call.
     */
    class DefaultPosterChromeClient : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap? {
            // Returns a blank placeholder bitmap as the video poster
            return Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        }
    }
}
