/*
 * Adapts the shared OTP screen to login. It fixes the analytics and screen-view names, picks
 * mobile or email wording from the view model, and after a successful verification passes the
 * verified contact and code on to the sign-up screen.
 */
package com.dallenia.loginsignup.ui.fragments

import androidx.navigation.fragment.findNavController
import app.countrycode2.OtpVerificationFragment
import androidx.core.os.bundleOf
import com.dallenia.loginsignup.R

class LoginOtpVerificationFragment : OtpVerificationFragment() {
    override fun onNavigateBack() {
        findNavController().navigateUp()
    }

    override val analyticsEventName: String
        get() = "loginSignup"

    override val screenViewName: String
        get() = if (viewModel.isMobileAuth()) {
            "Mobile Number OTP Verification"
        } else {
            "Email Address OTP Verification"
        }

    override val source: String
        get() = "sign-up"

    override fun onOtpVerificationSuccess() {
        // The auth type text and the contact key depend on isMobileAuth, and the OTP is included
        // in both cases.
        val bundle = if (viewModel.isMobileAuth()) {
            bundleOf(
                resources.getString(R.string.args_uv_auth_type) to "phone",
                resources.getString(R.string.args_uv_mobile) to viewModel.mobileData.value,
                resources.getString(R.string.args_uv_otp) to viewModel.otp.value
            )
        } else {
            bundleOf(
                resources.getString(R.string.args_uv_auth_type) to "email",
                resources.getString(R.string.args_uv_email) to viewModel.email.value,
                resources.getString(R.string.args_uv_otp) to viewModel.otp.value
            )
        }
        // Navigates only while this screen is still the current destination, because the
        // NavController throws when asked for an action the current destination lacks, as would
        // happen if success fired twice. A null destination does nothing.
        findNavController().currentDestination?.let {
            when(it.id){
                R.id.loginOtpVerificationFragment -> {
                    findNavController().navigate(R.id.action_loginOtpVerificationFragment_to_signUpFragment,bundle)
                }
            }
        }
    }
}
