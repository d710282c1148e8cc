/*
 * Specialises the shared OTP verification screen for the login flow. It supplies analytics labels,
 * reads an OTP context from its arguments when attached, and chooses the next screen after a
 * successful verification. The success handler first checks that this screen is still the current
 * destination. It then asks the view model whether the new sign-up flow is enabled for the default
 * country code. If the flow is enabled, the context string selects the complete-email,
 * complete-phone or sign-up route. Each route packs view-model values into a Bundle for the
 * `navigate` call.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dallenia.loginsignup.R
import app.resources2.CountryRepository
import app.countrycode2.OtpVerificationFragment

/**
 * Login OTP verification fragment.
 *
 * After a successful OTP it navigates, depending on the OTP context, to the
 * complete-email screen, the complete-phone screen or the sign-up screen.
 */
class LoginOtpVerificationFragment : OtpVerificationFragment() {

    companion object {
        const val OTP_CONTEXT_COMPLETE_EMAIL = "complete_email"
        const val OTP_CONTEXT_COMPLETE_PHONE = "complete_phone"
        const val OTP_CONTEXT_SIGNUP = "signup"
    }

    /** OTP context passed via navigation args: "signup" (default), "complete_email" or "complete_phone". */
    private var otpContext: String = OTP_CONTEXT_SIGNUP

    override val analyticsEventName: String get() = "loginSignup"
    /**
     * The label follows the auth mode: a mobile flow reports the mobile label and any other flow
     * reports the email label.
     */
    override val screenViewName: String
        get() = if (viewModel.isMobileAuth()) "Mobile Number OTP Verification" else "Email Address OTP Verification"
    override val source: String get() = "sign-up"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the arguments Bundle or the key is missing, the context stays at `signup`.
        otpContext = arguments?.getString(getString(R.string.args_otp_context)) ?: OTP_CONTEXT_SIGNUP
    }

    override fun onNavigateBack() {
        findNavController().navigateUp()
    }

    override fun onOtpVerificationSuccess() {
        // Only act while this fragment is still the current destination
        val currentDestination = findNavController().currentDestination
        // Ignores a repeated success callback, or one that arrives after navigation has already
        // moved on. Without this check, `navigate` would be called with an action that the current
        // destination does not own.
        if (currentDestination == null || currentDestination.id != R.id.loginOtpVerificationFragment) return

        val context = requireContext()
        val isNewSignupEnabled = viewModel.isNewSignupEnabled(
            CountryRepository.resolveDefaultCountryCode(context)
        )

        // When the new flow is off, every context, including `complete_email` and
        // `complete_phone`, goes to sign-up.
        if (isNewSignupEnabled) {
            // Any unrecognised context string is treated the same as `signup`.
            when (otpContext) {
                OTP_CONTEXT_COMPLETE_EMAIL -> navigateAfterCompleteEmailOtp()
                OTP_CONTEXT_COMPLETE_PHONE -> navigateAfterCompletePhoneOtp()
                else -> navigateToSignUp()
            }
        } else {
            navigateToSignUp()
        }
    }

    private fun navigateToSignUp() {
        // The mobile flow sends mobile data and the email flow sends the email; both send the OTP
        // and mark the user as new. A null view-model value is stored as a null entry.
        val bundle = if (viewModel.isMobileAuth()) {
            bundleOf(
                getString(R.string.args_uv_auth_type) to "phone",
                getString(R.string.args_uv_mobile) to viewModel.mobileData.value,
                getString(R.string.args_uv_otp) to viewModel.otp.value,
                getString(R.string.args_uv_is_new_user) to true
            )
        } else {
            bundleOf(
                getString(R.string.args_uv_auth_type) to "email",
                getString(R.string.args_uv_email) to viewModel.email.value,
                getString(R.string.args_uv_otp) to viewModel.otp.value,
                getString(R.string.args_uv_is_new_user) to true
            )
        }
        findNavController().navigate(R.id.action_loginOtpVerificationFragment_to_signUpFragment, bundle)
    }

    private fun navigateAfterCompleteEmailOtp() {
        // Relays the phone number received on arrival, so the complete-email screen still has it;
        // it is null if it was absent.
        val userPhone = arguments?.getString(getString(R.string.args_user_phone))
        val bundle = bundleOf(
            getString(R.string.args_uv_email) to viewModel.email.value,
            getString(R.string.args_uv_otp) to viewModel.otp.value,
            getString(R.string.args_user_phone) to userPhone
        )
        findNavController().navigate(R.id.action_loginOtpVerificationFragment_to_completeEmailFragment, bundle)
    }

    private fun navigateAfterCompletePhoneOtp() {
        // Relays the email received on arrival, mirroring the complete-email route; it is null if
        // it was absent.
        val userEmail = arguments?.getString(getString(R.string.args_user_email))
        val bundle = bundleOf(
            getString(R.string.args_uv_mobile) to viewModel.mobileData.value,
            getString(R.string.args_uv_otp) to viewModel.otp.value,
            getString(R.string.args_user_email) to userEmail
        )
        findNavController().navigate(R.id.action_loginOtpVerificationFragment_to_completePhoneFragment, bundle)
    }
}
