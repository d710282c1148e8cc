/*
 * Runs a two-step contact verification in one container. onCreate shows the mobile screen when
 * args_uv_auth_type is "phone" and the email screen for any other value or a missing one, and
 * hands that screen all the intent extras. When the first screen reports a contact through
 * onEmailVerified or onMobileVerified, fresh arguments holding the auth type and the contact
 * replace it with the OTP screen on the back stack, so back returns to the first step. The bundle
 * keys are string resources, so the OTP screen must read them through the same resource ids.
 */
package com.dallenia.contest.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.contest.ContestEmailVerificationFragment
import app.contest.ContestMobileVerificationFragment
import app.contest.ContestOtpVerificationFragment
import com.dallenia.userverification.dtos.MobileAuthData
import contest.injection.ContestVerificationActivityBase
import core.extensions.replaceFragment
import vn.com.lana.beyeu.R

/**
 * Verifies the email or mobile number a contest asks for: the validation screen first, then the
 * OTP screen, which returns the verified contact as this activity's result. The extras are the
 * verification screens' own arguments (args_uv_auth_type, args_uv_email, args_uv_mobile ...).
 */
class ContestVerificationActivity : ContestVerificationActivityBase() {

    companion object {
        private const val AUTH_TYPE_PHONE = "phone"
        private const val AUTH_TYPE_EMAIL = "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // After recreation nothing is added, since the fragment manager restores the current
        // screen itself.
        if (savedInstanceState != null) return
        val authType = intent.getStringExtra(getString(R.string.args_uv_auth_type))
        val fragment: Fragment = if (authType == AUTH_TYPE_PHONE) {
            ContestMobileVerificationFragment()
        } else {
            ContestEmailVerificationFragment()
        }
        fragment.arguments = intent.extras
        replaceFragment(R.id.container, fragment).commit()
    }

    fun onEmailVerified(email: String) {
        showOtpScreen(Bundle().apply {
            putString(getString(R.string.args_uv_auth_type), AUTH_TYPE_EMAIL)
            putString(getString(R.string.args_uv_email), email)
        })
    }

    fun onMobileVerified(mobile: MobileAuthData) {
        showOtpScreen(Bundle().apply {
            putString(getString(R.string.args_uv_auth_type), AUTH_TYPE_PHONE)
            putParcelable(getString(R.string.args_uv_mobile), mobile)
        })
    }

    private fun showOtpScreen(arguments: Bundle) {
        val fragment = ContestOtpVerificationFragment()
        fragment.arguments = arguments
        replaceFragment(R.id.container, fragment, true).commit()
    }
}
