/*
 * Shows the details of one content creator job. It fetches the job by id through
 * VipInteractorViewModel, shows its description page in a WebView, and sets up an apply button
 * whose action depends on terms acceptance and publish state. Arguments are read in onAttach, the
 * interactor is built in onCreate and the binding in onCreateView, and then onViewCreated calls
 * loadJobDetail. Its LiveData result reaches onJobDetailChanged, which switches between the
 * content and error views and wires the button. Screens are launched with request code 100, any
 * returning result triggers a reload, and result 100 is passed up to the host activity.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.CtaDetails
import com.dallenia.vip.members.data.models.VipContentCreatorJobDetail
import com.dallenia.vip.members.ui.activities.ContentCreatorSubmissionActivity
import com.dallenia.vip.members.ui.activities.ContentCreatorTermsActivity
import com.dallenia.vip.members.ui.activities.HowItWorksWebViewActivity
import app.binding3.WebPageBaseBinding
import app.emptystate.EmptyStateViewModel
import app.errors.VipInteractorViewModel
import app.core.base.CoreWebViewHelper
import app.vip.VipAnalytics
import deeplink.DeepLinkHelper
import core.extensions.loadImageWithOptionalBlur
import core.extensions.setGone
import core.extensions.show
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.resources6.ColorResources
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.resources6.MenuResourceIds
import app.resources6.StringIds
import app.resources6.ViewIds
import app.resources2.AppPrefs
import app.sharing.BaseFragment
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class ContentCreatorDetailFragment : BaseFragment(), View.OnClickListener {
    private lateinit var interactor: VipInteractorViewModel
    /**
     * Falls back to "-1" when no argument is present; that value is still sent to the interactor
     * unchanged.
     */
    private var jobId: String = "-1"
    /**
     * Starts from the argument but is overwritten on each successful load, set true only when
     * applicationStatus is 1; onApplyClicked reads it to choose between the deep link and the
     * submission screen.
     */
    private var isPublished = false
    private lateinit var mBinding: WebPageBaseBinding
    private var statusViewModel: EmptyStateViewModel? = null
    /**
     * Stays null until the first successful load; it is then passed to analytics and to the terms
     * screen.
     */
    private var category: String? = null
    /**
     * Assigned only when a non-empty page URL arrives, so it must not be read before that.
     */
    private lateinit var coreWebViewHelper: CoreWebViewHelper

    companion object {
        /**
         * The argument keys here must match the ones read in onAttach; "campaign_id" is also the
         * extra returned to the host activity.
         */
        fun newInstance(jobId: String, isPublished: Boolean): ContentCreatorDetailFragment {
            val fragment = ContentCreatorDetailFragment()
            val args = Bundle()
            args.putString("campaign_id", jobId)
            args.putBoolean("is_published", isPublished)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Observes the LiveData the interactor returns, bound to viewLifecycleOwner, so it needs a
     * created view and stops delivering when the view is destroyed; it is called from
     * onViewCreated, the retry button and onActivityResult.
     */
    fun loadJobDetail(jobId: String) {
        // Only switches to the error container when offline; the request below is still made
        // either way.
        checkNetwork()
        interactor.returnContentCreatorJobDetail(jobId).observe(viewLifecycleOwner) {
            onJobDetailChanged(this, it)
        }
    }

    /**
     * Shared by the system back callback and the toolbar home item, so both step back through
     * WebView history before closing the activity.
     */
    private fun navigateBack() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            activity?.finish()
        }
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = mBinding.toolbarBinding.toolbar
        setSupportActionBar(toolbar)
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            it.title = getString(StringIds.vip_cc_job_detail)
        }
    }

    /**
     * For an empty URL, shows a toast and hides the spinner, leaving the WebView untouched;
     * otherwise it loads the page and installs the client.
     */
    private fun loadWebView(webURL: String) {
        if (TextUtils.isEmpty(webURL)) {
            ToastHelper.showToast(
                requireContext(),
                getString(StringIds.recycler_content_unavailable),
                2
            )
            mBinding.progressBar.setGone()
        } else {
            // load web view first
            coreWebViewHelper = CoreWebViewHelper(mBinding.webView)
            // The headers from createHeaderMap are sent only with this first request, because
            // later navigations are intercepted by the client below and opened outside the
            // WebView.
            mBinding.webView.loadUrl(webURL, coreWebViewHelper.createHeaderMap(requireContext()))

            coreWebViewHelper.applyDefaultSettings(requireContext())
            coreWebViewHelper.setDefaultChromeClient()
            // launch link in external web view
            mBinding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    mBinding.progressBar.setGone()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    mBinding.progressBar.show()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.let { CustomTabsIntent.Builder().build().launchUrl(requireContext(), request.url) }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView?, webURL: String?): Boolean {
                    webURL?.let {
                        CustomTabsIntent.Builder().build().launchUrl(
                            requireContext(),
                            Uri.parse(it)
                        )
                    }
                    return true
                }
            }
        }
    }

    /**
     * Called on each successful load, replacing the previous listener, so the click uses the
     * values from the latest load.
     */
    fun setApplyClickListener(
        nextScreen: String?,
        submissionWebviewSuccessUrl: String?,
        submissionWebviewFailureUrl: String?,
        isTermsAccepted: Boolean
    ) {
        mBinding.applyButton.setOnClickListener {
            onApplyClicked(
                isTermsAccepted,
                this,
                nextScreen,
                submissionWebviewSuccessUrl,
                submissionWebviewFailureUrl,
                it
            )
        }
    }

    /**
     * Hides the content views and the spinner before showing the error container, so the two never
     * show together.
     */
    fun showError() {
        mBinding.progressBar.setGone()
        mBinding.webView.setGone()
        mBinding.pointCard.setGone()

        statusViewModel?.updateState(requireContext(), 1)
        mBinding.errorBinding.errorContainer.show()
    }

    /**
     * The Success branch of onJobDetailChanged later hides the error container again and shows the
     * content.
     */
    fun checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            statusViewModel?.updateState(requireContext(), 0)
            mBinding.errorBinding.errorContainer.visibility = View.VISIBLE
            mBinding.lytWebView.setGone()
        }
    }

    /**
     * Only the retry button is registered with this listener, in onCreateView.
     */
    override fun onClick(v: View) {
        when (v.id) {
            ViewIds.btn_retry -> loadJobDetail(jobId)
        }
    }

    /**
     * Reads the arguments before onCreate, so jobId and isPublished are set before any load
     * starts.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.arguments?.let { args ->
            this.jobId = args.getString("campaign_id") ?: "-1"
            isPublished = args.getBoolean("is_published")
        }
    }

    /**
     * The factory gives an interactor that lives as long as this fragment. The back callback uses
     * the fragment as lifecycle owner, so it intercepts back presses only while the fragment is
     * started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireContext().applicationContext as Application
        val factory = SavedStateViewModelFactory(application, this)
        interactor = ViewModelProvider(this, factory).get(VipInteractorViewModel::class.java)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResourceIds.campaign_detail_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The error state model is created and given an initial state here, before any load, so the
     * error layout is bound before onViewCreated starts loading.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_content_creator_detail, container, false
        )
        mBinding.errorBinding.retryButton.setOnClickListener(this)
        statusViewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        statusViewModel?.updateState(requireContext(), 0)
        mBinding.errorBinding.viewModel = statusViewModel
        return mBinding.root
    }

    /**
     * The info item does nothing when the stored how-it-works URL is null. Every item still falls
     * through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menu_info -> {
                AppPrefs.getVipHowItWorksUrl(requireContext())?.let {
                    val title = getString(StringIds.vip_how_it_works)
                    startActivity(
                        HowItWorksWebViewActivity.newIntent(
                            requireContext(),
                            it,
                            title, false
                        )
                    )
                }
            }
            android.R.id.home -> navigateBack()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Options menu support is turned on before the toolbar becomes the action bar, and the load
     * starts before the toolbar is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        loadJobDetail(this@ContentCreatorDetailFragment.jobId)
        setupToolbar()
    }

    /**
     * A null ctaDetails leaves the layout's label and tint as they are. ctaBgColor must be a
     * string Color.parseColor accepts, for example "#FF5722".
     */
    fun bindCtaDetails(ctaDetails: CtaDetails?) {
        ctaDetails?.let {
            mBinding.applyButton.text = it.ctaLabel
            ViewCompat.setBackgroundTintList(
                mBinding.applyButton,
                ColorStateList.valueOf(Color.parseColor(it.ctaBgColor))
            )
        }
    }

    /**
     * Reloads for any request and result code, so the status shown after the terms or submission
     * screens is current; only result 100 is passed up with the job id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loadJobDetail(this@ContentCreatorDetailFragment.jobId)
        if (resultCode == 100) {
            activity?.setResult(
                100,
                Intent().apply {
                    putExtra("campaign_id", jobId)
                })
        }
    }

    /**
     * Takes the fragment explicitly, and all view changes go through its binding. Success first
     * resets the error and content visibility, then binds the job.
     */
    private fun onJobDetailChanged(
        fragment: ContentCreatorDetailFragment,
        result: ApiResult<Any?>
    ) {
        when (result) {
            is Success -> with(fragment.mBinding) {
                // reset binding definition
                errorBinding.errorContainer.visibility = View.GONE
                lytWebView.show()
                webView.show()
                pointCard.show()

                // bind data to ui
                applyButton.isEnabled = true
                applyButton.isActivated = true
                // Success data must be a Response wrapping a VipContentCreatorJobDetail; any other
                // type makes this cast throw. A null job leaves the button enabled but skips the
                // CTA and listener setup.
                val job = (result.data as Response<*>).response as VipContentCreatorJobDetail?
                fragment.isPublished = job?.applicationStatus == 1
                fragment.category = job?.category

                job?.apply {
                    // Status 6 leaves the button disabled and grey, so the listener set just below
                    // cannot fire. Each new success enables it again first.
                    if (applicationStatus == 6) {
                        applyButton.isEnabled = false
                        applyButton.setBackgroundColor(ColorHelper.getColorOrDefault(ColorResources.view_disabled_grey))
                    }
                    fragment.bindCtaDetails(ctaDetails)
                    fragment.setApplyClickListener(
                        nextScreen, submissionWebviewSuccessUrl, submissionWebviewFailureUrl,
                        isTermsAccepted ?: false
                    )
                }

                // With no page URL, the WebView keeps whatever it showed before.
                job?.webViewJobDetail?.let { fragment.loadWebView(it) }

                pointImage.loadImageWithOptionalBlur(
                    Glide.with(fragment),
                    job?.paymentTypeImage
                )
                txtSubHead.text = job?.paymentString
                applyButton.show()
                progressBtn.setGone()
            }
            is Failure -> {
                fragment.showError()
            }
            is ApiError -> {
                // Shows the server message from the error body before the generic error view; a
                // null body gives a null message.
                ToastHelper.showToast(
                    fragment.requireContext(),
                    (result.data as Response<*>?)?.message,
                    2
                )
                fragment.showError()
            }
        }
    }

    /**
     * With terms accepted, a published job opens nextScreen as a deep link, and an unpublished one
     * starts the submission screen. Without terms accepted, the terms screen opens first. Both
     * screens use request code 100, so onActivityResult reloads afterward.
     */
    private fun onApplyClicked(
        isTermsAccepted: Boolean,
        fragment: ContentCreatorDetailFragment,
        nextScreen: String?,
        successUrl: String?,
        errorUrl: String?,
        view: View?
    ) {
        if (isTermsAccepted) {
            if (fragment.isPublished) {
                VipAnalytics.trackPreviewSubmission("Job Detail")
                val intent = Intent().apply {
                    // nextScreen is used as the intent's data URI, which DeepLinkHelper then
                    // routes.
                    data = Uri.parse(nextScreen)
                }
                DeepLinkHelper.handleDeepLink(fragment.requireContext(), intent)
            } else {
                VipAnalytics.trackStartSubmission(fragment.jobId, fragment.category)
                // Move to Content creator activity
                fragment.startActivityForResult(
                    ContentCreatorSubmissionActivity.newIntent(
                        fragment.requireContext(),
                        fragment.jobId, nextScreen, successUrl, errorUrl
                    ), 100
                )
            }
        } else {
            VipAnalytics.trackStartSubmission(fragment.jobId, fragment.category)
            // move to terms and condition screen
            fragment.startActivityForResult(
                ContentCreatorTermsActivity.newIntent(
                    fragment.requireContext(),
                    fragment.jobId, fragment.category
                ), 100
            )
        }
    }
}
