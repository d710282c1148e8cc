/*
 * Shows a web page in an in-app WebView, taking its URL, toolbar title, tracking page name and
 * share option from intent extras. The companion builders write those extras. Both onCreate and
 * onNewIntent read them and then set up the toolbar and the WebView, so an instance brought to the
 * front switches to the new page. A Lottie loader is shown between each page start and finish.
 * Every navigation request goes through handleUrlOverride and also becomes the share target. File
 * inputs on the page open an image picker under request code 1, and onActivityResult hands the
 * result to whichever pending callback is set.
 */
package com.dallenia.utils.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.Toolbar

import app.resources2.EventTracker
import app.ui.ToastHelper
import app.core.base.CoreWebViewHelper
import app.core.base.WebViewLinkPolicy

import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.utils.R

import core.extensions.setGone
import core.extensions.setLottieFailureLogger
import core.extensions.show

class WebViewActivity : BaseActivity() {
    /**
     * These five fields are filled by readIntentExtras, except shareUrl, which starts as url and
     * then follows each navigation request.
     */
    private var title: String? = null
    private var showShareButton: Boolean = false
    private var shareUrl: String? = null
    private var pageName: String? = null
    private var url: String? = null
    /**
     * The lateinit views are assigned in initViews, so any use before onCreate has called it
     * throws.
     */
    lateinit var lottieAnimView: LottieAnimationView
    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    // callback for single-file pick results
    private var fileCallback: ValueCallback<Uri>? = null

    // callback for multi-file pick results
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    // fallback result when the picker returns no data intent
    private var pendingUri: Uri? = null


    companion object {
        /**
         * REORDER_TO_FRONT brings an existing instance of this activity forward instead of
         * stacking a new one; onNewIntent then reads these extras.
         */
        fun createIntent(context: Context, webURL: String, title: String = "", page: String, showShareButton: Boolean = false): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", webURL)
            intent.putExtra("page_name", page)
            intent.putExtra("show_share_button", showShareButton)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }

