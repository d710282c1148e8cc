/*
 * Shows a campaign's terms page in a WebView and lets the user accept it before moving on to the
 * submission screen. onAttach reads campaignId and jobCategory from the arguments set by
 * newInstance. onViewCreated then calls loadTerms, which fetches the terms through the interactor
 * view model, loads the returned page and stores the success and failure URLs. Tapping the apply
 * button sends an analytics event and accepts the terms; on success it finishes the host activity
 * and starts ContentCreatorSubmissionActivity with the stored URLs. Back presses and the toolbar
 * home button step back through WebView history before finishing the activity.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.dallenia.vip.members.ui.activities.ContentCreatorSubmissionActivity
import app.resources.R
import app.binding3.AbstractOnBoardingWebViewBinding
import app.errors.VipInteractorViewModel
import app.emptystate.EmptyStateViewModel
import app.ui.ToastHelper
import app.ui.NetworkUtils
import app.core.base.CoreWebViewHelper
import app.vip.VipAnalytics
import app.sharing.BaseFragment
import core.extensions.setGone
import core.extensions.show
import deeplink.UrlUtils
import result.ApiError
import result.Failure
import result.Success

class TermsConditionFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: AbstractOnBoardingWebViewBinding
    private var loadingViewModel: EmptyStateViewModel? = null
    private lateinit var interactor: VipInteractorViewModel
    /**
     * Stays "-1" when there are no arguments or the stored value is null, and is passed as-is to
     * every interactor and analytics call.
     */
    private var campaignId = "-1"
    private var jobCategory: String? = null
    /**
     * successUrl and failureUrl stay null until a terms fetch succeeds, so an accept before that
     * passes nulls to the next screen.
     */
    private var successUrl: String? = null
    private var failureUrl: String? = null
    /**
     * Assigned only in loadWebContent, and only when the terms URL is non-empty.
     */
    private lateinit var coreWebViewHelper: CoreWebViewHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = SavedStateViewModelFactory(
            requireContext().applicationContext as Application,
            this
        )
        interactor = ViewModelProvider(this, factory).get(VipInteractorViewModel::class.java)
        // Registered with this fragment as lifecycle owner and enabled from the start, so back
        // presses go to navigateBack instead of the default handling while the fragment is
        // started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_condition, container, false)
        mBinding.errorLayout.retryButton.setOnClickListener(this)
        // Scoped to this fragment. It is put in state 0 before any fetch and in
        // loadWebViewIfOnline, and in state 1 by showErrorState.
        loadingViewModel =
            ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        loadingViewModel?.updateState(requireContext(), 0)
        mBinding.errorLayout.viewModel = loadingViewModel
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onOptionsItemSelected would not receive the toolbar home item.
        setHasOptionsMenu(true)
        // Runs after onCreateView, so mBinding and viewLifecycleOwner are ready for the observers
        // loadTerms registers.
        loadTerms()
        setupToolbar()
        bindListeners()
    }

    /**
     * onAttach runs before onCreate and onViewCreated, so campaignId is set before loadTerms first
     * uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { args ->
            campaignId = args.getString("campaign_id") ?: "-1"
            jobCategory = args.getString("job_category")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item still falls through to super, so the return value comes from the base
        // class.
        if (item.itemId == android.R.id.home) navigateBack()
        return super.onOptionsItemSelected(item)
    }

    private fun navigateBack() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack()
        else requireActivity().finish()
    }

    private fun setupToolbar() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar)
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            title = getString(R.string.vip_job_terms_condition_title)
        }
    }

    /**
     * The offline check only changes visibility and does not stop the fetch. A later Success hides
     * the error container and shows the content, so retrying after connectivity returns restores
     * the page.
     */
    fun loadTerms() {
        loadWebViewIfOnline()
        interactor.fetchTermsAndCondition(campaignId).observe(
            viewLifecycleOwner
        ) { result ->
            when (result) {
                is Success -> {
                    mBinding.errorLayout.errorContainer.visibility = View.GONE
                    showTermsContent()
                    // A null webviewTerms skips loading entirely, while an empty string reaches
                    // the toast branch in loadWebContent.
                    result.data.response?.webviewTerms?.let { loadWebContent(it) }
                    mBinding.applyButton.text = result.data.response?.ctaLabel
                    successUrl = result.data.response?.submissionWebviewSuccessUrl
                    failureUrl = result.data.response?.submissionWebviewFailureUrl
                }
                is ApiError -> {
                    // The toast shows the API's message, which may be null.
                    ToastHelper.showToast(
                        requireContext(), result.data?.message,
                        2
                    )
                    showErrorState()
                }
                is Failure -> showErrorState()
            }
        }
    }

    /**
     * On an empty URL it only toasts and hides the progress bar, leaving the WebView without
     * content.
     */
    private fun loadWebContent(webURL: String) {
        if (TextUtils.isEmpty(webURL)) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_content_unavailable), 2
            )
            mBinding.progressBar.setGone()
            return
        }
        // A new helper is built on every successful fetch. Its header map goes with the initial
        // loadUrl, and its settings and chrome client are then applied to the same WebView.
        coreWebViewHelper = CoreWebViewHelper(mBinding.webView)
        mBinding.webView.loadUrl(
            webURL,
            coreWebViewHelper.createHeaderMap(requireContext())
        )
        coreWebViewHelper.applyDefaultSettings(requireContext())
        coreWebViewHelper.setDefaultChromeClient()
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                mBinding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.progressBar.setGone()
            }

            // Every navigation is intercepted. The URL goes through UrlUtils.normalizeUri and is
            // loaded in this same WebView, and returning true stops the WebView from loading the
            // original request. A null request loads nothing but is still consumed.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.let {
                    val url = request.url
                    view?.loadUrl(UrlUtils.normalizeUri(requireContext(), url).toString())
                }
                return true
            }

            // String-based overload with the same behaviour; the raw string is parsed with
            // Uri.parse before it is normalised.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                webUrl: String?
            ): Boolean {
                webUrl?.let {
                    val uri = Uri.parse(webUrl)
                    view?.loadUrl(UrlUtils.normalizeUri(requireContext(), uri).toString())
                }
                return true
            }

        }
    }

    /**
     * Only the error layout's retry button is registered with this listener, so other ids are
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_retry -> loadTerms()
        }
    }

    /**
     * Hides the progress bar, web content and card before showing the error container, so only the
     * error view stays visible.
     */
    private fun showErrorState() {
        mBinding.progressBar.setGone()
        mBinding.webView.setGone()
        mBinding.cardView.setGone()
        loadingViewModel?.updateState(requireContext(), 1)
        mBinding.errorLayout.errorContainer.show()
    }

    /**
     * Returns at once when a network is available. Otherwise it shows the error container and
     * hides the web container while the fetch still proceeds.
     */
    private fun loadWebViewIfOnline() {
        if (NetworkUtils.isNetworkAvailable(requireContext())) return
        loadingViewModel?.updateState(requireContext(), 0)
        mBinding.errorLayout.errorContainer.visibility = View.VISIBLE
        mBinding.webViewContainer.setGone()
    }

    fun bindListeners() {
        // Each tap sends a new analytics event and a new accept request, each with its own
        // observer.
        mBinding.applyButton.setOnClickListener {
            VipAnalytics.trackAgreeAndContinue(campaignId, jobCategory)
            interactor.acceptJobTerms(
                campaignId,
                "vip_content"
            )
                .observe(
                    viewLifecycleOwner
                ) { result ->
                    when (result) {
                        is Success -> {
                            // The activity is finished first, but the fragment is still attached
                            // during this callback, so requireContext and startActivity still
                            // work. nextScreen may be null, and the URLs come from the last
                            // successful terms fetch.
                            requireActivity().finish()
                            startActivity(
                                ContentCreatorSubmissionActivity.newIntent(
                                    requireContext(),
                                    campaignId,
                                    result.data.response?.nextScreen,
                                    successUrl,
                                    failureUrl
                                )
                            )
                        }
                        is ApiError -> ToastHelper.showToast(
                            requireContext(),
                            result.data?.message, 2
                        )
                        is Failure -> ToastHelper.showToast(
                            requireContext(),
                            getString(R.string.recycler_something_went_wrong), 2
                        )
                    }
                }
        }
    }

    /**
     * Called only on a successful terms fetch. It reveals the content and enables and activates
     * the apply button, while hiding progressButton.
     */
    fun showTermsContent() {
        mBinding.webViewContainer.show()
        mBinding.webView.show()
        mBinding.cardView.show()
        mBinding.applyButton.show()
        mBinding.progressButton.setGone()
        mBinding.applyButton.isEnabled = true
        mBinding.applyButton.isActivated = true
    }

    companion object {

        /**
         * jobId is stored under "campaign_id", which onAttach reads back as campaignId. A null
         * category is stored as null.
         */
        fun newInstance(
            jobId: String,
            category: String?
        ): TermsConditionFragment =
            TermsConditionFragment().apply {
                arguments = Bundle().apply {
                    putString("campaign_id", jobId)
                    putString("job_category", category)
                }
            }
    }
}
