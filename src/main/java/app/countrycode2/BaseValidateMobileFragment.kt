/*
 * Drives a screen for entering and verifying a mobile number, with ValidateMobileViewModel holding
 * the state. onAttach reads the mobile data and flags from the fragment arguments, and onCreate
 * passes them to the view model, which throws if no mobile data was supplied. onCreateView then
 * builds the view, fills in the number and country code, and subscribes to the view model's flows,
 * which drive button state, icons, progress and one-off events. Clicks, text edits and country
 * picks go back to the view model. Subclasses supply the analytics names, the source, the back
 * navigation and the handling after the mobile is updated.
 */
package app.countrycode2

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text
import app.resources5.AuthAnalytics
import app.resources5.BaseMobileOtpHelper
import app.resources5.Dimens
import app.resources5.DrawableIds
import app.resources5.MobileOtpHelper
import app.resources5.StringResources
import app.ui.TapAlertDialogFragment
import app.ui.ToastHelper
import app.ui.showKeyboardDelayed
import app.verification.binding.ValidateMobileBinding
import com.google.android.material.snackbar.Snackbar
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.userverification.ui.viewmodels.ValidateMobileEvent
import com.dallenia.userverification.ui.viewmodels.ValidateMobileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class BaseValidateMobileFragment :
    BaseVerificationFragment(),
    View.OnClickListener,
    CountryCodePickerFragment.CountryCodePickerCallback {
    /**
     * Subclasses can set this to show a snackbar; onStop dismisses it if it is still on screen.
     */
    protected var snackbar: Snackbar? = null
    private var _binding: ValidateMobileBinding? = null
    /**
     * Inflated in each onCreateView and released in onDestroyView, so it is only valid while the
     * view exists.
     */
    val binding: ValidateMobileBinding
        get() = _binding!!
    /**
     * Built lazily on first show or dismiss, then reused for the rest of the fragment's life,
     * across view recreations too. It is not cancelable, so only a false value from showProgress
     * hides it.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(StringResources.activities_please_wait))
        }
    }
    protected val config: BaseMobileOtpHelper = MobileOtpHelper
    /**
     * Subclasses may override this to use another country list. The list is used both to find the
     * starting country and to decide whether the picker may open.
     */
    open protected val countryCodeConfig: BaseMobileOtpHelper get() = config

    /**
     * These three are filled in onAttach, which runs before onCreate passes them to the view
     * model.
     */
    protected var mobileAuthData: MobileAuthData? = null
    protected var isEditable: Boolean = true
    protected var canSelectCountryCode: Boolean = false

    protected abstract val screenViewName: String
    protected abstract val analyticsEventName: String
    protected abstract val source: String

    open protected fun createCountryCodePicker(): CountryCodePickerFragment {
        return CountryCodePickerFragment.create()
    }

    protected val viewModel: ValidateMobileViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mobileAuthData = arguments?.getParcelable(resources.getString(StringResources.args_uv_mobile))
        // Falls back to true when the key or the arguments are missing, while canSelectCountryCode
        // falls back to false.
        isEditable = arguments?.getBoolean(resources.getString(StringResources.args_uv_is_editable), true) ?: true
        canSelectCountryCode =
            arguments?.getBoolean(resources.getString(StringResources.args_uv_can_select_country_code)) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setSource(source)
        viewModel.setEditable(isEditable)
        // Fails fast, because the screen cannot work without an existing mobile to validate.
        viewModel.mobileData = mobileAuthData ?: throw IllegalArgumentException("Mobile data can't be null")
        viewModel.setCanSelectCountryCode(canSelectCountryCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ValidateMobileBinding.inflate(inflater)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback,
        )

        // Runs before the TextWatcher is attached, so this initial fill does not reach
        // onMobileInputChanged.
        binding.lytMobile.txtMobile.setText(viewModel.mobile.value)
        // If no configured country matches the argument's code, the view model's country is left
        // as it is. The code label keeps its current text until the countryCode flow emits a
        // non-null value.
        val countryCode = countryCodeConfig.getCountries().firstOrNull { it.countryCode == mobileAuthData?.countryCode }
        if (countryCode != null) {
            onCountryCodePicked(countryCode)
        }
        subscribeObservers()
        // The number field is only enabled when the view model allows editing. This follows the
        // editable flag set in onCreate.
        binding.lytMobile.txtMobile.isEnabled = viewModel.canEditMobile()
        binding.lytMobile.txtMobile.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.onMobileInputChanged(s.toString())
                }
            },
        )
        setupToolbar(binding.toolbar.toolbar)
        // These enabled and activated states are only starting values. Once collection begins at
        // STARTED, the flows override the continue button's state and the send-OTP button's
        // visibility.
        binding.btnContinue.isEnabled = true
        binding.btnContinue.isActivated = true
        binding.btnSendOtp.isEnabled = true
        binding.btnSendOtp.isActivated = true
        binding.lytMobile.imgFlag.visibility = View.GONE
        binding.lytMobile.btnCode.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.btnSendOtp.setOnClickListener(this)
        binding.lytMobile.txtMobile.requestFocus()
        binding.lytMobile.txtMobile.showKeyboardDelayed()
        return binding.root
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        // With a null toolbar nothing is set up. Its navigation icon leads to the same exit
        // confirmation as the system back button.
        toolbar?.also {
            setSupportActionBar(it)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeAsUpIndicator(DrawableIds.ic_back_arrow)
            actionBar?.setTitle(getString(StringResources.uv_update_verify_mobile))
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AuthAnalytics.trackValidateMobileScreenView(screenViewName)
    }

    abstract fun onNavigateBack()

    /**
     * Asks before leaving. Only the "button_secondary_secondary" result records a cancellation and
     * calls onNavigateBack. Any other result records that verification continues and stays on
     * screen.
     */
    private fun onBackPressed() {
        TapAlertDialogFragment.create(
            null,
            getString(StringResources.uv_back_confirmation),
            getString(StringResources.community_btn_cancel),
            getString(StringResources.community_btn_ok),
            DrawableIds.ic_email_logo,
            null,
        ) { buttonClicked, _ ->
            if (buttonClicked == "button_secondary_secondary") {
                AuthAnalytics.trackCancelVerification(analyticsEventName)
                onNavigateBack()
            } else {
                AuthAnalytics.trackContinueVerification(analyticsEventName)
            }
        }.show(childFragmentManager, "")
    }

    private fun subscribeObservers() {
        // repeatOnLifecycle cancels every collector when the view drops below STARTED and restarts
        // them on the next start. Each launchIn(this) runs in its own coroutine inside that scope,
        // so a flow that never completes does not block the ones after it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isCheckingMobile()
                    .onEach {
                        onIsCheckingEmailChanged(it)
                    }
                    .launchIn(this)

                viewModel.canRequestOtp()
                    .onEach {
                        onCanRequestOtpChanged(it)
                    }
                    .launchIn(this)

                viewModel.canClearMobile()
                    .onEach {
                        onCanClearMobileChanged(it)
                    }
                    .launchIn(this)

                viewModel.canValidateMobile
                    .onEach {
                        onCanValidateMobileChanged(it)
                    }
                    .launchIn(this)

                viewModel.isVerified()
                    .onEach {
                        onIsValidMobileChanged(it)
                    }
                    .launchIn(this)

                viewModel.countryCode
                    .onEach {
                        onCountryCodeChanged(it)
                    }
                    .launchIn(this)

                viewModel.uiEvents
                    .onEach {
                        handleEvent(it)
                    }
                    .launchIn(this)
                // Drives the blocking dialog, which is separate from the inline spinner that
                // isCheckingMobile controls.
                viewModel.showProgress
                    .onEach {
                        if (it) {
                            showProgressDialog()
                        } else {
                            dismissProgressDialog()
                        }
                    }
                    .launchIn(this)
            }
        }
    }

    /**
     * Both enabled and activated follow the same value, so the button looks and acts disabled
     * together.
     */
    fun onCanValidateMobileChanged(state: Boolean) {
        binding.btnContinue.isActivated = state
        binding.btnContinue.isEnabled = state
    }

    /**
     * A null value keeps the previously shown code instead of clearing it.
     */
    fun onCountryCodeChanged(countryCode: CountryCode?) {
        if (countryCode != null) {
            binding.lytMobile.txtCode.text = countryCode.isdCode
        }
    }

    /**
     * Each ValidateMobileEvent variant has one branch. MobileUpdated is left to the subclass
     * through onMobileUpdated.
     */
    private fun handleEvent(event: ValidateMobileEvent) {
        when (event) {
            is ValidateMobileEvent.ShowError -> showError(event.error)
            is ValidateMobileEvent.MobileUpdated -> onMobileUpdated()
            is ValidateMobileEvent.NoInternet -> ToastHelper.showToast(
                requireContext(),
                getString(StringResources.recycler_internet_msg),
                1,
            )
        }
    }

    protected fun onCanClearMobileChanged(value: Boolean) {
        binding.btnClear.visibility = if (value) View.VISIBLE else View.GONE
    }

    protected fun onCanRequestOtpChanged(value: Boolean) {
        binding.btnSendOtp.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Sets only the end drawable, but the clearing branch removes all four compound drawables,
     * including any set elsewhere.
     */
    protected fun onIsValidMobileChanged(value: Boolean) {
        if (value) {
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                DrawableIds.ic_verified,
                0,
            )
        } else {
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0,
            )
        }
    }

    /**
     * While a check is running, the spinner is shown and the field's right padding grows to the 48
     * margin so the text stays clear of it. Left, top and bottom padding are kept as they are.
     */
    private fun onIsCheckingEmailChanged(value: Boolean) {
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
        val padding =
            if (value) {
                resources.getDimension(Dimens.activity_vertical_margin_48)
            } else {
                resources.getDimension(Dimens.activity_vertical_margin)
            }
        binding.lytMobile.txtMobile.setPadding(
            binding.lytMobile.txtMobile.paddingLeft,
            binding.lytMobile.txtMobile.paddingTop,
            padding.toInt(),
            binding.lytMobile.txtMobile.paddingBottom,
        )
    }

    /**
     * If consumeCallback returns true, the error is dropped with no toast. An empty or null
     * message is replaced by the generic error text.
     */
    private fun showError(error: Text) {
        if (!consumeCallback()) {
            val message = when (error) {
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            if (TextUtils.isEmpty(message)) {
                ToastHelper.showToast(
                    requireContext(),
                    getString(StringResources.recycler_something_went_wrong),
                    2,
                )
            } else {
                ToastHelper.showToast(
                    requireContext(),
                    message,
                    2,
                )
            }
        }
    }

    /**
     * The keyboard is hidden before the dialog opens. The chosen country comes back through
     * onCountryCodePicked.
     */
    protected fun openCountryCodePicker() {
        hideKeyPad(binding.lytMobile.txtMobile)
        createCountryCodePicker().show(childFragmentManager, "CountryCodePickerFragment")
    }

    /**
     * After this, reading binding throws until the next onCreateView. Flow collectors are already
     * stopped because they are tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The dismissal happens before super.onStop, while the fragment is still in the started state.
     */
    override fun onStop() {
        if (snackbar?.isShown == true) {
            snackbar?.dismiss()
        }
        super.onStop()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * If the dialog is already showing, it is dismissed first and then shown again.
     */
    private fun showProgressDialog() {
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    abstract fun onMobileUpdated()

    /**
     * If consumeCallback returns true, the click is ignored entirely. Views other than the three
     * buttons matched here have no effect.
     */
    override fun onClick(view: View) {
        if (consumeCallback()) {
            return
        }
        when (view) {
            binding.btnContinue -> {
                viewModel.onContinueClicked()
            }
            binding.btnSendOtp -> {
                viewModel.onSendOtpClicked(analyticsEventName)
            }
            binding.lytMobile.btnCode -> {
                // Both checks must pass. With a single configured country, or when the view model
                // forbids picking, tapping the code does nothing.
                if (countryCodeConfig.hasMultipleCountries() && viewModel.canPickCountry()) {
                    openCountryCodePicker()
                }
            }
        }
    }

    /**
     * Also called from onCreateView for the starting country. The label updates only through the
     * countryCode flow, not here.
     */
    override fun onCountryCodePicked(countryCode: CountryCode) {
        viewModel.setCountryCode(countryCode)
    }

    companion object
}
