/*
 * Drives a mobile-number login screen by rendering state from MobileLoginViewModel and feeding
 * user input back into it. Text changes in the mobile and password fields go to the view model.
 * Button taps pass through one-second throttling listeners into the shared onClick, which calls
 * view model actions or navigates to the OTP verification or forgot-password destination. Results
 * return as flows collected in subscribeObservers while the view is at least STARTED, each mapped
 * to a small handler that toggles visibility, enabled state, errors or a progress dialog. One-off
 * outcomes arrive on uiEvents and are routed by handleEvent, and a successful login is handed to
 * the parent fragment.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import app.core.coroutines.InputValidationResult as InputValidationResponse
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text as TAPText
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentMobileLoginBinding
import com.dallenia.loginsignupv2.LoginSignupAnalytics
import com.dallenia.loginsignupv2.viewmodels.MobileCheckStatus
import com.dallenia.loginsignupv2.viewmodels.MobileLoginEvent
import com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileAuthData
import app.countrycode2.CountryCodePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import core.extensions.setGone
import core.extensions.show
import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.resources5.MobileOtpHelper
import app.ui.ToastHelper
import app.ui.TrackerHelper
import core.extensions.hideKeyboard
import app.ui.showKeyboardDelayed

/**
 * Acts as the click target for every throttled button and as the country code picker callback, so
 * picked countries and taps both end up as view model calls.
 */
