/*
 * Runs a phone-number sign-in screen. The user types a number, the view model checks it, and the
 * screen then shows either a password field with a sign-in button or a send-OTP button for
 * unregistered numbers. Text watchers and click handlers push input and actions into
 * MobileLoginViewModel. Flows collected while the fragment is started push visibility, enabled
 * state, errors and one-off events back into the views. The binding is created once and reused, so
 * the wiring runs only on the first onCreateView; a successful login is handed to the parent
 * fragment.
 */
package com.dallenia.loginsignup.ui.fragments

import android.app.ProgressDialog
import android.os.Bundle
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
import com.dallenia.loginsignup.LoginSignupAnalytics
import com.dallenia.loginsignup.R
import com.dallenia.loginsignup.databinding.FragmentMobileLoginBinding
import com.dallenia.loginsignup.viewmodels.MobileLoginEvent
import com.dallenia.loginsignup.viewmodels.MobileLoginViewModel
import com.dallenia.profile.data.dtos.ParentTownUser
import com.dallenia.userverification.dtos.CountryCode
import com.dallenia.userverification.dtos.MobileAuthData

import dagger.hilt.android.AndroidEntryPoint

import app.image.ImageConfig
import app.image.ImageLoader
import app.image.ImageShape

import app.countrycode2.CountryCodePickerFragment
import app.countrycode2.CountryCodePickerFragment.CountryCodePickerCallback

import app.core.coroutines.InputValidationResult as InputValidationResponse
import app.core.coroutines.ResourceText
import app.core.coroutines.StringText
import app.core.coroutines.Text as TAPText

import app.resources5.MobileOtpHelper

import app.ui.ToastHelper
import app.ui.TrackerHelper
import app.ui.hideKeyboard
import app.ui.showKeyboardDelayed

