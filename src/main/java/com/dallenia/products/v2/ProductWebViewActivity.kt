/*
 * Shows a product's web page in a WebView under a toolbar with a loading animation, and records a
 * click on that product, which may yield a reward. onCreate binds the views, reads the url and
 * master product key from the intent, styles the toolbar, loads the animation and page, then
 * tracks the click; onNewIntent repeats the read, load and track for an instance brought forward.
 * The tracking result is observed and handed to onRewardsResult, which updates the companion's
 * underQuota flag, stores any reward in preferences and may show a reward snackbar. underQuota is
 * shared by every instance and decides whether later tracking runs at all. Back presses walk the
 * WebView history before leaving the screen.
 */
package com.dallenia.products.v2

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import app.core.base.CoreApp
import app.core.base.CoreWebViewHelper
import app.crashlytics.Logger
import app.dimens.ColorResources
import app.dimens.DrawableResources
import app.dimens.IdRes
import app.dimens.LayoutIds
import app.dimens.StringRes
import app.feature.experience.AppDatabaseProvider
import app.network.MoshiFactory
import app.network.RetrofitFactory
import app.products.repository.ProductClickTracker
import app.products.repository.ProductRepository
import app.resources2.AppPrefs
import app.ui.ColorHelper
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dallenia.products.data.ProductsEndPoints
import com.dallenia.products.v2.data.dtos.ProductsRewardsEntityV2
import com.dallenia.utils.activity.BaseActivity
import com.dallenia.utils.network.Response
import com.dallenia.utils.network.RewardUpdate
import com.dallenia.utils.network.Rewards
import core.extensions.applyLightStatusBar
import core.extensions.setGone
import core.extensions.setLottieFailureLogger
import core.extensions.show
import result.ApiResult
import result.ApiError
import result.Failure
import result.Success

class ProductWebViewActivity : BaseActivity() {
    /**
     * Null when the intent has no "url" extra; setupWebView then shows a toast instead of loading.
     */
    private var url: String? = null
    /**
     * Passed as is to the click tracker and becomes empty when the extra is missing.
     */
    private var masterProductKey: String = ""

    /**
     * These three are assigned in bindViews, which must run before setupToolbar,
     * loadLottieAnimation or setupWebView touch them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var webView: WebView
    lateinit var lottieAnimView: LottieAnimationView

    companion object {
        /**
         * Kept in the companion, so it is shared by all instances for the life of the process. It
         * starts true so the first click is tracked, and it is changed by setUnderQuota and
         * onRewardsResult.
         */
        private var underQuota: Boolean = true
        fun setUnderQuota(value: Boolean){
            underQuota = value
        }
        /**
         * With REORDER_TO_FRONT an existing instance is brought forward instead of a new one being
         * made. onCreate, which reads these extras, does not run again then; onNewIntent reads them.
         */
        fun createIntent(context: Context, webURL: String, masterProductKey: String): Intent {
            val intent = Intent(context, ProductWebViewActivity::class.java)
            intent.putExtra("url", webURL)
            intent.putExtra("master_product_key", masterProductKey)
            // Assigning flags replaces any earlier ones, so REORDER_TO_FRONT is the only flag set.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
        /**
         * Only Success changes state; Failure and ApiError are just logged, and underQuota stays
         * as it was. The response is cast to ProductsRewardsEntityV2 or null.
         */
        fun onRewardsResult(activity: ProductWebViewActivity, result: ApiResult<Response<out Any?>>) {
            when (result) {
                is Success -> {
                    Logger.log("ProductWebViewAct", "rewards is : " + result.data.rewardUpdate)
                    Logger.log("ProductWebViewAct", "quota is : " + (result.data.response as ProductsRewardsEntityV2?)?.isUnderUserQuota.toString())
                    // A null response or null isUnderUserQuota gives false, so later calls to
                    // loadProductData stop tracking; only an explicit true keeps it running.
                    underQuota = (result.data.response as ProductsRewardsEntityV2?)?.isUnderUserQuota ?: false
                    val reward: RewardUpdate? = result.data.rewardUpdate
                    reward?.let {
                        activity.saveRewards(activity, it)
                        // When consumeCallback returns true, the method returns after the first
                        // save and no snackbar is shown.
                        if (activity.consumeCallback()) {
                            return
                        }
                        // Anchored on the activity's content view; tapping it calls
                        // onRewardViewClick.
                        SnackbarUtils.showRewardToast(activity.findViewById(android.R.id.content), reward, View.OnClickListener { view -> onRewardViewClick( activity,view) })
                        activity.saveRewards(activity, it)
                    }
                }
                is Failure -> {
                    val throwable: Throwable? = result.error
                    Logger.logException("ProductWebViewAct", "Failure", throwable)
                }
                is ApiError -> {
                    Logger.logError("ProductWebViewAct", "API Error is: $result")
                }
            }
        }
        fun onRewardViewClick(activity: ProductWebViewActivity, view: View) {
            // The cast requires the application class to be CoreApp; the intent it returns for the
            // code 13 is started from this activity.
            val applicationContext = activity.applicationContext as CoreApp
            activity.startActivity(applicationContext.getIntent(13))
        }
    }

