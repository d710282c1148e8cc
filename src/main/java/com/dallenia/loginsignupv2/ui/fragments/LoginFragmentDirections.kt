/*
 * Builds the navigation requests for the moves the login screen can make. Two of the moves carry
 * arguments, so each has a data class that pairs a fixed action id with a Bundle assembled
 * whenever `arguments` is read. The companion's factory functions wrap those classes, or return
 * argument-free `ActionOnlyNavDirections` for the other three moves. A caller hands the returned
 * `NavDirections` to a `NavController`, which reads `actionId` and `arguments` to perform the
 * move.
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
 * The private constructor means the class is never instantiated and is used only through its
 * nested types and companion.
 */
class LoginFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions with equal auth type, email and mobile data
   * compare equal.
   */
  public data class ActionLoginFragmentToForgotPasswordFragment(
    public val StringArgsUvAuthType: String,
    public val StringArgsUvEmail: String?,
    public val StringArgsUvMobile: MobileAuthData?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_forgotPasswordFragment

    public override val arguments: Bundle
      get() {
          // Each read of `arguments` builds a new Bundle, so a receiver that edits it does not
          // change what later reads return.
          val result = Bundle()
          result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
          // A null email is stored as a null entry under its key rather than being left out.
          result.putString("@string/args_uv_email", this.StringArgsUvEmail)
          // The branch is chosen by the declared type of `MobileAuthData`, not by the value, so it
          // is the same on every call. A null `StringArgsUvMobile` still goes through that branch
          // and is stored as a null entry.
          if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
              result.putParcelable("@string/args_uv_mobile", this.StringArgsUvMobile as
                  Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
              result.putSerializable("@string/args_uv_mobile", this.StringArgsUvMobile as
                  Serializable?)
          } else {
              // Reached only when `MobileAuthData` implements neither interface; the exception is
              // raised when `arguments` is read, not when the direction is created.
              throw UnsupportedOperationException(MobileAuthData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
      }
  }

  public data class ActionLoginFragmentToLoginOtpVerificationFragment(
    public val StringArgsUvAuthType: String,
    public val StringArgsUvEmail: String?,
    public val StringArgsUvMobile: MobileAuthData?,
    public val StringArgsOtpContext: String?,
    public val StringArgsUserEmail: String?,
    public val StringArgsUserPhone: String?
  ) : NavDirections {
    /**
     * The shared auth entries below are written exactly as for the forgot-password move, and the
     * OTP-specific strings are added after them.
     */
    public override val actionId: Int = R.id.action_loginFragment_to_loginOtpVerificationFragment

    public override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
          result.putString("@string/args_uv_email", this.StringArgsUvEmail)
          if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
              result.putParcelable("@string/args_uv_mobile", this.StringArgsUvMobile as
                  Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
              result.putSerializable("@string/args_uv_mobile", this.StringArgsUvMobile as
                  Serializable?)
          } else {
              throw UnsupportedOperationException(MobileAuthData::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
          }
          // All three extra strings may be null. The OTP screen reads the context entry to choose
          // its route after success, and passes the user email or phone on to the next screen.
          result.putString("@string/args_otp_context", this.StringArgsOtpContext)
          result.putString("@string/args_user_email", this.StringArgsUserEmail)
          result.putString("@string/args_user_phone", this.StringArgsUserPhone)
          return result
      }
  }

  public companion object {
    /**
     * The declared return type is `NavDirections`, so callers see only `actionId` and `arguments`,
     * not the argument fields.
     */
    public fun actionLoginFragmentToForgotPasswordFragment(
      StringArgsUvAuthType: String,
      StringArgsUvEmail: String?,
      StringArgsUvMobile: MobileAuthData?,
    ): NavDirections = ActionLoginFragmentToForgotPasswordFragment(StringArgsUvAuthType,
        StringArgsUvEmail, StringArgsUvMobile)

    public fun actionLoginFragmentToLoginOtpVerificationFragment(
      StringArgsUvAuthType: String,
      StringArgsUvEmail: String?,
      StringArgsUvMobile: MobileAuthData?,
      StringArgsOtpContext: String?,
      StringArgsUserEmail: String?,
      StringArgsUserPhone: String?,
    ): NavDirections = ActionLoginFragmentToLoginOtpVerificationFragment(StringArgsUvAuthType,
        StringArgsUvEmail, StringArgsUvMobile, StringArgsOtpContext, StringArgsUserEmail,
        StringArgsUserPhone)

    /**
     * Returns a direction that carries only an action id and an empty argument set.
     */
    public fun actionLoginFragmentToCompleteEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_completeEmailFragment)

    public fun actionLoginFragmentToCompletePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_completePhoneFragment)

    public fun actionLoginFragmentToEmailValidationInfoBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_emailValidationInfoBottomSheet)
  }
}
