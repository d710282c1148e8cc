/*
 * Builds the navigation requests that leave the complete-email screen. Two factories return an
 * ActionOnlyNavDirections that carries only a fixed action id. The third wraps its six values in a
 * data class, and that class packs them into a Bundle only when the navigation library reads its
 * arguments. The destination must read the same literal keys written here.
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
 * The private constructor leaves the companion factories as the only way in, so this class is
 * never instantiated from outside.
 */
class CompleteEmailFragmentDirections private constructor() {
    companion object {
        fun actionCompleteEmailFragmentToCompletePhoneFragment(): NavDirections =
       ActionOnlyNavDirections(R.id.action_completeEmailFragment_to_completePhoneFragment)
        

        fun actionCompleteEmailFragmentToEmailValidationInfoBottomSheet():
                NavDirections = ActionOnlyNavDirections(R.id.action_completeEmailFragment_to_emailValidationInfoBottomSheet)
        

        fun
        /**
         * Only the auth type is non-null. Every other value may be null and is passed through
         * unchanged, so a null ends up as a null entry under its key.
         */
        actionCompleteEmailFragmentToLoginOtpVerificationFragment(StringArgsUvAuthType: String,
                StringArgsUvEmail: String?, StringArgsUvMobile: MobileAuthData?,
                StringArgsOtpContext: String?, StringArgsUserEmail: String?,
                StringArgsUserPhone: String?): NavDirections =
                ActionCompleteEmailFragmentToLoginOtpVerificationFragment(
                StringArgsUvAuthType = StringArgsUvAuthType, StringArgsUvEmail = StringArgsUvEmail,
                StringArgsUvMobile = StringArgsUvMobile, StringArgsOtpContext =
                StringArgsOtpContext,
                StringArgsUserEmail = StringArgsUserEmail, StringArgsUserPhone =
                StringArgsUserPhone)
    }

    data class ActionCompleteEmailFragmentToLoginOtpVerificationFragment(
        val StringArgsUvAuthType: String,
        val StringArgsUvEmail: String?,
        val StringArgsUvMobile: MobileAuthData?,
        val StringArgsOtpContext: String?,
        val StringArgsUserEmail: String?,
        val StringArgsUserPhone: String?
    ) : NavDirections {
        /**
         * The action id is fixed for this class, so two instances can differ only in the values
         * they carry.
         */
        override val actionId: Int =
                R.id.action_completeEmailFragment_to_loginOtpVerificationFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
                result.putString("@string/args_uv_email", this.StringArgsUvEmail)
                // The check is made against MobileAuthData's class, not the value. A null
                // StringArgsUvMobile still takes the Parcelable branch when the class is
                // Parcelable, and it is stored as a null entry. Parcelable is chosen if the class
                // implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putParcelable("@string/args_uv_mobile",
                            this.StringArgsUvMobile as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                    result.putSerializable("@string/args_uv_mobile",
                            this.StringArgsUvMobile as Serializable?)
                } else {
                    // This is reached only when MobileAuthData is neither Parcelable nor
                    // Serializable. The exception appears when arguments is read, not when the
                    // directions object is created.
                    throw UnsupportedOperationException(MobileAuthData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("@string/args_otp_context", this.StringArgsOtpContext)
                result.putString("@string/args_user_email", this.StringArgsUserEmail)
                result.putString("@string/args_user_phone", this.StringArgsUserPhone)
                return result
            }
    }
}
