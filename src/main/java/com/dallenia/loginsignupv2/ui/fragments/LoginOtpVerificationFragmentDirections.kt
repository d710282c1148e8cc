/*
 * Supplies the navigation targets reachable from the login OTP verification screen, each as a
 * NavDirections that carries an action id and an argument Bundle. Three factories return
 * argument-free ActionOnlyNavDirections. The sign-up factory wraps four values in a data class
 * that builds its Bundle on demand.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dallenia.loginsignup.R
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

/**
 * The constructor is private, so only the companion factories are used and no instance is created.
 */
class LoginOtpVerificationFragmentDirections private constructor() {
    /**
     * Shares the auth type, email and mobile keys with LoginOtpVerificationFragmentArgs and adds
     * args_uv_is_new_user; the OTP context, user email and user phone are not passed on.
     */
    data class ActionLoginOtpVerificationFragmentToSignUpFragment(
        val StringArgsUvAuthType: String,
        val StringArgsUvEmail: String?,
        val StringArgsUvMobile: MobileAuthData?,
        val StringArgsUvIsNewUser: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginOtpVerificationFragment_to_signUpFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
                result.putString("@string/args_uv_email", this.StringArgsUvEmail)
                if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putParcelable("@string/args_uv_mobile", this.StringArgsUvMobile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putSerializable("@string/args_uv_mobile", this.StringArgsUvMobile as Serializable?)
                } else {
                    throw UnsupportedOperationException("${MobileAuthData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The Boolean is non-null, so this key always holds true or false.
                result.putBoolean("@string/args_uv_is_new_user", this.StringArgsUvIsNewUser)
                return result
            }
    }

    companion object {
        /**
         * Only the action id is sent; the target receives an empty arguments Bundle.
         */
        fun actionLoginOtpVerificationFragmentToCompleteEmailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginOtpVerificationFragment_to_completeEmailFragment)
        }

        fun actionLoginOtpVerificationFragmentToCompletePhoneFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginOtpVerificationFragment_to_completePhoneFragment)
        }

        fun actionLoginOtpVerificationFragmentToSignUpFragment(StringArgsUvAuthType: String, StringArgsUvEmail: String?, StringArgsUvMobile: MobileAuthData?, StringArgsUvIsNewUser: Boolean): NavDirections {
            return ActionLoginOtpVerificationFragmentToSignUpFragment(StringArgsUvAuthType, StringArgsUvEmail, StringArgsUvMobile, StringArgsUvIsNewUser)
        }

        fun actionLoginOtpVerificationFragmentToLoginFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_loginOtpVerificationFragment_to_loginFragment)
        }
    }
}
