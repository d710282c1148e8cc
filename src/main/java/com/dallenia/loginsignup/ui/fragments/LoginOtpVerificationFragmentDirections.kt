/*
 * Builds the navigation action that leads from the OTP verification screen to the sign-up screen
 * and packs the login auth type, the optional email and the optional mobile data into it. The
 * companion factory returns a data class. Its actionId selects the graph action, and its arguments
 * getter builds a new Bundle on every read. The Bundle uses the same literal keys that
 * SignUpFragmentArgs reads back.
 */
package com.dallenia.loginsignup.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import com.dallenia.loginsignup.R
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable
import androidx.navigation.NavDirections

class LoginOtpVerificationFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginOtpVerificationFragmentToSignUpFragment(
      StringArgsLoginAuthType: String,
      StringArgsLoginEmail: String?,
      StringArgsLoginMobile: MobileAuthData?,
    ): NavDirections = ActionLoginOtpVerificationFragmentToSignUpFragment(StringArgsLoginAuthType,
        StringArgsLoginEmail, StringArgsLoginMobile)
  }

  public data class ActionLoginOtpVerificationFragmentToSignUpFragment(
    public val StringArgsLoginAuthType: String,
    public val StringArgsLoginEmail: String?,
    public val StringArgsLoginMobile: MobileAuthData?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginOtpVerificationFragment_to_signUpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("@string/args_login_auth_type", this.StringArgsLoginAuthType)
        result.putString("@string/args_login_email", this.StringArgsLoginEmail)
        // The branch is chosen at runtime by checking which interface the MobileAuthData class
        // implements. Parcelable is tested first, so a type that implements both is stored as a
        // Parcelable. A null mobile value passes the nullable cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          result.putParcelable("@string/args_login_mobile",
              this.StringArgsLoginMobile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          result.putSerializable("@string/args_login_mobile",
              this.StringArgsLoginMobile as Serializable?)
        } else {
          // This is reached only when MobileAuthData is neither Parcelable nor Serializable, so
          // the failure shows up when the arguments are read during navigation.
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
