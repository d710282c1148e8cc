/*
 * A base screen where the user enters a one-time code received by email or by mobile message;
 * subclasses supply the analytics names and what happens after success or on leaving. Arguments
 * read in onAttach are copied into the OtpVerificationViewModel in onCreate, which then starts
 * verification. onCreateView inflates the binding, starts the flow subscriptions and wires the pin
 * input and buttons back to view-model calls. While the view is at least STARTED, each view-model
 * flow pushes its latest value into one view-updating method, and one-off events become toasts or
 * the success callback. The binding exists only between onCreateView and onDestroyView, so every
 * flow handler relies on collection stopping before the view is destroyed.
 */
package app.countrycode2

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.resources5.AuthAnalytics
import app.resources5.ColorResources
import app.resources5.DrawableIds
import app.resources5.StringResources
import app.ui.ClickableLinkMovementMethod
import app.ui.TapAlertDialogFragment
import app.ui.TextFormatter
import app.ui.ToastHelper
import ui.hideKeyboard
import app.ui.showKeyboardDelayed
import app.verification.binding.OtpVerificationBinding
import com.dallenia.userverification.dtos.MobileAuthData
import com.dallenia.userverification.ui.PinView
import com.dallenia.userverification.ui.viewmodels.OtpVerificationEvent
import com.dallenia.userverification.ui.viewmodels.OtpVerificationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class OtpVerificationFragment : BaseVerificationFragment() {
    //region Constants
    companion object {
        private const val TAG = "OtpVerificationFragment"

        /**
         * Divisor that splits the remaining validity value into minutes and seconds in
         * onOtpValidityDurationChanged.
         */
        private const val SECONDS_IN_MINUTE: Long = 60
    }
    //endregion

    //region Abstract Properties
    abstract val source: String
    /**
     * Passed to the resend and verify calls and to every AuthAnalytics call that takes a name.
     */
    abstract val analyticsEventName: String
    /**
     * Reported to AuthAnalytics on every onResume, so returning to the screen counts as another
     * view.
     */
    abstract val screenViewName: String
    //endregion

    //region Abstract Methods
    abstract fun onNavigateBack()
    /**
     * Invoked only when the view model emits OtpVerifiedEvent.
     */
    abstract fun onOtpVerificationSuccess()
    //endregion

    //region Private Properties
    private val progressDialog by lazy {
        // Created lazily on first use. It is not cancelable, so only a false from showProgress or
        // the dismiss in onStop closes it.
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(StringResources.activities_please_wait))
        }
    }
    //endregion

    //region Public Properties
    val viewModel by viewModels<OtpVerificationViewModel>()
    //endregion

    //region Public Properties
    private var _binding: OtpVerificationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: OtpVerificationBinding get() = _binding!!
    //endregion

    //region Private Properties
    private var authType: String? = null
    private var email: String? = null
    /**
     * Overwritten in onAttach. getBoolean yields false for a missing key, so it becomes null only
     * when the arguments bundle itself is null; onCreate then substitutes false.
     */
    private var isNewUser: Boolean? = false
    /**
     * Passed as it stands to setSourceInfo in onCreate.
     */
    private var sourceInfo: String? = null
    private var mobile: MobileAuthData? = null
    //endregion

    //region Private Methods
    private fun showProgressDialog() {
        // A dialog that is already showing is dismissed and shown again, so repeated true values
        // from showProgress still leave only one dialog on screen.
        if (progressDialog.isShowing) {
            dismissProgressDialog()
        }
        progressDialog.show()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun handleEvents(event: OtpVerificationEvent) {
        when (event) {
            is OtpVerificationEvent.OtpVerifiedEvent -> {
                onOtpVerificationSuccess()
            }

            is OtpVerificationEvent.ShowMessageEvent -> {
                // The message is either a ready string or a resource id; both end up in a toast
                // with the same duration argument.
                when (val text = event.text) {
                    is StringText -> {
                        ToastHelper.showToast(
                            requireContext(),
                            text.string,
                            2
                        )
                    }

                    is ResourceText -> {
                        ToastHelper.showToast(
                            requireContext(),
                            resources.getString(text.resId),
                            2
                        )
                    }
                }
            }

            is OtpVerificationEvent.NoInternetEvent -> {
                ToastHelper.showToast(
                    requireContext(),
                    getString(StringResources.recycler_internet_msg),
                    1
                )
            }
        }
    }
    //endregion

    //region Overriden
    private fun onBackPressed() {
        // Cancel is the primary button and OK the secondary. Only the secondary button leaves the
        // screen through onNavigateBack; any other result keeps the user here. isRegistration
        // picks between the registration and verification analytics in both branches.
        TapAlertDialogFragment.Factory.create(
            messageText = getString(viewModel.backPressMessageRes),
            primaryText = getString(StringResources.community_btn_cancel),
            secondaryText = getString(StringResources.community_btn_ok),
            imageDrawableInt = DrawableIds.ic_email_logo
        ) { which, _ ->
            if (which == "button_secondary_secondary") {
                if (viewModel.isRegistration()) {
                    AuthAnalytics.trackCancelRegistration()
                } else {
                    AuthAnalytics.trackCancelVerification(analyticsEventName)
                }
                onNavigateBack()
            } else {
                if (viewModel.isRegistration()) {
                    AuthAnalytics.trackContinueRegistration()
                } else {
                    AuthAnalytics.trackContinueVerification(analyticsEventName)
                }
            }
        }.show(childFragmentManager, "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument keys are themselves string resources, so the caller must build the bundle
        // with the same resource strings. Any missing key leaves its field null.
        authType = arguments?.getString(resources.getString(StringResources.args_uv_auth_type))
        email = arguments?.getString(resources.getString(StringResources.args_uv_email))
        mobile = arguments?.getParcelable(resources.getString(StringResources.args_uv_mobile))
        isNewUser = arguments?.getBoolean(resources.getString(StringResources.args_uv_is_new_user))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing auth type throws IllegalStateException and aborts creation. This block runs on
        // every fragment creation, including recreation after a configuration change, when the
        // retained view model receives these values and startVerification again.
        viewModel.authType = authType ?: throw IllegalStateException("Auth type required")
        viewModel.setIsNewUser(isNewUser ?: false)
        viewModel.setSourceInfo(sourceInfo)
        viewModel.email.value = email
        viewModel.mobileData.value = mobile
        viewModel.startVerification()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are started before the views are configured. binding is inflated here and held
        // until the view is destroyed, so writes to it from collectors reach the same views that are
        // returned below.
        _binding = OtpVerificationBinding.inflate(inflater)
        subscribeObservers()
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered, every back press opens the confirmation dialog instead of popping the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
        with(binding) {
            btnOpenOTPApp.isEnabled = true
            btnOpenOTPApp.isActivated = true
            txtDidntReceiveOtp.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp and drops taps within 1000 ms of the last
                // accepted one. For example, taps at 5000 ms and 5600 ms of elapsed time run once,
                // and a tap at 6100 ms runs again.
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    viewModel.onResendOtp(analyticsEventName, source)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            lytPinView.setOnValueChangedListener(object : PinView.OnValueChangedListener {
                override fun onValueChanged(value: String) {
                    // Every edit in the pin view is forwarded, not only a completed code.
                    viewModel.onOtpEntered(value)
                }
            })
            showKeyPad()
            btnVerify.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    // The keyboard is closed before the verify request so it does not cover the
                    // result.
                    hideKeyboard(lytPinView.focusableView)
                    viewModel.onVerifyOtp(analyticsEventName, source)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })

            btnOpenOTPApp.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    openOTPApp()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            // These texts are set once. The title is replaced with a countdown version whenever
            // the validity flow emits.
            txtAuthValue.text = viewModel.getAuthValue()
            btnOpenOTPApp.text = resources.getString(viewModel.openOtpAppButtonTextRes)
            txtTitle.text = resources.getString(viewModel.title)
            lblOtpNotReceived.text = resources.getString(viewModel.didntReceiveOtpTextRes)
            btnVerify.text = resources.getString(viewModel.verifyButtonTextRes)
            txtOtpNote.isVisible = viewModel.shouldShowOtpNote()
            txtOtpNote.text = resources.getString(viewModel.otpNoteTextRes)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AuthAnalytics.trackOtpVerificationScreenView(screenViewName)
    }

    override fun onStop() {
        // Flows stop being collected below STARTED, so a later false from showProgress would not
        // arrive until restart. Dismissing here keeps the dialog from staying on screen while the
        // fragment is stopped.
        dismissProgressDialog()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is gone. Any later
        // read of binding fails.
        _binding = null
    }
    //endregion

    //region Private Methods
    private fun subscribeObservers() {
        viewModel.let { viewModel ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.canVerifyOtpFlow().onEach {
                        onCanVerifyOtpChanged(it)
                    }.launchIn(this)

                    viewModel.canResendOtpFlow().onEach {
                        onCanResendOtpChanged(it)
                    }.launchIn(this)

                    viewModel.otpValidityDurationFlow().onEach {
                        onOtpValidityDurationChanged(it)
                    }.launchIn(this)

                    viewModel.showOpenOtpAppFlow().onEach {
                        onShowOpenOtpAppChanged(it)
                    }.launchIn(this)

                    viewModel.showOtpTimeoutFlow().onEach {
                        onShowOtpTimeoutMessageChanged(it)
                    }.launchIn(this)

                    viewModel.shouldShowCheckSpamErrorFlow().onEach {
                        onShouldShowCheckSpamErrorChanged(it)
                    }.launchIn(this)

                    viewModel.showOtpErrorLayoutFlow().onEach {
                        onShowOtpErrorLayoutChanged(it)
                    }.launchIn(this)

                    viewModel.otpFlow().onEach {
                        onOtpChanged(it)
                    }.launchIn(this)

                    viewModel.uiEvents.onEach {
                        handleEvents(it)
                    }.launchIn(this)

                    viewModel.showProgress
                        .onEach {
                            if (it) showProgressDialog() else dismissProgressDialog()
                        }.launchIn(this)
                }
            }
        }
    }

    /**
     * Activation and enablement move together so the button's look matches whether it accepts
     * taps.
     */
    private fun onCanVerifyOtpChanged(value: Boolean) {
        with(binding) {
            btnVerify.isActivated = value
            btnVerify.isEnabled = value
        }
    }

    private fun onCanResendOtpChanged(value: Boolean) {
        // When resend is allowed, "resend" takes the accent color and the prompt uses the primary
        // text color; otherwise both are shown in secondary text color.
        val resendColor = if (value) ColorResources.accent else ColorResources.secondary_text
        val didntReceiveColor =
            if (value) ColorResources.primary_text else ColorResources.secondary_text

        binding.txtDidntReceiveOtp.text = SpannableString(
            SpannableStringBuilder().apply {
                append(
                    TextFormatter.format(
                        requireContext(),
                        getString(StringResources.login_didnt_receive_otp),
                        didntReceiveColor
                    )
                )
                append(" ")
                append(
                    TextFormatter.format(
                        requireContext(),
                        getString(StringResources.login_resend),
                        resendColor
                    ).apply {
                        // The bold span covers the whole formatted "resend" text and not the
                        // prompt before it.
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                )
            }
        )

        // setOnClickListener in onCreateView made the view clickable. Collection starts only at
        // STARTED, after that, so this value takes effect and taps are ignored while resend is
        // disallowed.
        binding.txtDidntReceiveOtp.isClickable = value
    }

    private fun onOtpChanged(value: String) {
        binding.lytPinView.value = value
    }

    private fun onOtpValidityDurationChanged(remainingDuration: Long) {
        with(binding) {
            txtTitle.movementMethod = ClickableLinkMovementMethod.getInstance()
            // The value is read as seconds, and minutes are not capped at 59. For example, 125
            // becomes "02:05" and 3600 becomes "60:00".
            val seconds = (remainingDuration % SECONDS_IN_MINUTE).toString().padStart(2, '0')
            val minutes = (remainingDuration / SECONDS_IN_MINUTE).toString().padStart(2, '0')

            // The title is rebuilt from viewModel.title on each emission, with "(mm:ss)" in accent
            // color appended after a space.
            val title = SpannableString(getString(viewModel.title))
            val validityDuration = SpannableString(
                SpannableStringBuilder().apply {
                    append(title)
                    append(" ")
                    append(
                        TextFormatter.format(
                            requireContext(),
                            "($minutes:$seconds)",
                            ColorResources.accent
                        )
                    )
                }
            )
            txtTitle.text = validityDuration
        }
    }

    private fun onShouldShowCheckSpamErrorChanged(shouldShowCheckSpamError: Boolean) {
        binding.imgErrorInfo.isVisible = shouldShowCheckSpamError
        binding.lblOtpNotReceived.isVisible = shouldShowCheckSpamError
    }

    private fun onShowOpenOtpAppChanged(showBtn: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so neighbouring views
        // do not shift when it toggles.
        binding.btnOpenOTPApp.visibility = if (showBtn) View.VISIBLE else View.INVISIBLE
    }

    private fun onShowOtpErrorLayoutChanged(show: Boolean) {
        binding.lytOtpError.isVisible = show
    }

    private fun onShowOtpTimeoutMessageChanged(show: Boolean) {
        binding.imgInfo.isVisible = show
        binding.lblOtpTimeout.isVisible = show
        // The detailed timeout message appears only for email verification, while the icon and
        // label show for both kinds.
        binding.lblOtpTimeoutMessage.isVisible =
            show && !viewModel.isMobileAuth()
    }

    private fun openOTPApp() {
        try {
            // ACTION_MAIN with an app category asks the system for the default messaging or email
            // app. FLAG_ACTIVITY_NEW_TASK starts that app in its own task. The analytics event is
            // recorded before the launch, so it is tracked even when no app is found and the catch
            // shows the error toast.
            Intent(Intent.ACTION_MAIN).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (viewModel.isMobileAuth()) {
                    AuthAnalytics.trackOpenMessage(analyticsEventName)
                    addCategory(Intent.CATEGORY_APP_MESSAGING)
                } else {
                    AuthAnalytics.trackOpenMail(analyticsEventName)
                    addCategory(Intent.CATEGORY_APP_EMAIL)
                }
            }.also {
                startActivity(it)
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            ToastHelper.showToast(
                requireContext(),
                resources.getString(viewModel.openOtpAppErrorRes),
                2
            )
        }
    }

    private fun showKeyPad() {
        // Focuses the pin view's input and opens the keyboard after a delay. It is called once
        // from onCreateView, before the view is attached.
        binding.lytPinView.focusableView.showKeyboardDelayed()
    }
    //endregion
}
