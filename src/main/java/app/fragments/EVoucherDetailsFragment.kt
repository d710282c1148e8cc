/*
 * Shows one e-voucher loaded by id and, in the redemption flow, lets the user redeem it, after
 * which the same screen shows the code with copy or open, share and download actions. onAttach
 * reads the arguments, onViewCreated sets up the toolbar and listeners and starts the load, and
 * the load result reaches bindDetails through onRedeemResult. The main button starts the redeem
 * request through observeVoucherDetails, and its result goes to onDetailsResult, which sets
 * redeemed and binds again. The isFromHistory and redeemed fields decide which variant bindDetails
 * draws and whether the main button redeems or shares.
 */
package app.fragments

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.dallenia.utils.activity.WebViewActivity
import com.dallenia.utils.network.Response
import com.dallenia.vip.members.data.models.VipEVoucherDetailsResponse
import com.dallenia.vip.members.data.models.ui.VipEvoucherDetails
import app.binding3.EvoucherDetailsBinding
import app.errors.VipInteractorViewModel
import app.emptystate.EmptyStateViewModel
import app.resources2.AppPrefs
import app.resources2.BulletSpan2
import vip.R
import app.sharing.BaseFragment
import app.crashlytics.Logger
import app.ui.BitmapHelper
import app.ui.NetworkUtils
import app.ui.ShareHelper
import app.ui.SnackbarUtils
import app.ui.ToastHelper
import app.vip.VipAnalytics
import core.extensions.copyToClipboard
import core.extensions.dpToPx
import core.extensions.loadImageWithTransition
import core.extensions.setGone
import core.extensions.setupToolbarBackArrow as setupDefaultBackArrow
import core.extensions.show
import mappers.VipEvoucherDetailsMapper
import text.html.HtmlUtils
import text.html.ListItemTagHandler
import result.ApiError
import result.ApiResult
import result.Failure
import result.Success

/**
 * Shows e-voucher details for both redemption and history contexts.
 */
class EVoucherDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Stays -1 only when arguments is null, because newInstance always writes the "id" key that
     * onAttach reads back.
     */
    private var voucherId: Int = -1
    private var index: Int = -1
    /**
     * When true, the screen never offers redemption: the code view is bound straight away and the
     * main button shares.
     */
    private var isFromHistory: Boolean = false

    private lateinit var requestManager: RequestManager
    private lateinit var binding: EvoucherDetailsBinding
    private lateinit var interactorViewModel: VipInteractorViewModel
    /**
     * Holds the EmptyStateViewModel bound to the error layout; it is assigned in onCreateView, and
     * each updateState call below is skipped while it is null.
     */
    private var analyticsHelper: EmptyStateViewModel? = null
    /**
     * Becomes true only after a successful redeem response and is never reset here; together with
     * isFromHistory it selects the code view and the share action.
     */
    private var redeemed: Boolean = false
    /**
     * Name from the last bound details, read by the analytics calls; while it is null, onResume,
     * share and download log nothing.
     */
    private var eVoucherName: String? = null
    /**
     * Kept so that bindDetails can toggle the first item; if bindDetails runs before the menu
     * exists, the safe calls skip the toggle.
     */
    private var menu: Menu? = null

    companion object {
        /**
         * Packs the three values under the keys that onAttach reads.
         */
        fun newInstance(id: Int, index: Int, isFromHistory: Boolean) =
            EVoucherDetailsFragment().apply {
                val bundle = Bundle()
                // The Bundle is attached before it is filled, which works because arguments holds
                // that same object.
                arguments = bundle
                bundle.putInt("id", id)
                bundle.putInt("index", index)
                bundle.putBoolean("is_from_history", isFromHistory)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            voucherId = it.getInt("id")
            index = it.getInt("index")
            isFromHistory = it.getBoolean("is_from_history")
        }
        // Glide is bound to this fragment, so image loads follow its lifecycle.
        requestManager = Glide.with(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the error layout's retry button is routed here, and it repeats the details load
            // rather than the redeem.
            R.id.btn_retry -> fetchVoucherDetails()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.evoucher_detail_menu, menu)
        // The download item starts hidden, and bindDetails shows it only when codeType is "code".
        menu.getItem(0).isVisible = false
        this.menu = menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e_voucher_details,
            container,
            false
        )

        val application = requireContext().applicationContext as Application
        // Using the fragment as the owner scopes VipInteractorViewModel to this fragment, not to
        // the activity.
        val factory = SavedStateViewModelFactory(application, this@EVoucherDetailsFragment)
        interactorViewModel = ViewModelProvider(
            this@EVoucherDetailsFragment,
            factory
        ).get(VipInteractorViewModel::class.java)

        setHasOptionsMenu(true)
        analyticsHelper = ViewModelProvider(this@EVoucherDetailsFragment).get(
            EmptyStateViewModel::class.java
        )

        // isFromHistory is already set here because onAttach runs before onCreateView.
        if (isFromHistory) {
            binding.imgReward.setGone()
            binding.pointRedeemText.setGone()
        }

        // isActivated doubles as the in-flight flag checked by onCopyOrRedirectClick; it must
        // start true or the first redeem tap is ignored.
        binding.redeemButton.isActivated = true
        binding.layoutError.viewModel = analyticsHelper
        binding.layoutError.retryButton.setOnClickListener(this@EVoucherDetailsFragment)
        binding.layoutError.executePendingBindings()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_download -> downloadVoucher()
            android.R.id.home -> activity?.onBackPressed()
        }
        // Returns the superclass result even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Log the screen visit only for the redemption flow
        if (!isFromHistory) {
            // The first visit is logged from onRedeemResult, because the name is unknown until the
            // load finishes; later resumes log again from here.
            eVoucherName?.let { logVoucherViewed(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
        // Loading here, not in onCreateView, means viewLifecycleOwner exists when the LiveData is
        // observed.
        fetchVoucherDetails()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        getActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_arrow)
            setTitle(getString(if (isFromHistory) R.string.vip_e_voucher_details else R.string.vip_redeem_e_voucher))
        }
        setupDefaultBackArrow()
    }

    private fun setupListeners() {
        binding.redeemButton.setOnClickListener {
            onCopyOrRedirectClick(it)
        }
        binding.headerText.setOnClickListener {
            onCouponCodeClick(it)
        }
        binding.submitButton.setOnClickListener {
            onCopyButtonClick(it)
        }
    }

    fun fetchVoucherDetails() {
        // Returns early when the BaseFragment check consumeCallback() reports true.
        if (consumeCallback()) return
        binding.progress.show()
        // When offline, no request is made: the content is hidden and the error layout is shown
        // with state 0.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            binding.container.setGone()
            binding.layoutError.errorContainer.show()
            binding.progress.setGone()
            analyticsHelper?.updateState(requireContext(), 0)
            return
        }
        // Each call, including every retry, observes a fresh LiveData from the view model for the
        // life of the view.
        interactorViewModel.returnEVoucherDetails(voucherId).observe(viewLifecycleOwner, ::onRedeemResult)
    }

    private fun onRedeemResult(result: ApiResult<Response<VipEVoucherDetailsResponse>>) {
        when (result) {
            is Success -> {
                if (consumeCallback()) return
                binding.progress.setGone()
                binding.container.show()
                binding.layoutError.errorContainer.setGone()
                // The inner payload can be null; the content is then shown but nothing is bound
                // and no visit is logged.
                val response = result.response.response
                response?.eVoucherName?.let { voucherName ->
                    logVoucherViewed(voucherName)
                }
                response?.let { bindDetails(VipEvoucherDetailsMapper.map(it)) }
            }
            is ApiError -> {
                if (consumeCallback()) return
                binding.progress.setGone()
                binding.container.setGone()
                binding.layoutError.errorContainer.show()
                // The error and failure branches pass different state values (2 and 1) to the
                // empty-state view model.
                analyticsHelper?.updateState(requireContext(), 2)
                result.response?.message?.let {
                    ToastHelper.showToast(requireContext(), it, 2)
                }
            }
            is Failure -> {
                if (consumeCallback()) return
                binding.progress.setGone()
                binding.container.setGone()
                binding.layoutError.errorContainer.show()
                Logger.logMessage("EVoucherDetailsFragment", "Failed to load e-voucher details")
                analyticsHelper?.updateState(requireContext(), 1)
            }
        }
    }

    fun bindDetails(response: VipEvoucherDetails) {
        binding.voucherDetails = response
        eVoucherName = response.eVoucherName

        // Code view: the banner is the success image and the button label is the share text. The
        // title is successTitle only after a redeem, so a voucher opened from history that was not
        // redeemed here shows title.
        if (isFromHistory || redeemed) {
            // A non-blank codeType of "code" shows the download item and any other value hides it;
            // a null or blank codeType leaves it as it was.
            if (!response.codeType.isNullOrBlank()) {
                if (response.codeType == "code")
                    menu?.getItem(0)?.isVisible = true
                else menu?.getItem(0)?.isVisible = false

            }
            binding.headerText.show()
            binding.submitButton.show()
            bindViews(
                bannerImg = response.redeemCreditSuccessImg,
                if (!redeemed) response.title else response.successTitle,
                response.eVoucherName,
                response.eVoucherProviderLogo,
                response.shareCtaLbl,
                response.termsTitle,
                response.description,
                response.benefit,
                response.endDate
            )
        } else {
            // Pre-redemption view: the code header and copy button are hidden and the button label
            // is the confirm-redeem text.
            binding.headerText.setGone()
            binding.submitButton.setGone()
            bindViews(
                bannerImg = response.eVoucherImage,
                response.title,
                response.eVoucherName,
                response.eVoucherProviderLogo,
                response.confirmRedeemCta,
                response.termsTitle,
                response.description,
                response.benefit,
                response.endDate
            )
        }
    }

    /**
     * Opens the link in the app's web view screen, titled with the redeem string.
     */
    fun openCouponLink(couponCodeLink: String) {
        startActivity(
            WebViewActivity.createIntentWithoutPage(
                requireContext(), couponCodeLink, getString(R.string.vip_redeem_e_voucher)
            )
        )
    }

    fun copyPromoCode() {
        // Requires that voucherDetails has been bound. For codeType "url" the code field is opened
        // as a link; any other type copies the text shown in headerText.
        if (binding.voucherDetails!!.codeType.isNullOrEmpty().not() && binding.voucherDetails!!.codeType == "url") {
            binding.voucherDetails!!.code?.let { openCouponLink(it) }
        } else {
            requireContext().copyToClipboard(binding.headerText.text.toString())
            ToastHelper.showToast(
                requireContext(), getString(R.string.products_lbl_promo_code_copied), 3
            )
        }
    }

    /**
     * The view argument is unused, and this repeats the redeem request, not the details load; the
     * failure snackbar calls it.
     */
    fun onRetryClick(view: View) {
        observeVoucherDetails()
    }

    fun onCopyButtonClick(v: View) {
        copyPromoCode()
    }

    fun onCouponCodeClick(v: View) {
        copyPromoCode()
    }

    fun onCopyOrRedirectClick(v: View) {
        // Connectivity is checked before both branches, so offline users can neither redeem nor
        // share.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_internet_msg),
                2
            )
            return
        }

        // A redeem starts only before redemption in the redemption flow; otherwise the header text
        // is shared through a system chooser.
        if (!redeemed && !isFromHistory) {
            // The button is deactivated while the request runs, and the result branches
            // activate it again.
            if (!binding.redeemButton.isActivated) return
            // Deactivating before the request makes a second tap return early until a result
            // branch activates the button again.
            binding.redeemButton.isActivated = false
            binding.progress.show()
            observeVoucherDetails()
        } else {
            eVoucherName?.let {
                VipAnalytics.trackEVoucherShare(
                    it,
                    "EVoucherDetailsFragment"
                )
            }
            startActivity(
                Intent.createChooser(
                    ShareHelper.createShareTextIntent(
                        binding.headerText.text.toString()
                    ),
                    resources.getText(R.string.community_send_to)
                )
            )
        }
    }

    fun observeVoucherDetails() {
        // Sends the redeem request for voucherId; its result, which has the same details shape,
        // goes to onDetailsResult.
        interactorViewModel.redeemEVoucher(voucherId).observe(viewLifecycleOwner) { result ->
            onDetailsResult(result)
        }
    }

    private fun onDetailsResult(result: ApiResult<Response<VipEVoucherDetailsResponse>>) {
        when (result) {
            is Success -> {
                if (consumeCallback()) return
                // Setting redeemed before bindDetails makes that call draw the code view with
                // successTitle.
                redeemed = true
                binding.redeemButton.isActivated = true
                if (!isFromHistory) {
                    // In the redemption flow, marks the VIP credit as updated and returns result
                    // code 100 with the list index to the calling activity.
                    AppPrefs.setVipCreditUpdated(requireContext(), true)
                    activity?.setResult(100, Intent().apply {
                        putExtra("index", index)
                    })
                }
                binding.progress.setGone()
                // With a null payload nothing is rebound, but redeemed is already true, so the
                // next button tap shares instead of redeeming.
                result.response.response?.let {
                    it.eVoucherName?.let { voucherName ->
                        VipAnalytics.trackEVoucherRedeemed(
                            voucherName,
                            "EVoucherDetailsFragment"
                        )
                    }
                    bindDetails(VipEvoucherDetailsMapper.map(it))
                }
            }
            is ApiError -> {
                if (consumeCallback()) return
                binding.progress.setGone()
                binding.redeemButton.isActivated = true
                // The API message is passed on even when it is null.
                ToastHelper.showToast(
                    requireContext(),
                    result.response?.message,
                    2
                )
            }
            is Failure -> {
                if (consumeCallback()) return
                binding.progress.setGone()
                binding.redeemButton.isActivated = true
                Logger.logError(
                    "EVoucherDetailsFragment",
                    "Failure",
                    result.error
                )
                // The snackbar's retry action runs onRetryClick, which repeats the redeem.
                SnackbarUtils.makeErrorSnackbar(binding.container) {
                    onRetryClick(it)
                }.show()
            }
        }
    }

    fun downloadVoucher() {
        saveVoucherImage()
    }

    /**
     * Captures the voucher layout as a branded bitmap; when the capture returns null, nothing is
     * saved, toasted or tracked.
     */
    private fun saveVoucherImage() {
        val bitmap =
            BitmapHelper.captureBrandedBitmap(binding.voucherDetailLayout, requireContext())
        bitmap?.run {
            BitmapHelper.saveBitmapJpeg(requireContext(), bitmap)
            ToastHelper.showToast(
                requireContext(), getString(R.string.image_saved),
                3
            )
            eVoucherName?.let {
                VipAnalytics.trackEVoucherDownloadClick(
                    it,
                    "EVoucherDetailsFragment"
                )
            }
        }
    }

    /**
     * Tracks a visit to the voucher screen.
     *
     * @param voucherName The e-voucher name
     */
    private fun logVoucherViewed(voucherName: String) {
        VipAnalytics.trackEVoucherScreenVisit(
            evoucherName = voucherName,
            className = "EVoucherDetailsFragment"
        )
    }

    fun formatDescription(description: String): Spanned {

        // Only the exact "<br/>" form is removed before parsing; "<br>" or "<br />" are left for
        // the HTML parser.
        val chunkText = description.replace("<br/>", "")

        // From API 24 the parser is used without handlers; older versions pass ListItemTagHandler
        // so that list items still produce bullet spans.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlUtils.fromHtml(chunkText)
        } else {
            val tagHandler = ListItemTagHandler()
            HtmlUtils.fromHtmlWithHandlers(chunkText, null, tagHandler)
        }
        val modifiedSpan = SpannableStringBuilder(spanned)
        // Each BulletSpan is swapped for a BulletSpan2 built from 4 dp and 8 dp at the same start
        // and end, so the bullets change look but cover the same text.
        val bulletSpans = modifiedSpan.getSpans(0, modifiedSpan.length, BulletSpan::class.java)
        bulletSpans.forEach {
            val spanStart = modifiedSpan.getSpanStart(it)
            val spanEnd = modifiedSpan.getSpanEnd(it)
            modifiedSpan.removeSpan(it)
            modifiedSpan.setSpan(
                BulletSpan2(
                    requireContext().dpToPx(4),
                    requireContext().dpToPx(8)
                ),
                spanStart,
                spanEnd,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        return modifiedSpan
    }

    /**
     * Binds the chosen strings to the views. A null description keeps the previous terms text,
     * while the other nulls clear or reset their views.
     */
    fun bindViews(
        bannerImg: String?,
        title: String?,
        eVoucherName: String?,
        eVoucherProviderLogo: String?,
        ctaLabel: String?,
        termsTitle: String?,
        description: String?,
        benefit: String?,
        endDate: String?
    ) {
        // The reward banner shows a round placeholder while loading; the provider logo loads
        // without one.
        binding.imgReward.loadImageWithTransition(
            requestManager,
            bannerImg,
            placeHolder = R.drawable.ic_placeholder_circle
        )
        binding.imgVoucher.loadImageWithTransition(requestManager, eVoucherProviderLogo)
        binding.endDateText.text = endDate

        binding.pointRedeemText.text = title
        binding.voucherTitleText.text = eVoucherName
        binding.redeemButton.text = ctaLabel
        binding.termsTitleText.text = termsTitle
        description?.let {
            binding.termsListText.text = formatDescription(it)
        }
        binding.voucherDetailText.text = benefit
    }
}