import core.extensions.setGone
import core.extensions.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MobileLoginFragment : Hilt_MobileLoginFragment(),
    View.OnClickListener, CountryCodePickerCallback {

    /**
     * Built on first use with the fragment's context at that moment. It is not cancellable, so
     * back presses and outside touches do not close it; it closes only through
     * dismissProgressDialog.
     */
    private val progressDialog: ProgressDialog by lazy {
        ProgressDialog(context).apply {
            setCancelable(false)
            setMessage(getString(R.string.activities_please_wait))
        }
    }

    companion object {
        private const val TAG = "MobileLoginFragment"
    }

    /**
     * Read only in onStop, where it is dismissed if it is showing.
     */
    private var mSnackbar: Snackbar? = null
    /**
     * Set on the first onCreateView so that the watchers, listeners and collectors are attached
     * exactly once for the fragment's lifetime.
     */
    private var isViewSetUp = false
    /**
     * Inflated from the fragment's own layoutInflater rather than the container. It is held for
     * the fragment's whole life, so a recreated view reuses the same view tree and the values
     * already typed into it.
     */
    val binding by lazy { FragmentMobileLoginBinding.inflate(layoutInflater) }
    val viewModel: MobileLoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The kept binding already carries its watchers, listeners and collectors after the first
        // call.
        if (isViewSetUp) return binding.root
        isViewSetUp = true
        // Collectors run in lifecycleScope, which follows the fragment and not its view. Calling
        // this again on every onCreateView would stack duplicate collectors, each updating the
        // same views.
        subscribeObservers()
        binding.lytMobile.txtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit to the number clears the password, so a password typed for one number
                // is not sent with another. Clearing it also fires the password watcher, which
                // forwards an empty string to onPasswordInputChanged.
                viewModel.onMobileInputChanged(s.toString())
                binding.txtPassword.setText("")
            }
        })
        binding.txtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordInputChanged(s.toString())
            }
        })
        // Enabled up front; whether the button is seen at all is decided later by
        // shouldVerifyMobile.
        binding.btnSendOtp.isEnabled = true
        binding.btnSendOtp.isActivated = true
        // Every button routes to onClick, which tells them apart by comparing the view against the
        // binding's views.
        binding.btnSignIn.setOnClickListener(this)
        binding.btnForgotPassword.setOnClickListener(this)
        binding.btnSendOtp.setOnClickListener(this)
        binding.lytMobileError.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.lytMobile.btnCode.setOnClickListener(this)
        return binding.root
    }

    private fun subscribeObservers() {
        viewModel.apply {
            lifecycleScope.launch(Dispatchers.Main) {
                // Collection starts each time the fragment reaches STARTED and is cancelled when
                // it drops below. Each launchIn is a child of this block's scope, so all
                // collectors stop and restart together.
                repeatOnLifecycle(Lifecycle.State.STARTED) {

                    allowPasswordInput.onEach(::onAllowPasswordInputChanged).launchIn(this)

                    allowPasswordReset.onEach(::onAllowPasswordReset).launchIn(this)
                    isCheckingMobile.onEach(::onIsCheckingMobileChanged).launchIn(this)
                    shouldSignIn.onEach(::onShouldSignInChanged).launchIn(this)
                    shouldVerifyMobile.onEach(::onShouldVerifyMobileChanged).launchIn(this)
                    passwordError.onEach(::onPasswordErrorChanged).launchIn(this)
                    mobileError.onEach(::onMobileErrorChanged).launchIn(this)
                    allowSignIn.onEach(::onAllowSignInChanged).launchIn(this)
                    isExistingMobile.onEach(::onExistingMobileChanged).launchIn(this)
                    uiEvents.onEach(::handleEvent).launchIn(this)
                    shouldValidateMobile.onEach(::onShouldValidateMobileChanged).launchIn(this)
                    canValidateMobile.onEach(::onCanValidateMobileChanged).launchIn(this)
                    countryCode.onEach(::onCountryCodeChanged).launchIn(this)
                    // The boolean drives the shared progress dialog directly.
                    showProgress.onEach { if (it) showProgressDialog() else dismissProgressDialog() }.launchIn(this)
                }
            }
        }
    }

    fun showProgressDialog() {
        // A dialog that is already visible is dismissed and then shown again, so exactly one
        // dialog is visible afterwards.
        if (progressDialog.isShowing)
            dismissProgressDialog()
        progressDialog.show()
    }

    fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    /**
     * A null user is ignored, which means no tracker info is applied and no navigation happens.
     */
    private fun onLoginSuccess(user: ParentTownUser?) {
        if (user != null) {
            TrackerHelper.applyTrackerInfo(requireContext(), user.trackerInfo)
            goToNextScreen()
        }
    }

    private fun onAllowSignInChanged(allow: Boolean) {
        with(binding.btnSignIn) {
            isActivated = allow
            isEnabled = allow
        }
    }

    private fun onAllowPasswordReset(allow: Boolean) {
        binding.btnForgotPassword.visibility =
            if (allow) View.VISIBLE else View.GONE
    }

    private fun onAllowPasswordInputChanged(allow: Boolean) {
        binding.lytPassword.visibility =
            if (allow) View.VISIBLE else View.GONE
    }

    private fun onCanValidateMobileChanged(canValidate: Boolean) {
        // btnContinue's enabled state is also written by onIsCheckingMobileChanged. Whichever flow
        // emits last decides the button's state.
        binding.btnContinue.isEnabled = canValidate
        binding.btnContinue.isActivated = canValidate
    }

    private fun onShouldVerifyMobileChanged(shouldVerify: Boolean) {
        binding.apply {
            btnSendOtp.visibility = if (shouldVerify) View.VISIBLE else View.GONE
            imgApp.visibility = if (shouldVerify) View.VISIBLE else View.GONE
            lblUnregisteredUserTitle.visibility =
                if (shouldVerify) View.VISIBLE else View.GONE
            lblUnregisteredUserSubTitle.visibility =
                if (shouldVerify) View.VISIBLE else View.GONE
        }
    }

    private fun onShouldValidateMobileChanged(shouldValidate: Boolean) {
        binding.btnContinue.visibility = if (shouldValidate) View.VISIBLE else View.GONE
    }

    private fun onShouldSignInChanged(shouldSignIn: Boolean) {
        binding.btnSignIn.visibility =
            if (shouldSignIn) View.VISIBLE else View.GONE
    }

    /**
     * While the number is being checked, the spinner shows and Continue is disabled so that
     * checkMobile cannot be triggered again. The mobile field's right padding switches between the
     * two margin dimensions, and the other paddings are kept.
     */
    private fun onIsCheckingMobileChanged(isChecking: Boolean) {
        binding.progress.visibility = if (isChecking) View.VISIBLE else View.GONE
        binding.btnContinue.isEnabled = !isChecking
        binding.btnContinue.isActivated = !isChecking

        val rightPadding = if (isChecking)
            resources.getDimension(R.dimen.activity_vertical_margin_48)
        else
            resources.getDimension(R.dimen.activity_vertical_margin)
        binding.lytMobile.txtMobile.setPadding(
            binding.lytMobile.txtMobile.paddingLeft,
            binding.lytMobile.txtMobile.paddingTop,
            rightPadding.toInt(),
            binding.lytMobile.txtMobile.paddingBottom
        )
    }

    /**
     * A known number gets the verified icon as the field's right compound drawable. Passing all
     * zeros removes any drawable.
     */
    private fun onExistingMobileChanged(isExisting: Boolean) {
        if (isExisting) {
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified,
                0
            )
        } else
            binding.lytMobile.txtMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Null clears and disables the error. Otherwise the Text is resolved to a string, shown on the
     * password layout, and focus and the keyboard move to the password field. The when has no else
     * branch, so StringText and ResourceText must cover every Text.
     */
    private fun onPasswordErrorChanged(error: TAPText?) {
        if (error == null) {
            binding.lytPassword.error = ""
            binding.lytPassword.isErrorEnabled = false
        } else {
            val errorResponse = when (error) {
                is StringText -> error.string
                is ResourceText -> requireContext().getString(
                    error.resId
                )
            }
            binding.lytPassword.error = errorResponse
            binding.lytPassword.isErrorEnabled = true
            binding.txtPassword.requestFocus()
            binding.lytPassword.editText?.showKeyboardDelayed()
        }
    }


    /**
     * The error row appears only when there is a validation result and the field is not empty. An
     * empty field always hides it, even if a result is present.
     */
    private fun onMobileErrorChanged(validationResult: InputValidationResponse?) {
        if (validationResult != null && !TextUtils.isEmpty(binding.lytMobile.txtMobile.text)) {
            if (!TextUtils.isEmpty(binding.lytMobile.txtMobile.text))
                binding.lytMobileError.show()
        } else {
            binding.lytMobileError.setGone()
        }
    }

    /**
     * requireParentFragment throws if there is no parent fragment, and the cast throws if the
     * parent does not implement LoginSuccessListener.
     */
    private fun goToNextScreen() {
        (requireParentFragment() as LoginSuccessListener).onLoginSuccess()
    }

    /**
     * One-off events from the view model. Generic errors go through showError, and the no-internet
     * case shows a fixed toast.
     */
    private fun handleEvent(event: MobileLoginEvent) {
        when (event) {
            is MobileLoginEvent.ShowError -> showError(event.text)
            is MobileLoginEvent.LoginSuccess -> onLoginSuccess(event.user)
            is MobileLoginEvent.StartOTPVerification -> startOTPValidation()
            is MobileLoginEvent.NoInternetError -> ToastHelper
                .showToast(requireContext(), getString(R.string.recycler_internet_msg), 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus returns to the password field when it is visible and otherwise to the mobile
        // field. The keyboard is opened with a delay rather than immediately.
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
        // Dismissed before super.onStop so that a snackbar does not outlive the visible screen.
        if (mSnackbar != null && mSnackbar?.isShown == true) {
            mSnackbar?.dismiss()
        }
        super.onStop()
    }

    override fun onClick(view: View) {
        // When consumeCallback() returns true, the click is dropped before any branch runs.
        if (consumeCallback())
            return
        when (view) {
            binding.btnSignIn -> {
                // The keyboard is hidden before signIn starts so that it does not cover the
                // progress dialog or the result.
                hideKeyPad()
                viewModel.signIn()
            }

            binding.btnSendOtp -> {
                viewModel.sendOtp()
            }

            binding.btnForgotPassword -> {
                LoginSignupAnalytics.trackMobileForgotPasswordClick()
                // The same MobileAuthData construction appears in startOTPValidation, built from
                // the view model's current mobile and country-code values.
                val args = bundleOf(
                    resources.getString(R.string.args_uv_auth_type) to "phone",
                    resources.getString(R.string.args_uv_mobile) to MobileAuthData(
                        viewModel.mobile.value,
                        viewModel.countryCode.value.countryCode,
                        viewModel.countryCode.value.isdCode
                    )
                )
                val currentDestination = findNavController().currentDestination

                // Navigation runs only from loginFragment. The Navigation library throws when an
                // action is not reachable from the current destination, which would happen, for
                // example, on a second tap after the first one has already navigated away.
                if (currentDestination != null && currentDestination.id == R.id.loginFragment) {
                    findNavController().navigate(
                        R.id.action_loginFragment_to_forgotPasswordFragment,
                        args
                    )
                }

            }

            binding.lytMobile.btnCode -> {
                // With a single country, tapping the code does nothing.
                if (MobileOtpHelper.hasMultipleCountries()) {
                    openCountryCodePicker()
                }
            }

            binding.btnContinue -> {
                viewModel.checkMobile()
            }
        }
    }

    private fun startOTPValidation() {
        // These are the same arguments as forgot-password, plus the new-user flag set to true. The
        // screen is reached when the view model emits StartOTPVerification.
        val args = bundleOf(
            resources.getString(R.string.args_uv_auth_type) to "phone",
            resources.getString(R.string.args_uv_mobile) to MobileAuthData(
                viewModel.mobile.value,
                viewModel.countryCode.value.countryCode,
                viewModel.countryCode.value.isdCode
            ),
            resources.getString(R.string.args_uv_is_new_user) to true
        )
        val currentDestination = findNavController().currentDestination
        if (currentDestination != null && currentDestination.id == R.id.loginFragment) {
            findNavController().navigate(
                R.id.action_loginFragment_to_loginOtpVerificationFragment,
                args
            )
        }
    }

    /**
     * The picker is a child dialog fragment, and the keyboard is hidden first so that it does not
     * sit over the picker.
     */
    private fun openCountryCodePicker() {
        // hide keyboard
        binding.lytMobile.txtMobile.hideKeyboard()
        CountryCodePickerFragment.create()
            .show(childFragmentManager, "CountryCodePickerFragment")
    }

    private fun showError(error: TAPText) {
        // This is the same consumeCallback gate as onClick. A resolved message that is empty falls
        // back to the generic something-went-wrong text.
        if (consumeCallback())
            return
        val errorResponse = when (error) {
            is StringText -> error.string
            is ResourceText -> requireContext().getString(
                error.resId
            )
        }
        if (TextUtils.isEmpty(errorResponse))
            ToastHelper.showToast(
                requireContext(),
                getString(R.string.recycler_something_went_wrong),
                2
            )
        else
            ToastHelper
                .showToast(requireContext(), errorResponse, 2)
    }

    /**
     * The keyboard is hidden through whichever input has focus. When neither has focus, a new View
     * is used as a fallback.
     */
    private fun hideKeyPad() {
        with(binding) {
            when {
                lytMobile.txtMobile.hasFocus() -> lytMobile.txtMobile.hideKeyboard()
                lytPassword.hasFocus() -> lytPassword.hideKeyboard()
                else -> View(requireContext()).hideKeyboard()
            }
        }
    }

    private fun showKeyPad(lytInput: TextInputLayout) {
        lytInput.editText?.showKeyboardDelayed()
    }

    /**
     * The picked code is not written to the views here. It is sent to the view model, and its
     * countryCode flow brings it back through onCountryCodeChanged.
     */
    override fun onCountryCodePicked(countryCode: CountryCode) {
        viewModel.setCountryCode(countryCode)
    }

    /**
     * A null code leaves the views as they are. Otherwise the ISD code text is set and the flag is
     * loaded from its URL as a circular image.
     */
    private fun onCountryCodeChanged(countryCode: CountryCode?) {
        countryCode?.let {
            binding.lytMobile.txtCode.text = it.isdCode
            val config = ImageConfig.Builder()
                .setContext(requireContext())
                .setImageView(binding.lytMobile.imgFlag)
                .setImageShape(ImageShape.CIRCULAR)
                .setImageUrl(it.flagUrl)
                .build()
            ImageLoader.loadImage(config)
        }
    }
}
