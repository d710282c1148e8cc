/*
 * Builds the navigation requests that leave the login screen. Two data classes carry an auth type,
 * an optional email and optional mobile data, and turn them into a Bundle when asked. The
 * companion object offers one factory per action, including one with no arguments for the email
 * info bottom sheet. A caller gets a NavDirections from a factory and hands it to a NavController,
 * which reads actionId and arguments. Both data classes write the same three keys, which
 * LoginOtpVerificationFragmentArgs reads back.
 */
package com.dallenia.loginsignup.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dallenia.loginsignup.R
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

public class LoginFragmentDirections private constructor() {
  public data class ActionLoginFragmentToForgotPasswordFragment(
    public val StringArgsLoginAuthType: String,
    public val StringArgsLoginEmail: String?,
    public val StringArgsLoginMobile: MobileAuthData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_forgotPasswordFragment

    /**
     * A new Bundle is built on each read. The keys are the literal text shown, not resolved string
     * resources, so any reader must use the same text.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("@string/args_login_auth_type", this.StringArgsLoginAuthType)
        result.putString("@string/args_login_email", this.StringArgsLoginEmail)
        // The branch depends only on the MobileAuthData class, so every call takes the same one. A
        // null StringArgsLoginMobile passes through the nullable cast and is stored as null under
        // its key.
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          result.putParcelable("@string/args_login_mobile", this.StringArgsLoginMobile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          result.putSerializable("@string/args_login_mobile", this.StringArgsLoginMobile as Serializable?)
        } else {
          // Reached only if MobileAuthData implements neither interface, and then every read of
          // arguments throws.
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionLoginFragmentToLoginOtpVerificationFragment(
    public val StringArgsLoginAuthType: String,
    public val StringArgsLoginEmail: String?,
    public val StringArgsLoginMobile: MobileAuthData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginFragment_to_loginOtpVerificationFragment

    /**
     * Writes the same three keys as the forgot-password action, and
     * LoginOtpVerificationFragmentArgs.fromBundle reads them back.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("@string/args_login_auth_type", this.StringArgsLoginAuthType)
        result.putString("@string/args_login_email", this.StringArgsLoginEmail)
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          result.putParcelable("@string/args_login_mobile", this.StringArgsLoginMobile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          result.putSerializable("@string/args_login_mobile", this.StringArgsLoginMobile as Serializable?)
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToForgotPasswordFragment(
      StringArgsLoginAuthType: String,
      StringArgsLoginEmail: String?,
      StringArgsLoginMobile: MobileAuthData?,
    ): NavDirections = ActionLoginFragmentToForgotPasswordFragment(StringArgsLoginAuthType,
        StringArgsLoginEmail, StringArgsLoginMobile)

    /**
     * Only the action id is sent, with no arguments.
     */
    public fun actionLoginFragmentToEmailValidationInfoBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_emailValidationInfoBottomSheet)

    public fun actionLoginFragmentToLoginOtpVerificationFragment(
      StringArgsLoginAuthType: String,
      StringArgsLoginEmail: String?,
      StringArgsLoginMobile: MobileAuthData?,
    ): NavDirections = ActionLoginFragmentToLoginOtpVerificationFragment(StringArgsLoginAuthType,
        StringArgsLoginEmail, StringArgsLoginMobile)
  }
}
