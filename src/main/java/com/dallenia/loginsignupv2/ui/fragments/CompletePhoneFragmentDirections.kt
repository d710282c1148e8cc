/*
 * Builds the navigation requests that leave the complete-phone screen. One factory returns an
 * ActionOnlyNavDirections holding just an action id. The other two create data classes that store
 * their values as fields and turn them into a Bundle only when the navigation library reads
 * arguments. The forgot-password action carries three values and the OTP-verification action six.
 * Both use the same first three keys and the same Parcelable-or-Serializable handling of
 * MobileAuthData, so a destination must read those exact literal keys.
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
 * The private constructor leaves the companion factories as the only entry point.
 */
class CompletePhoneFragmentDirections private constructor() {
    companion object {
        fun actionCompletePhoneFragmentToCompleteEmailFragment(): NavDirections =
       ActionOnlyNavDirections(R.id.action_completePhoneFragment_to_completeEmailFragment)
        

        fun
        /**
         * This carries only the auth type, email and mobile data. No OTP context or user email or
         * phone reaches the forgot-password destination.
         */
        actionCompletePhoneFragmentToForgotPasswordFragment(StringArgsUvAuthType: String,
                StringArgsUvEmail: String?, StringArgsUvMobile: MobileAuthData?):
                NavDirections = ActionCompletePhoneFragmentToForgotPasswordFragment(
                StringArgsUvAuthType = StringArgsUvAuthType, StringArgsUvEmail =
                StringArgsUvEmail,
                StringArgsUvMobile = StringArgsUvMobile)
        

        fun
        /**
         * Only the auth type is non-null. The other five values may be null and are passed through
         * unchanged.
         */
        actionCompletePhoneFragmentToLoginOtpVerificationFragment(StringArgsUvAuthType: String,
                StringArgsUvEmail: String?, StringArgsUvMobile: MobileAuthData?,
                StringArgsOtpContext: String?, StringArgsUserEmail: String?,
                StringArgsUserPhone: String?): NavDirections =
                ActionCompletePhoneFragmentToLoginOtpVerificationFragment(
                StringArgsUvAuthType = StringArgsUvAuthType, StringArgsUvEmail = StringArgsUvEmail,
                StringArgsUvMobile = StringArgsUvMobile, StringArgsOtpContext =
                StringArgsOtpContext,
                StringArgsUserEmail = StringArgsUserEmail, StringArgsUserPhone =
                StringArgsUserPhone)
    }

    /**
     * As a data class, two instances with equal auth type, email and mobile data compare equal and
     * give equal arguments.
     */
    data class ActionCompletePhoneFragmentToForgotPasswordFragment(
        val StringArgsUvAuthType: String,
        val StringArgsUvEmail: String?,
        val StringArgsUvMobile: MobileAuthData?
    ) : NavDirections {
        override val actionId: Int = R.id.action_completePhoneFragment_to_forgotPasswordFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
                result.putString("@string/args_uv_email", this.StringArgsUvEmail)
                // The branch is chosen by MobileAuthData's class, not by the value. A null
                // StringArgsUvMobile is therefore cast and stored as a null entry under the
                // Parcelable or Serializable key.
                if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putParcelable("@string/args_uv_mobile",
                            this.StringArgsUvMobile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putSerializable("@string/args_uv_mobile",
                            this.StringArgsUvMobile as Serializable?)
                } else {
                    // This is reached only if MobileAuthData implements neither interface. The
                    // exception is raised on every read of arguments, not when the object is
                    // created.
                    throw UnsupportedOperationException(MobileAuthData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionCompletePhoneFragmentToLoginOtpVerificationFragment(
        val StringArgsUvAuthType: String,
        val StringArgsUvEmail: String?,
        val StringArgsUvMobile: MobileAuthData?,
        val StringArgsOtpContext: String?,
        val StringArgsUserEmail: String?,
        val StringArgsUserPhone: String?
    ) : NavDirections {
        /**
         * This is a different action id from the forgot-password class, so a destination is
         * selected by which factory the caller uses.
         */
        override val actionId: Int =
                R.id.action_completePhoneFragment_to_loginOtpVerificationFragment

        /**
         * The Bundle is rebuilt from the fields on every read, in the same key order as the
         * forgot-password action, followed by three extra keys.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
                result.putString("@string/args_uv_email", this.StringArgsUvEmail)
                // Parcelable is tried first, so a class implementing both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putParcelable("@string/args_uv_mobile",
                            this.StringArgsUvMobile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putSerializable("@string/args_uv_mobile",
                            this.StringArgsUvMobile as Serializable?)
                } else {
                    throw UnsupportedOperationException(MobileAuthData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // These three entries are written after the mobile entry, so if the class check
                // throws they are never added. A null value is stored as a null entry under its
                // key.
                result.putString("@string/args_otp_context", this.StringArgsOtpContext)
                result.putString("@string/args_user_email", this.StringArgsUserEmail)
                result.putString("@string/args_user_phone", this.StringArgsUserPhone)
                return result
            }
    }
}