    /**
     * The order matters: views are bound first, and the extras are read before setupWebView and
     * loadProductData use url and masterProductKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_custom_web_view)

        bindViews()
        readIntentExtras()
        setupToolbar()
        loadLottieAnimation()
        setupWebView()
        loadProductData()

    }

    /**
     * An instance brought forward by createIntent gets the new product here: its page is loaded and
     * its click tracked, as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, readIntentExtras would still read the extras of the intent that first
        // created the activity.
        setIntent(intent)
        readIntentExtras()
        setupWebView()
        loadProductData()
    }

    private fun bindViews() {
        toolbar = findViewById(IdRes.toolbar)
        webView = findViewById(IdRes.web_view)
        lottieAnimView = findViewById(IdRes.lottie_anim)
    }

    private fun readIntentExtras() {
        intent.apply {
            url = getStringExtra("url")
            masterProductKey = getStringExtra("master_product_key") ?: ""
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(DrawableResources.ic_back_arrow)
        supportActionBar?.title = ""
        val color = ColorHelper.getColorOrDefault(ColorResources.product_toolbar)
        toolbar.setBackgroundColor(color)
        applyLightStatusBar(this, color)
    }

    private fun loadLottieAnimation() {
        // The value is loaded only when it is not empty; otherwise the view keeps whatever the
        // layout gives it.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val url = remoteConfig.getString("lottie_loader_medium")
        if (url.isNotEmpty()) {
            val lottieDir = "lottie"
            // Images the animation refers to are looked up in the "lottie" assets folder.
            lottieAnimView.imageAssetsFolder = lottieDir
            lottieAnimView.setLottieFailureLogger("ProductWebViewAct", url)
            lottieAnimView.setAnimationFromUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Both a null and an empty url end here, with no page loaded and no client installed.
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast(this, getString(StringRes.recycler_content_unavailable), 2)
            lottieAnimView.setGone()
            return
        }
        val helper = CoreWebViewHelper(webView)
        // The header map built by the helper goes with this first request only.
        webView.loadUrl(url!!, helper.createHeaderMap(applicationContext))
        helper.applyDefaultSettings(this)
        helper.setDefaultChromeClient()
        // The loader is shown on every page start and hidden on each finish, so each link followed
        // inside the view shows it again.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                lottieAnimView.setGone()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                lottieAnimView.show()
            }

            // Returning false lets the WebView load every link itself, so navigation stays in this
            // view and builds the history onBackPressed walks. The string overload below does the
            // same.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url
                return false
            }

            override fun shouldOverrideUrlLoading(view: WebView?, newUrl: String?): Boolean {
                val uri = (newUrl?.let { Uri.parse(it) });
                return false
            }
        }
    }

    private fun loadProductData() {
        // Once a reward result has set underQuota to false, no later product click is tracked in
        // this process.
        if(!underQuota) return
        val db = AppDatabaseProvider.getInstance(this)
        val retrofit = RetrofitFactory.getRetrofit().create(ProductsEndPoints::class.java)
        val productRepository = ProductRepository(db, retrofit)
        // Each call builds a new repository and tracker, observed with this activity as lifecycle
        // owner, so the result arrives only while the activity is active.
        ProductClickTracker(productRepository)
            .track("product_subcategory_click", masterProductKey)
            .observe(this, { result -> onRewardsResult(this, result) })
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Below Android M the override configuration is ignored, since super is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    override fun getAssets(): AssetManager {
        val resources = resources
        return resources.assets
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through onBackPressed, so it steps back in web history before
            // closing.
            android.R.id.home -> this.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            // If the webview can go back, then do so
            webView.goBack()
        } else {
            // If it can't, then just do the normal action for when "back" is pressed
            super.onBackPressed();
        }
    }

    /**
     * Serialises only reward.rewards with a Moshi adapter for Rewards and stores the JSON under
     * "tickled_rewards", overwriting the previous value; apply writes it asynchronously.
     */
    fun saveRewards(context: Context, reward: RewardUpdate) {
        val moshi = MoshiFactory.getMoshi()
        val adapter = moshi.adapter(Rewards::class.java)
        val json = adapter.toJson(reward.rewards)
        val prefs = AppPrefs.getPreferences(context)
        prefs.edit().putString("tickled_rewards", json).apply()
    }
}
