/*
 * Shows an article in a WebView with an optional banner ad below it. newInstance packs the URL and
 * metadata into arguments. On the first resume with an empty WebView, the fragment configures the
 * WebView, requests the ad, and loads the normalized URL with headers from CoreWebViewHelper.
 * Links tapped inside the page go to ExternalLinkRouter with a fallback intent for
 * SingleArticleDetailActivity. The toolbar home button and hardware back both walk WebView history
 * before handing back to the activity.
 */
package article

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adsconfig.AdsFlags
import app.core.base.CoreWebViewHelper
import app.resources14.ArticleLayout
import app.sharing.BaseFragment
import app.ui.binding4.AdContainerWebViewBinding
import ads.BannerAdHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dallenia.articles.ui.activities.SingleArticleDetailActivity
import app.crashlytics.Logger
import deeplink.UrlUtils
import links.ExternalLinkRouter
import java.util.Locale

class ArticleDetailsFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var mBinding: AdContainerWebViewBinding
    private var webUrl: String? = null
    private var menu: Menu? = null
    private var source: String? = null
    private var articleId: String? = null

    /**
     * Shows the progress layout and applies the helper's defaults. It then installs a client that
     * hides the progress on finish or error and diverts link taps.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(view: View) {
        mBinding.progressLayout.visibility = View.VISIBLE
        val coreWebViewHelper = CoreWebViewHelper(mBinding.webView)
        coreWebViewHelper.applyDefaultSettings(requireContext())
        coreWebViewHelper.setDefaultChromeClient()

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.progressLayout.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)

                // WebResourceError's errorCode and description exist only from API 23, hence the
                // version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val msg = String.format(Locale.getDefault(), "onReceivedError %d %s", error?.errorCode, error?.description)
                    Logger.logException("ArticleDetailsFragment", "Exception in Article detail weburl", Exception(msg))
                }

                // When consumeCallback() returns true, the error is logged but the progress layout
                // is left visible.
                if (consumeCallback()) {
                    return
                }

                mBinding.progressLayout.visibility = View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, webUrl: String?): Boolean {
                // Returning false lets the WebView load the URL itself.
                if (consumeCallback()) {
                    return false
                }
                if (webUrl != null) {
                    // The normalized URI and the raw URL both go into the fallback intent.
                    // ExternalLinkRouter's result decides whether the WebView skips the load.
                    val uri = Uri.parse(webUrl)
                    val normalizedUri = UrlUtils.normalizeUri(requireContext(), uri).toString()
                    val fallbackIntent = SingleArticleDetailActivity.createIntent(requireContext(), normalizedUri, webUrl, "0", "related_articles")
                    return ExternalLinkRouter.open(requireContext(), uri, fallbackIntent)
                } else {
                    return super.shouldOverrideUrlLoading(view, webUrl as String?)
                }
            }

            // From API 24 the WebView calls this request-based overload instead of the string one
            // above. Both build the same fallback intent.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (consumeCallback()) {
                    return false
                }
                if (request != null) {
                    val url = request.url
                    if (url != null) {
                        val normalizedUri = UrlUtils.normalizeUri(requireContext(), url).toString()
                        val fallbackIntent = SingleArticleDetailActivity.createIntent(requireContext(), normalizedUri, url.toString(), "0", "related_articles")
                        return ExternalLinkRouter.open(requireContext(), url, fallbackIntent)
                    }
                }
                // A null request or URL falls back to the default handling.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun loadBannerAd() {
        // The banner is requested only when AdsFlags.isFeatureAdEnabled passes for both switch
        // keys.
        if (AdsFlags.isFeatureAdEnabled("switch_admob_article_list_native", "switch_ad_article_detail_banner")) {
            BannerAdHelper.loadBannerAd(mBinding.lytAdContainer, "article_detail_banner_ad_unit_id")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, ArticleLayout.fragment_article_details, container, false)
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home steps back one page in web history if possible, otherwise defers to the activity.
        // Every item still reaches the superclass.
        if (item.itemId == android.R.id.home) {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                activity?.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Setup and loadUrl run on the first resume of each view, so returning to the foreground keeps
     * the current page.
     */
    override fun onResume() {
        super.onResume()
        // The WebView's url stays null until a load starts. If arguments is null, no URL is
        // loaded, so setup and the ad request repeat on the next resume.
        view?.takeIf { mBinding.webView.url == null }?.let {
            setupWebView(it)
            loadBannerAd()
            arguments?.let { arguments ->
                webUrl = arguments.getString("web_url")
                // Writing the URL into the Crashlytics log ties later crash reports to the page
                // being viewed.
                webUrl?.let { FirebaseCrashlytics.getInstance().log(it) }
                source = arguments.getString("source")
                articleId = arguments.getString("article_id")
                // webUrl may still be null here; normalizeUrl receives it as is.
                val normalisedWebUrl = UrlUtils.normalizeUrl(requireContext(), webUrl)
                val headers = CoreWebViewHelper(mBinding.webView).createHeaderMap(requireContext())
                mBinding.webView.loadUrl(normalisedWebUrl, headers)
                // Consumes only BACK; BACK is acted on only at ACTION_UP so
                // one press goes back once, not twice.
                mBinding.webView.setOnKeyListener { _, i, keyEvent ->
                    if (i == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                        if (mBinding.webView.canGoBack()) {
                            mBinding.webView.goBack()
                        } else {
                            activity?.onBackPressed()
                        }
                    }
                    i == KeyEvent.KEYCODE_BACK
                }
            }
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones onResume reads: "web_url", "source" and
         * "article_id".
         */
        fun newInstance(webUrl: String?, shareUrl: String?, source: String?, articleTitle: String?, articleId: String?): Fragment {
            val articleDetailsFragment = ArticleDetailsFragment()
            val args = Bundle()
            args.putString("web_url", webUrl)
            args.putString("share_url", shareUrl)
            args.putString("source", source)
            args.putString("article_title", articleTitle)
            args.putString("article_id", articleId)
            articleDetailsFragment.arguments = args
            return articleDetailsFragment
        }
    }
}
