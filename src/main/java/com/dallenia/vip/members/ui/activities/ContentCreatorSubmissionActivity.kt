/*
 * Runs one job's submission page in a WebView, with a toolbar back arrow and an offline error
 * panel that has a retry button. loadPage sets up the WebView and loads the next-screen URL with
 * the helper's headers. Its WebViewClient sends every navigation through handleResultUrl, which
 * compares it with the success and failure URLs taken from the intent extras. The extras are read
 * fresh through getters, so the only state held is the binding, the error-state ViewModel and the
 * web view helper.
 */
package com.dallenia.vip.members.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding3.WebViewContainerBinding
import app.core.base.CoreWebViewHelper
import app.emptystate.EmptyStateViewModel
import app.resources16.LayoutRes
import app.resources16.StringRes
import app.ui.NetworkUtils
import app.ui.ToastHelper
import com.dallenia.utils.activity.BaseActivity
import core.extensions.setGone
import core.extensions.show

/**
 * The content submission of one content-creator job: the job's next screen in a web view. Reaching
 * the success URL finishes with result 100 (the code the job detail passes on); reaching the
 * failure URL shows an error and stays on the page.
 */
class ContentCreatorSubmissionActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: WebViewContainerBinding
    private lateinit var viewModel: EmptyStateViewModel
    private lateinit var webViewHelper: CoreWebViewHelper

    /**
     * Read from the intent on each access. A missing next-screen extra becomes an empty URL, while
     * a missing success or failure extra stays null and so never equals a real URL.
     */
    private val webUrl: String get() = intent.getStringExtra(NEXT_SCREEN).orEmpty()
    private val successUrl: String? get() = intent.getStringExtra(SUCCESS_URL)
    private val failureUrl: String? get() = intent.getStringExtra(FAILURE_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_vip_webview)
        binding.layoutError.retryButton.setOnClickListener(this)
        viewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        viewModel.updateState(this, 0)
        binding.layoutError.viewModel = viewModel
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        loadPage()
    }

    private fun loadPage() {
        // When offline, the page is not loaded at all. The error panel is shown and the content is
        // hidden until the retry button calls loadPage again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            viewModel.updateState(this, 0)
            binding.layoutError.errorContainer.visibility = View.VISIBLE
            binding.container.setGone()
            return
        }
        binding.layoutError.errorContainer.visibility = View.GONE
        binding.container.show()
        // Recreated on every loadPage call, so a retry sets up the settings, the chrome client and
        // the web client again from scratch.
        webViewHelper = CoreWebViewHelper(binding.webView)
        webViewHelper.applyDefaultSettings(this)
        webViewHelper.setDefaultChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.setGone()
            }

            // This overload is the one newer Android versions call, and the string one below
            // serves older versions. Returning true stops the WebView from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                request != null && handleResultUrl(request.url.toString())

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                url != null && handleResultUrl(url)
        }
        // The header map goes with this first request only. Later navigations pass through
        // shouldOverrideUrlLoading.
        binding.webView.loadUrl(webUrl, webViewHelper.createHeaderMap(applicationContext))
    }

    /** True when [url] is the success or the failure URL of the submission. */
    private fun handleResultUrl(url: String): Boolean {
        // The match is exact string equality. If the success URL is ".../done" and the page goes
        // to ".../done?x=1", nothing matches and the page loads normally.
        if (url == successUrl) {
            // The caller receives result code 100 with the job id it passed in, then the activity
            // closes.
            setResult(100, Intent().putExtra(CAMPAIGN_ID, intent.getStringExtra(CAMPAIGN_ID)))
            finish()
            return true
        }
        if (url == failureUrl) {
            // Returning true below keeps the WebView from navigating to the failure page, so the
            // user stays on the current page after the toast.
            ToastHelper.showToast(this, getString(StringRes.recycler_something_went_wrong), 2)
            return true
        }
        return false
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.layoutError.retryButton.id) loadPage()
    }

    /**
     * Calls finish for the toolbar's up arrow but still returns what the superclass returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val CAMPAIGN_ID = "campaign_id"
        private const val NEXT_SCREEN = "next_screen"
        private const val SUCCESS_URL = "success_url"
        private const val FAILURE_URL = "failure_url"

        /**
         * The jobId argument is stored under CAMPAIGN_ID and is returned in the success result.
         */
        fun newIntent(
            context: Context,
            jobId: String,
            nextScreen: String?,
            successUrl: String?,
            failureUrl: String?
        ): Intent =
            Intent(context, ContentCreatorSubmissionActivity::class.java)
                .putExtra(CAMPAIGN_ID, jobId)
                .putExtra(NEXT_SCREEN, nextScreen)
                .putExtra(SUCCESS_URL, successUrl)
                .putExtra(FAILURE_URL, failureUrl)
    }
}
