/*
 * Runs a verification screen for either an email address or a phone number, chosen by the auth
 * type the launch intent carries. The two companion factories write the extras that onCreate reads
 * back into the three fields, and onCreate then puts the email or mobile verification fragment
 * into the container. showPhoneAuthFragment and showEmailAuthFragment later add an OTP
 * verification fragment on top, passing the phone data or email they receive. Each screen's input
 * travels only in its fragment's argument bundle, under keys taken from string resources.
 */
package com.dallenia.ecommerce.address.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.dallenia.userverification.dtos.MobileAuthData
import ecommerce.R
import util.WindowUtils
import verification.EmailVerificationFragment
import verification.MobileVerificationFragment
import verification.OtpVerificationFragment

class AddressDetailsVerificationActivity : BaseActivity() {

    /**
     * Filled from the launch intent in onCreate; each factory writes only one of email or mobile
     * data, so the other field stays null.
     */
    private var email: String? = null
    private var mobileAuthData: MobileAuthData? = null
    private var authType: String? = null

    companion object {
        /**
         * The auth type "email" written here is the exact value onCreate compares against to pick
         * the email flow.
         */
        fun createEmailIntent(context: Context, email: String, isEditable: Boolean): Intent {
            return Intent(
                context,
                AddressDetailsVerificationActivity::class.java
            ).also {
                it.putExtra(context.resources.getString(R.string.args_uv_email), email)
                it.putExtra(context.resources.getString(R.string.args_uv_auth_type), "email")
                it.putExtra(context.resources.getString(R.string.args_uv_is_editable), isEditable)
            }
        }

        /**
         * The arguments come in as countryCode then isoCode, but MobileAuthData is built as
         * (mobile, isoCode, countryCode), so the order differs between the two signatures.
         */
        fun createPhoneIntent(context: Context, mobile: String, countryCode: String, isoCode: String, isEditable: Boolean): Intent {
            return Intent(
                context,
                AddressDetailsVerificationActivity::class.java
            ).also {
                it.putExtra(
                    context.resources.getString(R.string.args_uv_mobile),
                    MobileAuthData(mobile, isoCode, countryCode)
                )
                it.putExtra(context.resources.getString(R.string.args_uv_auth_type), "phone")
                it.putExtra(context.resources.getString(R.string.args_uv_is_editable), isEditable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setStatusBarColor(window, -1)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_details_verification)
        // Extras are looked up by the same string-resource keys the factories used, so a key must
        // match on both sides.
        intent.let {
            email = it.getStringExtra(resources.getString(R.string.args_uv_email))
            mobileAuthData = it.getParcelableExtra(resources.getString(R.string.args_uv_mobile))
            authType = it.getStringExtra(resources.getString(R.string.args_uv_auth_type))
        }
        // On recreation the container is already filled, so adding a fragment again would stack a
        // second copy over the restored one.
        if (savedInstanceState != null) {
            // The fragment manager restores the previous screen into the container.
        } else if (authType == "email") {
            showEmailFragment()
        } else {
            showMobileFragment()
        }
    }

    private fun showEmailFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString(resources.getString(R.string.args_uv_email), email)
        val fragment = EmailVerificationFragment()
        fragment.arguments = bundle
        transaction.add(R.id.container, fragment, "")
        transaction.commit()
    }

    private fun showMobileFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        // mobileAuthData can be null here if the activity was started without the mobile extra.
        bundle.putParcelable(resources.getString(R.string.args_uv_mobile), mobileAuthData)
        bundle.putBoolean(resources.getString(R.string.args_uv_can_select_country_code), false)
        val fragment = MobileVerificationFragment()
        fragment.arguments = bundle
        transaction.add(R.id.container, fragment, "")
        transaction.commit()
    }

    /**
     * Uses add rather than replace and records no back stack entry, so the OTP fragment sits in
     * the container on top of the current fragment.
     */
    fun showPhoneAuthFragment(phoneData: MobileAuthData) {
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString(resources.getString(R.string.args_uv_auth_type), "phone")
        bundle.putParcelable(resources.getString(R.string.args_uv_mobile), phoneData)
        bundle.putBoolean(resources.getString(R.string.args_uv_is_new_user), false)
        val fragment = OtpVerificationFragment()
        fragment.arguments = bundle
        transaction.add(R.id.container, fragment, "")
        transaction.commit()
    }

    /**
     * Mirrors showPhoneAuthFragment but passes the email string instead of the phone parcelable,
     * with the auth type set to "email".
     */
    fun showEmailAuthFragment(email: String) {
        val transaction = supportFragmentManager.beginTransaction()
        val bundle = Bundle()
        bundle.putString(resources.getString(R.string.args_uv_auth_type), "email")
        bundle.putString(resources.getString(R.string.args_uv_email), email)
        bundle.putBoolean(resources.getString(R.string.args_uv_is_new_user), false)
        val fragment = OtpVerificationFragment()
        fragment.arguments = bundle
        transaction.add(R.id.container, fragment, "")
        transaction.commit()
    }
}