@AndroidEntryPoint
class MobileLoginFragment : Hilt_MobileLoginFragment(), View.OnClickListener,
    CountryCodePickerFragment.CountryCodePickerCallback {

    private var mSnackbar: Snackbar? = null
    /**
     * Built on first use and then reused; setCancelable(false) means the user cannot dismiss it,
     * so it stays up until showProgress emits false. Its message uses requireContext(), so first
     * access must happen while the fragment is attached.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(requireContext().getString(R.string.activities_please_wait))
        }
    }
    /**
     * Inflated once per fragment instance rather than per onCreateView call, so every view created
     * by this fragment shares the same binding and root.
     */
    val binding: FragmentMobileLoginBinding by lazy {
        FragmentMobileLoginBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this fragment through viewModels(), so its state outlives view recreation but not
     * the fragment itself.
     */
    val viewModel: MobileLoginViewModel by viewModels()

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * The cast throws ClassCastException if the parent fragment does not implement
     * LoginSuccessListener, and requireParentFragment throws IllegalStateException when there is
     * no parent.
     */
    private fun goToNextScreen() {
        (requireParentFragment() as LoginSuccessListener).onLoginSuccess()

    }

    /**
     * Any event type not listed here falls into the empty else branch and is ignored.
     */
    private fun handleEvent(event: MobileLoginEvent) {
        when (event) {
            is MobileLoginEvent.ShowError -> showError(event.text)
            is MobileLoginEvent.LoginSuccess -> onLoginSuccess(event.user)
            is MobileLoginEvent.StartOTPVerification -> startOTPValidation()
            is MobileLoginEvent.OtpDeactivated -> {
                // Re-runs the unregistered-user layout so its Send OTP button and subtitle reflect
                // the deactivated state; the block is shown only when the mobile check status is
                // New.
                onShouldVerifyMobileChanged(viewModel.mobileCheckStatus.value == MobileCheckStatus.New)
            }

            is MobileLoginEvent.NoInternetError -> {
                ToastHelper.instance.showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
            }

            else -> {

            }
        }
    }

    private fun hideKeyPad() {
        // Hides the keyboard from whichever input holds focus, and falls back to a new, unattached
        // View when neither does, so hideKeyboard always receives a view.
        val view = if (binding.lytMobile.txtMobile.hasFocus())
            binding.lytMobile.txtMobile
        else if (binding.lytPassword.hasFocus())
            binding.lytPassword
        else View(requireContext())
        hideKeyboard(view)
    }

    private fun onAllowPasswordInputChanged(value: Boolean) {
        binding.lytPassword.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun onAllowPasswordReset(value: Boolean) {
        binding.btnForgotPassword.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun onAllowSignInChanged(value: Boolean) {
        binding.btnSignIn.isActivated = value
        binding.btnSignIn.isEnabled = value
    }

    private fun onCanValidateMobileChanged(value: Boolean) {
        binding.btnContinue.isEnabled = value
        binding.btnContinue.isActivated = value
    }

    /**
     * A null country code is ignored, which leaves the previous ISD code and flag on screen.
     */
    private fun onCountryCodeChanged(countryCode: CountryCode?) {
        countryCode?.let { countryCode ->
            binding.lytMobile.txtCode.text = countryCode.isdCode
            // The flag is loaded from the country's URL and drawn as a circle into the flag
            // ImageView of the mobile layout.
            val config = ImageConfig.Builder()
                .setContext(requireContext())
                .setImageView(binding.lytMobile.imgFlag)
                .setImageShape(ImageShape.CIRCULAR)
                .setImageUrl(countryCode.flagUrl)
                .build()
            ImageLoader.loadImage(config)
        }
    }

    /**
     * The verified icon occupies the end (right) compound drawable slot, and passing 0 for every
     * slot removes it.
     */
    private fun onExistingMobileChanged(value: Boolean) {
        if (value)
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified,
                0
            )
        else
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * This handler and onCanValidateMobileChanged both write the Continue button's enabled and
     * activated state, so whichever flow emits last decides it. The end padding switches between
     * the two dimension resources while left, top and bottom padding are kept unchanged.
     */
    private fun onIsCheckingMobileChanged(value: Boolean) {
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
        binding.btnContinue.isEnabled = !value
        binding.btnContinue.isActivated = !value
        val endPadding =
            if (value) resources.getDimension(R.dimen.activity_vertical_margin_48).toInt()
            else resources.getDimension(R.dimen.activity_vertical_margin).toInt()
        binding.lytMobile.txtMobile.setPadding(
            binding.lytMobile.txtMobile.paddingLeft, binding.lytMobile.txtMobile.paddingTop,
            endPadding, binding.lytMobile.txtMobile.paddingBottom
        )
    }

    /**
     * A null user is ignored. Otherwise tracker info is applied before the parent is told about
     * the login.
     */
    private fun onLoginSuccess(user: ParentTownUser?) {

        user?.let {
            TrackerHelper.applyTrackerInfo(requireContext(), user.trackerInfo)
            goToNextScreen()
        }
    }

    /**
     * The error row appears only when an error exists and the mobile field is non-empty. An empty
     * field hides the row even if an error is present.
     */
    private fun onMobileErrorChanged(error: InputValidationResponse?) {
        if (error != null && !TextUtils.isEmpty(binding.lytMobile.txtMobile.text)) {
            if (!TextUtils.isEmpty(binding.lytMobile.txtMobile.text))
                binding.lytMobileError.show()
        } else
            binding.lytMobileError.setGone()
    }

    /**
     * A null error clears and disables the password error. A non-null error is resolved to text,
     * shown on the layout, and focus plus a delayed keyboard are moved to the password field.
     */
    private fun onPasswordErrorChanged(error: TAPText?) {
        if (error == null) {
            binding.lytPassword.error = ""
            binding.lytPassword.isErrorEnabled = false
        } else {
            // The when has no else branch yet is used as an expression, so StringText and
            // ResourceText must cover every Text value.
            val msg = when (error) {
                is StringText -> error.string
                is ResourceText -> requireContext().getString(error.resId)
            }
            binding.lytPassword.error = msg
            binding.lytPassword.isErrorEnabled = true
            binding.txtPassword.requestFocus()
            binding.lytPassword.editText?.showKeyboardDelayed()
        }
    }

    private fun onShouldSignInChanged(value: Boolean) {
        binding.btnSignIn.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun onShouldValidateMobileChanged(value: Boolean) {
        binding.btnContinue.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Here value true marks the number as not registered. With false, the app image, title,
     * subtitle and Send OTP are all hidden. With true and sign-up OTP deactivated, Send OTP stays
     * hidden and the subtitle shows the disabled message. With true otherwise, Send OTP is shown
     * with the not-registered subtitle.
     */
    private fun onShouldVerifyMobileChanged(value: Boolean) {
        val signUpDisabled = value && viewModel.isSignUpOtpDeactivated()
        binding.btnSendOtp.visibility =
            if (!value || signUpDisabled) View.GONE else View.VISIBLE
        binding.imgApp.visibility = if (value) View.VISIBLE else View.GONE
        binding.lblUnregisteredUserTitle.visibility = if (value) View.VISIBLE else View.GONE
        binding.lblUnregisteredUserSubTitle.visibility = if (!value) View.GONE else View.VISIBLE
        binding.lblUnregisteredUserSubTitle.setText(
            if (signUpDisabled) R.string.signup_mobile_disabled
            else R.string.login_mobile_not_registered_subtitle
        )
    }

    /**
     * The keyboard is hidden before the picker dialog opens, and the picker is shown on the child
     * fragment manager under a fixed tag.
     */
    private fun openCountryCodePicker() {
        hideKeyPad(binding.lytMobile.txtMobile)
        CountryCodePickerFragment.create().show(
            childFragmentManager, "CountryCodePickerFragment"
        )
    }

    /**
     * The fragment only forwards the pick; the view model's countryCode flow then updates the code
     * text and flag through onCountryCodeChanged.
     */
    override fun onCountryCodePicked(countryCode: CountryCode) {
        viewModel.setCountryCode(countryCode)
    }

    /**
     * A resolved message that is empty falls back to the generic something-went-wrong string, so a
     * toast always appears unless consumeCallback() returns true.
     */
    private fun showError(error: TAPText) {
        if (consumeCallback()) return
        val msg = when (error) {
            is StringText -> error.string
            is ResourceText -> requireContext().getString(error.resId)
        }
        if (TextUtils.isEmpty(msg))
            ToastHelper.instance.showToast(requireContext(), getString(R.string.recycler_something_went_wrong), 2)
        else
            ToastHelper.instance.showToast(requireContext(), msg, 2)
    }

    private fun showKeyPad(lyt: TextInputLayout) {
        lyt.editText?.showKeyboardDelayed()
    }

    /**
     * Dismissing a dialog that is already showing before calling show() again avoids stacking a
     * second show call on the same dialog.
     */
    private fun showProgressDialog() {
        if (progressDialog.isShowing)
            dismissProgressDialog()
        progressDialog.show()
    }

    /**
     * The !! operators throw NullPointerException if the mobile or country code is still null.
     * Navigation happens only while loginFragment is the current destination, because Navigation
     * throws IllegalArgumentException for an action that is not reachable from the current
     * destination, for example after a first navigation already left it.
     */
    private fun startOTPValidation() {
        val args = bundleOf((resources.getString(R.string.args_uv_auth_type) to "phone"),
            resources.getString(R.string.args_uv_mobile) to MobileAuthData(viewModel.mobile.value!!, viewModel.countryCode.value!!.countryCode, viewModel.countryCode.value!!.isdCode),
            resources.getString(R.string.args_uv_is_new_user) to true)
        if (findNavController().currentDestination?.id == R.id.loginFragment)
            findNavController().navigate(
                R.id.action_loginFragment_to_loginOtpVerificationFragment,
                args
            )
    }

    /**
     * Every launchIn starts a child of the repeatOnLifecycle block, so all collectors are
     * cancelled together when the view drops below STARTED and are relaunched on the next start.
     */
    private fun subscribeObservers() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.allowPasswordInput.onEach { onAllowPasswordInputChanged(it) }
                    .launchIn(this)
                viewModel.allowPasswordReset.onEach { onAllowPasswordReset(it) }.launchIn(this)
                viewModel.isCheckingMobile.onEach { onIsCheckingMobileChanged(it) }.launchIn(this)
                viewModel.shouldSignIn.onEach { onShouldSignInChanged(it) }.launchIn(this)
                viewModel.shouldVerifyMobile.onEach { onShouldVerifyMobileChanged(it) }
                    .launchIn(this)
                viewModel.passwordError.onEach { onPasswordErrorChanged(it) }.launchIn(this)
                viewModel.mobileError.onEach { onMobileErrorChanged(it) }.launchIn(this)
                viewModel.allowSignIn.onEach { onAllowSignInChanged(it) }.launchIn(this)
                viewModel.isExistingMobile.onEach { onExistingMobileChanged(it) }.launchIn(this)
                viewModel.uiEvents.onEach { handleEvent(it) }.launchIn(this)
                viewModel.shouldValidateMobile.onEach { onShouldValidateMobileChanged(it) }
                    .launchIn(this)
                viewModel.canValidateMobile.onEach { onCanValidateMobileChanged(it) }.launchIn(this)
                viewModel.countryCode.onEach { onCountryCodeChanged(it) }.launchIn(this)
                // The progress dialog follows this flow: true shows it, or re-shows it if it is
                // already visible, and false dismisses it.
                viewModel.showProgress.onEach {
                    if (it) showProgressDialog() else dismissProgressDialog()
                }.launchIn(this)
            }
        }
    }

    /**
     * Views are matched by identity against binding fields. A view that matches none of the
     * branches, such as the mobile error row, does nothing here.
     */
    override fun onClick(v: View?) {
        if(consumeCallback()) return
        when (v) {
            binding.btnSignIn -> {
                hideKeyPad()
                viewModel.signIn()
            }

            binding.btnSendOtp -> {
                viewModel.sendOtp()
            }
            binding.btnForgotPassword -> {
                LoginSignupAnalytics.trackMobileForgotPasswordClick()
                // Same mobile arguments as the OTP flow but without the new-user flag. The !!
                // operators throw if the mobile or country code is null, and navigation is
                // likewise limited to the loginFragment destination.
                val args = bundleOf((resources.getString(R.string.args_uv_auth_type) to "phone"),
                    resources.getString(R.string.args_uv_mobile) to MobileAuthData(viewModel.mobile.value!!, viewModel.countryCode.value!!.countryCode, viewModel.countryCode.value!!.isdCode))
                if (findNavController().currentDestination?.id == R.id.loginFragment)
                    findNavController().navigate(
                        R.id.action_loginFragment_to_forgotPasswordFragment,
                        args
                    )
            }

            binding.lytMobile.btnCode -> {
                // With a single available country the code button does nothing, so the picker only
                // opens when MobileOtpHelper reports several.
                if (MobileOtpHelper.hasMultipleCountries())
                    openCountryCodePicker()
            }

            binding.btnContinue -> {
                viewModel.checkMobile()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        subscribeObservers()
        // Every mobile edit clears the password field. That in turn fires the password watcher
        // with an empty string, so the view model receives the new mobile first and a reset
        // password right after.
        binding.lytMobile.txtMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(mobile: Editable?) {
                viewModel.onMobileInputChanged(mobile.toString())
                binding.txtPassword.setText("")
            }

            override fun beforeTextChanged(
                mobile: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(mobile: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(password: Editable?) {
                viewModel.onPasswordInputChanged(password.toString())
            }

            override fun beforeTextChanged(
                password: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                password: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        // Send OTP is enabled unconditionally here. Whether it appears at all is decided by
        // onShouldVerifyMobileChanged.
        binding.btnSendOtp.isEnabled = true
        binding.btnSendOtp.isActivated = true
        // Each listener ignores repeated clicks that come within one second of the last handled one.
        binding.btnSignIn.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastClickTime, so throttling one button never blocks
            // another. For example, after a handled tap at elapsedRealtime 5000, a tap at 5600
            // gives 600 < 1000 and is dropped, while one at 6100 passes. The time is recorded
            // after the handler runs, so a slow handler pushes the window later.
            var lastClickTime = 0L
            override fun onClick(view: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) >= 1000) {
                    this@MobileLoginFragment.onClick(view)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        })
        binding.btnForgotPassword.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L
            override fun onClick(view: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) >= 1000) {
                    this@MobileLoginFragment.onClick(view)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        })
        binding.btnSendOtp.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L
            override fun onClick(view: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) >= 1000) {
                    this@MobileLoginFragment.onClick(view)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        })
        binding.lytMobileError.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L
            override fun onClick(view: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) >= 1000) {
                    this@MobileLoginFragment.onClick(view)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        })
        binding.btnContinue.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L
            override fun onClick(view: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) >= 1000) {
                    this@MobileLoginFragment.onClick(view)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        })
        binding.lytMobile.btnCode.setOnClickListener(object : View.OnClickListener {
            var lastClickTime = 0L
            override fun onClick(view: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) >= 1000) {
                    this@MobileLoginFragment.onClick(view)
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            }
        })
        // Returns the root of the single lazily created binding.
        return binding.root
    }

    /**
     * Focus and a delayed keyboard go to the password field when it is visible and to the mobile
     * field otherwise. The screen view is tracked on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()
        if (binding.lytPassword.visibility == View.VISIBLE) {
            binding.txtPassword.requestFocus()
            binding.lytPassword.editText?.showKeyboardDelayed()
        } else {
            binding.lytMobile.txtMobile.requestFocus()
            binding.lytMobile.txtMobile.showKeyboardDelayed()
        }
        LoginSignupAnalytics.trackMobileLoginScreenView()
    }

    override fun onStop() {
        // Dismisses a visible snackbar before the fragment stops, so it does not remain on screen
        // after the fragment leaves the foreground.
        if (mSnackbar != null && mSnackbar?.isShown!!) {
            mSnackbar?.dismiss()
        }
        super.onStop()
    }

    companion object {
        private const val TAG = "MobileLoginFragment"
    }
}
