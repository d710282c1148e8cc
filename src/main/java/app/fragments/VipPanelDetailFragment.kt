/*
 * Shows one panel job's detail: a job web page, a payment image and label, and an action button
 * whose behavior depends on whether the user has already applied. The job id and tracking fields
 * come in as arguments, which onAttach reads before onViewCreated calls loadPanelDetail.
 * loadPanelDetail checks connectivity and then observes the interactor's LiveData, sending each
 * result to handleDetailResult. That handler either fills the card and web view or shows the
 * shared error layout through EmptyStateViewModel, whose retry button loads the detail again. The
 * submission screen is started for a result, and its result code either closes the host activity
 * or reloads the detail and opens credit redemption.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VIPJobDetail
import com.dallenia.vip.members.ui.activities.HowItWorksWebViewActivity
import com.dallenia.vip.members.ui.activities.VIPPanelSubmissionActivity
import com.dallenia.vip.members.ui.activities.VipRedeemCreditActivity
import app.binding3.FragmentPanelDetailBinding as WebViewBinding
import app.emptystate.EmptyStateViewModel
import app.errors.VipInteractorViewModel
import app.resources6.ColorResources
import app.resources6.DrawableIds
import app.resources6.LayoutRes
import app.resources6.MenuResourceIds
import app.resources6.StringIds
import app.resources6.ViewIds
import app.resources2.AppPrefs
import app.ui.ColorHelper
import app.ui.NetworkUtils
import app.ui.ToastHelper
import app.vip.VipAnalytics
import app.core.base.CoreWebViewHelper
import app.crashlytics.Logger
import app.sharing.BaseFragment
import deeplink.UrlUtils
import core.extensions.loadImageWithOptionalBlur
import core.extensions.setGone
import core.extensions.show
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

class VipPanelDetailFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Puts every value into the arguments Bundle under keys that onAttach reads back, so the
         * key strings in both places must stay identical.
         */
        fun newInstance(jobId: String, source: String?, jobName: String?, jobCategory: String?): VipPanelDetailFragment {
            val fragment = VipPanelDetailFragment()
            val bundle = Bundle()
            bundle.putString("campaign_id", jobId)
            bundle.putString("source", source)
            bundle.putString("job_name", jobName)
            bundle.putString("job_category", jobCategory)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: WebViewBinding
    private lateinit var interactor: VipInteractorViewModel
    /**
     * "-1" means no id. It is used when the argument is missing, and onActivityResult checks for
     * the same value.
     */
    private var campaignId: String = "-1"
    private var source: String? = null
    private var jobName: String? = null
    private var jobCategory: String? = null
    /**
     * Created in onCreateView and bound to the error layout. updateState is called with 0 for the
     * initial and offline states and with 1 after a Failure or ApiError result.
     */
    private var viewModel: EmptyStateViewModel? = null

    /**
     * Used by both the back callback and the toolbar home item. It steps back through the
     * WebView's own history first and finishes the host activity only when there is no page to go
     * back to.
     */
    private fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Each branch first returns early when consumeCallback() reports true. Otherwise Success fills
     * the screen, and Failure and ApiError switch to the error layout.
     */
    private fun handleDetailResult(result: ApiResult<*>) {
        when (result) {
            is Success<*> -> {
                if (consumeCallback())
                    return

                // The content is revealed and the button enabled and activated before the payload
                // is read, so this holds even when the detail turns out to be null.
                binding.errorLayout.errorContainer.visibility = View.GONE
                binding.container.show()
                binding.webView.show()
                binding.cardView.show()
                binding.actionButton.setEnabled(true)
                binding.actionButton.isActivated = true

                // These unchecked casts require Success to carry a Response whose response is a
                // VIPJobDetail or null. Any other payload type throws ClassCastException.
                val response = (result as Success<*>).data as Response<*>
                val detail = response.response as VIPJobDetail?

                detail?.webViewJobDetail?.let {
                    loadWebUrl(it)
                }

                binding.imageView.loadImageWithOptionalBlur(Glide.with(this), detail?.paymentTypeImage)
                binding.titleText.text = detail?.paymentString
                binding.actionButton.show()
                binding.webProgressBar.setGone()

                if (detail != null) {
                    binding.actionButton.setText(detail.surveyButtonLabel)

                    // isActive works as a flag. For example, 1 leaves the button enabled, while 0
                    // or any negative value disables it and paints it grey.
                    if (detail.isActive > 0) {
                        binding.actionButton.setEnabled(true)
                    } else {
                        binding.actionButton.setEnabled(false)
                        binding.actionButton.setBackgroundColor(
                            ColorHelper.getColorOrDefault(ColorResources.view_disabled_grey)
                        )
                    }

                    // The button finishes the activity only when hasApplied is exactly 1. With any
                    // other value, a click listener is attached only if webViewJobSubmission is
                    // non-null.
                    if (detail.hasApplied == 1) {
                        binding.actionButton.setOnClickListener { v -> onAlreadyAppliedClick(v) }
                    } else {
                        detail.webViewJobSubmission?.let {
                            binding.actionButton.setOnClickListener { v ->
                                openSubmissionForm(it, detail, v)
                            }
                        }
                    }
                }
            }
            is Failure<*> -> {
                if (consumeCallback())
                    return
                binding.progressBar.setGone()
                binding.webView.setGone()
                binding.cardView.setGone()
                viewModel?.updateState(requireContext(), 1)
                binding.errorLayout.errorContainer.show()
            }
            is ApiError<*> -> {
                // ApiError behaves like Failure but first shows a toast with the Response message,
                // which may be null.
                if (consumeCallback())
                    return
                ToastHelper.showToast(requireContext(), (result.data as Response<*>?)?.message, 2)
                binding.progressBar.setGone()
                binding.webView.setGone()
                binding.cardView.setGone()
                viewModel?.updateState(requireContext(), 1)

                binding.errorLayout.errorContainer.show()

            }
        }
    }

    /**
     * Turning off clickability blocks repeat taps while the activity finishes. onStart turns it
     * back on.
     */
    private fun onAlreadyAppliedClick(view: View) {
        binding.actionButton.isClickable = false
        VipAnalytics.trackStartAnotherJobClick("VipPanelDetailFragment")
        requireActivity().finish()
    }

    private fun openSubmissionForm(
        submissionUrl: String, detail: VIPJobDetail,
        view: View
    ) {
        // The request code is 90, but onActivityResult looks only at the result code. The button
        // stays unclickable until onStart runs again on return.
        binding.actionButton.isClickable = false
        startActivityForResult(
            VIPPanelSubmissionActivity.newIntent(
                requireContext(), submissionUrl,
                getString(StringIds.vip_submission),
                campaignId, detail.paymentType, detail.paymentValue, detail.isExternalSurvey
            ), 90
        )
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        val actionBar = actionBar
        // The bar is configured only if actionBar is non-null after setSupportActionBar.
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            title = getString(StringIds.vip_panel_details_title)
        }
    }

    private fun loadWebUrl(webURL: String) {
        // For an empty URL, the user gets a toast, the progress bar is hidden and nothing is
        // loaded.
        if (TextUtils.isEmpty(webURL)) {
            ToastHelper.showToast(
                requireContext(),
                getString(StringIds.recycler_content_unavailable),
                2
            )
            binding.progressBar.setGone()
            return
        }

        Logger.log("VipPanelDetailFragment", "Web Url passed to web view: $webURL")

        // The URL is loaded first, and the helper settings and the client below are then applied
        // to the same WebView.
        binding.webView.loadUrl(webURL)


        val coreWebViewHelper = CoreWebViewHelper(binding.webView)

        coreWebViewHelper.applyDefaultSettings(requireContext())

        coreWebViewHelper.setDefaultChromeClient()

        binding.webView.setWebViewClient(object : WebViewClient() {

            // Every non-null navigation is reloaded in this WebView after UrlUtils.normalizeUri.
            // Returning true stops the WebView from loading the original request. A null request
            // returns false, so the WebView handles it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null)
                    view?.loadUrl(UrlUtils.normalizeUri(requireContext(), request.url).toString())
                return request != null
            }

            // This is the same routing for the older String-based callback, with the URL parsed
            // through Uri.parse first.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                webUrl: String?
            ): Boolean {
                if (webUrl != null)
                    view?.loadUrl(UrlUtils.normalizeUri(requireContext(), Uri.parse(webUrl)).toString())
                return webUrl != null
            }

            // The progress bar follows each page load: it is shown when a page starts and hidden
            // when it finishes.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.setGone()
            }
        })
    }

    /**
     * Called on first view creation, on retry, and after a submission returns a new job id. When
     * the device is offline it shows the error container in state 0, hides the content and makes
     * no request.
     */
    fun loadPanelDetail(panelId: String) {

        val isNetworkAvailable = NetworkUtils.isNetworkAvailable(requireContext())

        if (!isNetworkAvailable) {
            viewModel?.updateState(requireContext(), 0)
            binding.errorLayout.errorContainer.visibility = View.VISIBLE
            binding.container.setGone()
            return
        }

        // The observer is tied to viewLifecycleOwner, so results stop reaching handleDetailResult
        // once the view is destroyed.
        interactor.returnVipPanelJobDetail(panelId)
            .observe(viewLifecycleOwner, {
                handleDetailResult(it)
            })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so campaignId is already set when the
        // first load starts.
        arguments?.run {
            campaignId = getString("campaign_id") ?: "-1"
            source = getString("source")
            jobName = getString("job_name")
            jobCategory = getString("job_category")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory gets the Application and this fragment as its saved-state owner. The
        // ViewModel is therefore scoped to this fragment and survives configuration changes.
        interactor =
            ViewModelProvider(this, SavedStateViewModelFactory(requireContext().applicationContext as Application, this)).get(
                VipInteractorViewModel::class.java
            )

        // The callback is bound to this fragment's lifecycle and enabled from the start, so system
        // back presses go through navigateBack while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuResourceIds.campaign_detail_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The error layout is bound to viewModel in state 0 before any load, and its retry button
        // is routed to onClick.
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_panel_detail, container, false)
        binding.errorLayout.retryButton.setOnClickListener(this)

        viewModel = ViewModelProvider(this).get(EmptyStateViewModel::class.java)
        viewModel?.updateState(requireContext(), 0)
        binding.errorLayout.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This restores clickability after either button handler turned it off, for example when
        // coming back from the submission screen. The enabled state is not changed.
        binding.actionButton.isClickable = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The info item opens the how-it-works page only when a stored URL exists. The home item
        // steps back like the back button.
        if (item.itemId == ViewIds.menu_info) {

            val howItWorks = AppPrefs.getVipHowItWorksUrl(requireContext())

            if (howItWorks != null) {
                startActivity(
                    HowItWorksWebViewActivity.newIntent(
                        requireContext(),
                        howItWorks,
                        getString(StringIds.vip_how_it_works),
                        false
                    )
                )

            }

        } else if (item.itemId == android.R.id.home) {

            navigateBack()

        }
        // The handler always returns the superclass result, so neither item is reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The options menu is requested and the first load started before the toolbar is set up.
        setHasOptionsMenu(true)
        loadPanelDetail(campaignId)

        setupToolbar()
    }

    override fun onClick(v: View) {
        // Only the retry button is handled, and it reloads the original campaignId.
        when (v.id) {
            ViewIds.btn_retry -> {
                loadPanelDetail(campaignId)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked. Code 2 closes the host activity. Code 3 reloads the
        // detail when a panel_job_id other than "-1" is returned, and opens credit redemption in
        // every case. Other codes, such as RESULT_CANCELED (0), do nothing.
        when (resultCode) {
            2 -> {
                requireActivity().finish()
            }
            3 -> {
                val surveyId = data?.getStringExtra("panel_job_id") ?: "-1"
                if (surveyId != "-1") {
                    loadPanelDetail(surveyId)
                }
                startActivity(VipRedeemCreditActivity.newIntent(requireContext(), "vip_panel"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the submission or info screen logs another
        // detail view.
        VipAnalytics.trackVipJobDetailView(
            source, campaignId, jobName, jobCategory,
            "form survey", "VipPanelDetailFragment"
        )
    }

}