        /**
         * Puts no page_name extra, so pageName stays null and onResume records no screen visit.
         */
        fun createIntentWithoutPage(context: Context, webURL: String, title: String = "", showShareButton: Boolean = false): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", webURL)
            intent.putExtra("show_share_button", showShareButton)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_web_view)
        // The order matters: views must exist before anything touches them, and extras must be
        // read before the title and URL are used.
        initViews()
        readIntentExtras()
        setupActionBar()
        loadLottieAnimation()
        setupWebView()
    }

    /**
     * An instance brought forward by createIntent shows the new page, its title and its share
     * button, as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // readIntentExtras reads getIntent(), so without this it would reload the extras of the
        // first launch.
        setIntent(intent)
        readIntentExtras()
        setupActionBar()
        setupWebView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The share item exists only when the extra asked for it, so its click branch below is
        // reachable only then.
        if (showShareButton) {
            menuInflater.inflate(R.menu.custom_web_menu, menu)
            menu.findItem(R.id.menu_share_link).setIcon(R.drawable.ic_share)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar arrow goes through onBackPressed, so it steps back through WebView
            // history before leaving.
            android.R.id.home -> onBackPressed()
            R.id.menu_share_link -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                // This is the last URL handed to shouldOverrideUrlLoading, even one that was
                // opened outside the app, and not necessarily the page shown.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
                startActivity(Intent.createChooser(shareIntent, getString(R.string.community_share)))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Only intents built with createIntent carry a page name, so only those are tracked.
        pageName?.let {
            EventTracker.trackScreenVisit(
                it,
                WebViewActivity::class.java.simpleName
            )
        }
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Below API 23 the override configuration is dropped without being applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 is the request code used by openImageChooser.
        if (requestCode == 1) {
            if (fileCallback == null && filePathCallback == null) {
                return
            }
            // If both callbacks were set, only the single-file one would be answered.
            if (fileCallback != null) {
                handleFileResult(resultCode, data)
            } else if (filePathCallback != null) {
                handleMultipleFileResult(resultCode, data)
            }
        }
    }

    private fun handleFileResult(
        resultCode: Int,
        data: Intent?
    ) {
        var result: Uri? = null
        try {
            if (resultCode != Activity.RESULT_OK) {
                result = null
            } else {
                // A successful pick with no data intent falls back to pendingUri. A cancelled pick
                // passes null, which tells the page nothing was chosen.
                result = if (data == null) pendingUri else data.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        fileCallback!!.onReceiveValue(result)
        // The callback is cleared so a later activity result cannot answer a finished request
        // again.
        fileCallback = null
    }

    private fun readIntentExtras() {
        intent.apply {
            url = getStringExtra("url")
            title = getStringExtra("title")
            pageName = getStringExtra("page_name")
            showShareButton = getBooleanExtra("show_share_button", false)
        }
        // Each read resets the share target to the launch URL, discarding links followed on the
        // previous page.
        shareUrl = url
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleMultipleFileResult(
        resultCode: Int,
        data: Intent?
    ) {
        // The array is declared nullable because ClipData items are copied into an arrayOfNulls.
        // It is cast for the callback below.
        var results: Array<Uri?>? = null
        try {
            if (resultCode != Activity.RESULT_OK) {
                results = null
            } else if (data == null) {
                results = arrayOf(pendingUri)
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                // For example, picking three images usually arrives as ClipData with three items
                // and gives a three-element array.
                if (clipData != null) {
                    results = arrayOfNulls(clipData.itemCount)
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        results[i] = item.uri
                    }
                }
                // When a data string is present it replaces any ClipData array, so the result
                // holds just that one URI.
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        @Suppress("UNCHECKED_CAST")
        filePathCallback?.onReceiveValue(results as Array<Uri>?)
        filePathCallback = null
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        webView = findViewById(R.id.web_view)
        lottieAnimView = findViewById(R.id.lottie_anim)
    }

    private fun setupActionBar() {
        // This runs again from onNewIntent, so the toolbar title follows the newest extras.
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            title = this@WebViewActivity.title
        }
    }

    private fun loadLottieAnimation() {
        val animUrl =
            FirebaseRemoteConfig.getInstance().getString("lottie_loader_medium")
        // When Remote Config returns nothing for the key, no animation is set on the view.
        if (animUrl.isNotEmpty()) {
            lottieAnimView.apply {
                imageAssetsFolder = "lottie"
                setLottieFailureLogger(
                    this,
                    "WebViewActivity",
                    animUrl
                )
                setAnimationFromUrl(animUrl)
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // With a null or empty URL, the user gets a toast, the loader is hidden and the WebView is
        // left unconfigured.
        if (TextUtils.isEmpty(url)) {
            ToastHelper
                .showToast(this, getString(R.string.recycler_content_unavailable), 2)
            lottieAnimView.setGone()
        } else {

            // The helper sets defaults on this WebView and also supplies the request headers sent
            // with the first load.
            val helper = CoreWebViewHelper(webView)
            helper.applyDefaultSettings(this)
            webView.webChromeClient = object : WebChromeClient() {

                override fun getDefaultVideoPoster(): Bitmap? {
                    // A blank 64x64 bitmap replaces the default poster that video elements show
                    // before playback.
                    return Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
                }

                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // The callback is kept for onActivityResult. Returning true tells the WebView
                    // the app will answer it.
                    this@WebViewActivity.filePathCallback = filePathCallback
                    openImageChooser()
                    return true
                }
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Together with onPageStarted, this keeps the loader visible only while a page
                    // is loading.
                    lottieAnimView.setGone()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    lottieAnimView.show()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // With no request URL, returning false lets the WebView handle the load
                    // itself.
                    val uri = request?.url ?: return false
                    shareUrl = uri.toString()
                    return handleUrlOverride(uri, view?.url)
                }

                // This older string overload is called by WebView versions that lack the
                // request-based one, and it applies the same policy.
                @Suppress("OVERRIDE_DEPRECATION")
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    webUrl: String?
                ): Boolean {
                    if (webUrl == null) return false
                    shareUrl = webUrl
                    return handleUrlOverride(Uri.parse(webUrl), view?.url)
                }
            }
            url?.let {
                // The helper's header map goes only with this first load. Later link loads are
                // made by the WebView itself.
                webView.loadUrl(it, helper.createHeaderMap(applicationContext))
            }
        }
    }

    fun openImageChooser() {
        try {
            val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
            galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
            galleryIntent.type = "image/*"
            // Multiple selection is allowed, which is why results can arrive as ClipData.
            galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            val chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser")
            // The empty array adds no extra chooser entries beyond the apps that handle the
            // content request.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Intent>())
            startActivityForResult(chooserIntent, 1)
        } catch (e: Exception) {
            // If the chooser cannot start, the failure is only printed.
            e.printStackTrace()
        }

    }

    /**
     * Returning false lets the WebView load the link itself. Returning true means the link was
     * opened elsewhere or is a non-web scheme. For example, when the policy says external for an
     * https link but openUri fails, both checks are false, so the WebView loads the link itself.
     */
    private fun handleUrlOverride(uri: Uri, pageUrl: String?): Boolean {
        val shouldExternal = WebViewLinkPolicy.shouldOpenExternally(uri, pageUrl?.let(Uri::parse))
        if (!shouldExternal) {
            return false
        }

        return WebViewLinkPolicy.openUri(this, uri) || WebViewLinkPolicy.isNonWebScheme(uri)
    }

}
