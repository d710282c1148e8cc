/*
 * Shows an onboarding web form in a WebView and reports completion to the host activity's
 * StepListener. The form URL arrives in the arguments bundle, and a missing or blank URL completes
 * the step at once. Otherwise onViewCreated sets up the WebView, loads leadgen URL rules from
 * Remote Config into a fragment-scoped GenderSelectionViewModel, then loads the page.
 * shouldOverrideUrlLoading sends intent URLs, finish URLs, listed URLs and non-browser schemes to
 * external apps. JavaScript can end the step through AppBridge. Each completion path goes through
 * completeStep, which reports step 2.
 */
package app.onboarding2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.core.base.CoreWebViewHelper
import app.crashlytics.Logger
import app.resources4.IdRes
import app.resources4.LayoutIds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import onboarding.GenderSelectionViewModel
import onboarding.OnBoardingStepViewModel
import java.net.URISyntaxException
import org.json.JSONObject

class OnboardingWebViewFragment : Fragment(), OnBoardingStepViewModel.OnStepListener {
    companion object {
        private const val TAG = "OnboardingWebViewFragment"
        private const val GONE_VISIBILITY = 8
        /**
         * Schemes that openUri may force into a browser and that its fallback hands back to the
         * WebView.
         */
        private val HTTP_SCHEMES = setOf("http", "https")
        /**
         * Schemes the WebView is left to load itself. Any other non-empty scheme is sent to an
         * external app.
         */
        private val BROWSER_SCHEMES = HTTP_SCHEMES + setOf(
            "file", "data", "blob", "about", "javascript", "content",
        )

        /**
         * The form URL is stored under the key that onViewCreated reads back.
         */
        fun newInstance(formUrl: String): OnboardingWebViewFragment {
            return OnboardingWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_form_url", formUrl)
                }
            }
        }
    }

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Set in onAttach and cleared in onDetach. While it is null, onStepAction does nothing.
     */
    private var listener: OnboardingStepFragment.StepListener? = null
    private lateinit var webViewHelper: CoreWebViewHelper
    private val viewModel by viewModels<GenderSelectionViewModel>()

    private fun setupWebView() {
        webViewHelper = CoreWebViewHelper(webView)
        webView.settings.javaScriptEnabled = true
        webViewHelper.setDefaultChromeClient()
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = GONE_VISIBILITY // Hide ProgressBar
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE // Show ProgressBar
            }

            // Returning true stops the WebView from loading the URL. The first matching branch
            // wins, so a URL that matches both finish and listed rules gets finish handling.
            // Example: "mailto:a" has a scheme outside BROWSER_SCHEMES and goes to openUri, while
            // an unlisted https URL falls to the default.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uri = request?.url ?: return false
                val url = uri.toString()
                Logger.instance.log(TAG, "shouldOverrideUrlLoading: $url")
                // Once the fragment is detached, startActivity and requireContext would throw, so
                // the WebView loads the URL itself.
                if (!isAdded) return false
                // Lowercasing lets "HTTPS" match. A missing scheme becomes empty, which skips the
                // non-browser branch.
                val scheme = uri.scheme?.lowercase().orEmpty()
                return when {
                    scheme == "intent" -> openIntentUrl(url)
                    viewModel.containsFinishUrl(url) -> openUri(uri, viewModel.forceBrowser, true)
                    viewModel.containsUrl(url) -> openUri(uri)
                    scheme.isNotEmpty() && scheme !in BROWSER_SCHEMES -> openUri(uri)
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        webView.webChromeClient = WebChromeClient()

        // Register the AppBridge to enable communication between the WebView (JavaScript) and native code.
        webView.addJavascriptInterface(AppBridge(), "AppBridge") // "AppBridge" is the name used in JavaScript to access this interface.
    }

    // The AppBridge class defines methods that can be called from JavaScript running in the WebView.
    inner class AppBridge {
        /**
         * JavaScript interface methods are not called on the UI thread, so completion is posted to
         * the WebView's thread. The message is only logged.
         */
        @JavascriptInterface
        fun skipConsent(message: String) {
            Logger.instance.log(TAG, "skipConsent: $message")
            webView.post { completeStep() }
        }

        @JavascriptInterface
        fun skipForm(message: String) {
            Logger.instance.log(TAG, "skipForm: $message")
            webView.post { completeStep() }
        }
    }

    /**
     * The result is returned to shouldOverrideUrlLoading. For forced http(s) links, the selector
     * restricts resolution to apps that handle a browsable plain "http:" intent.
     */
    private fun openUri(uri: Uri, forceBrowser: Boolean = false, finishLeadgen: Boolean = false): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Force http(s) urls to open in a browser
        if (forceBrowser && (uri.scheme?.lowercase() in HTTP_SCHEMES)) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.setSelector(
                Intent(Intent.ACTION_VIEW, Uri.parse("http:"))
                    .addCategory(Intent.CATEGORY_BROWSABLE),
            )
        }

        return try {
            startActivity(intent)
            // For Leadgen urls, user is launched to external browser
            if (finishLeadgen) {
                viewModel.launchBrowser(requireContext())
                completeStep()
            }
            true
        } catch (e: ActivityNotFoundException) {
            Logger.instance.logError(TAG, "no external app for $uri", e)
            val lineUri = toLineUri(uri)
            when {
                lineUri != null -> openUri(lineUri, forceBrowser = true, finishLeadgen)
                uri.scheme?.lowercase() in HTTP_SCHEMES -> false
                else -> true
            }
        }
    }

    /**
     * A malformed intent URI returns false, so the WebView receives it as is.
     */
    private fun openIntentUrl(url: String): Boolean {
        val intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (exc: URISyntaxException) {
            Logger.instance.logError(TAG, "malformed intent uri: $url", exc)
            return false
        }
        // Clearing component and selector makes the intent resolve only from its action, data and
        // categories, with BROWSABLE required.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // Called before startActivity, so it runs even when no app is found.
        viewModel.launchBrowser(requireContext())
        return try {
            startActivity(intent)
            completeStep()
            true
        } catch (e: ActivityNotFoundException) {
            Logger.instance.logError(TAG, "no app for intent uri: $url", e)
            // When the intent names a package, its store page is opened with the market scheme and
            // openUri's result is returned. Without a package, the result is false.
            return intent.`package`?.run {
                openUri(Uri.parse("market://details?id=$this"))
            } ?: false
        }
    }

    private fun loadLeadgenUrls() {
        // Load the URLs that we need to intercept for leadgen from firebase remoteConfig
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val urls = firebaseRemoteConfig.getString("leadgen_browser_urls")
        // Any parsing or loading exception is logged, and the view model keeps whatever it already
        // held.
        runCatching { viewModel.loadFromJson(JSONObject(urls)) }.onFailure {
            Logger.instance.logError(TAG, "bad leadgen_browser_urls: $urls", it)
        }
    }

    /**
     * Only "line" URIs whose host is "app" are mapped. The path and query are carried over
     * unchanged.
     */
    private fun toLineUri(uri: Uri): Uri? =
        if (uri.scheme?.lowercase() == "line" && uri.host?.lowercase() == "app") {
            // Fall back to the https form of a LINE app link
            Uri.parse("https://line.me/R/app" + (uri.path ?: "") + (uri.query?.run { "?$this" } ?: ""))
        } else {
            null
        }

    /**
     * Every completion reports step identifier 2 with no data.
     */
    private fun completeStep() = onStepAction(2)

    override fun onStepAction(stepIdentifier: Int, data: String?) {
        listener?.onStepUpdated(stepIdentifier, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement StepListener fails at attach time.
        listener = context as? OnboardingStepFragment.StepListener
            ?: throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val fragmentView = inflater.inflate(LayoutIds.fragment_onboarding_webview, container, false)
        webView = fragmentView.findViewById(IdRes.webView)
        progressBar = fragmentView.findViewById(IdRes.progressBar)

        return fragmentView
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formUrl = arguments?.getString("arg_form_url")
        // Without a form url, complete the step without loading the webview
        if (formUrl.isNullOrBlank()) {
            // Returns before setupWebView, so webViewHelper stays uninitialised on this path.
            completeStep()
            return
        }

        setupWebView()
        // Leadgen related code
        loadLeadgenUrls()

        // Load requested url in webview
        webView.loadUrl(formUrl, webViewHelper.createHeaderMap(requireContext(), null))

        // Add custom BackPressHandler
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Tied to viewLifecycleOwner, so the callback is removed with the view. It only steps
            // back through WebView history.
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
        })
    }
}
