/*
 * Holds the sign-up screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The two writers store the same three literal keys. The two readers require all
 * three keys to be present, reject a null auth type, and accept a null email or mobile value. The
 * keys match those written by LoginOtpVerificationFragmentDirections, so the Bundle from that
 * action can be read back here.
 */
package com.dallenia.loginsignup.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

/**
 * Only the auth type is non-null, but the readers still require the email and mobile keys to exist
 * even when their values are null.
 */
data class SignUpFragmentArgs(
  public val StringArgsLoginAuthType: String,
  public val StringArgsLoginEmail: String?,
  public val StringArgsLoginMobile: MobileAuthData?,
) {
  /**
   * Returns a new Bundle on each call. The key strings must stay identical to those read in
   * fromBundle, or reading them back throws for a missing argument.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("@string/args_login_auth_type", this.StringArgsLoginAuthType)
    result.putString("@string/args_login_email", this.StringArgsLoginEmail)
    // Which put method is used depends on the runtime interface check. Parcelable wins when
    // MobileAuthData implements both, and a null value is stored as null either way.
    if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.putParcelable("@string/args_login_mobile", this.StringArgsLoginMobile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.putSerializable("@string/args_login_mobile",
          this.StringArgsLoginMobile as Serializable?)
    } else {
      throw UnsupportedOperationException(MobileAuthData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with a SavedStateHandle as the target. The same type check runs, so an
   * unsupported MobileAuthData also throws here.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("@string/args_login_auth_type", this.StringArgsLoginAuthType)
    result.set("@string/args_login_email", this.StringArgsLoginEmail)
    if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.set("@string/args_login_mobile", this.StringArgsLoginMobile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.set("@string/args_login_mobile", this.StringArgsLoginMobile as Serializable?)
    } else {
      throw UnsupportedOperationException(MobileAuthData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      // Sets the class loader so that a Parcelable MobileAuthData stored in the Bundle can be
      // unparceled with a loader that can find the app's classes.
      bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
      val __StringArgsLoginAuthType : String?
      if (bundle.containsKey("@string/args_login_auth_type")) {
        __StringArgsLoginAuthType = bundle.getString("@string/args_login_auth_type")
        // A key that is present but holds null is rejected here, unlike the email and mobile keys
        // below.
        if (__StringArgsLoginAuthType == null) {
          throw IllegalArgumentException("Argument \"@string/args_login_auth_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_auth_type\" is missing and does not have an android:defaultValue")
      }
      val __StringArgsLoginEmail : String?
      if (bundle.containsKey("@string/args_login_email")) {
        // Only a missing key throws. A present key holding null gives a null email; for example, a
        // Bundle with the email key set to null yields StringArgsLoginEmail = null.
        __StringArgsLoginEmail = bundle.getString("@string/args_login_email")
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_email\" is missing and does not have an android:defaultValue")
      }
      val __StringArgsLoginMobile : MobileAuthData?
      if (bundle.containsKey("@string/args_login_mobile")) {
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          // The stored value is cast back with a nullable cast, so a stored null gives null. A
          // non-null value of another type under this key fails the cast with a
          // ClassCastException.
          __StringArgsLoginMobile = bundle.get("@string/args_login_mobile") as MobileAuthData?
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_mobile\" is missing and does not have an android:defaultValue")
      }
      return SignUpFragmentArgs(__StringArgsLoginAuthType, __StringArgsLoginEmail,
          __StringArgsLoginMobile)
    }

    /**
     * Applies the same presence and null rules as fromBundle but reads from a SavedStateHandle, so
     * no class loader is set. Here contains counts a key stored with a null value as present.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
      val __StringArgsLoginAuthType : String?
      if (savedStateHandle.contains("@string/args_login_auth_type")) {
        __StringArgsLoginAuthType = savedStateHandle["@string/args_login_auth_type"]
        if (__StringArgsLoginAuthType == null) {
          throw IllegalArgumentException("Argument \"@string/args_login_auth_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_auth_type\" is missing and does not have an android:defaultValue")
      }
      val __StringArgsLoginEmail : String?
      if (savedStateHandle.contains("@string/args_login_email")) {
        __StringArgsLoginEmail = savedStateHandle["@string/args_login_email"]
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_email\" is missing and does not have an android:defaultValue")
      }
      val __StringArgsLoginMobile : MobileAuthData?
      if (savedStateHandle.contains("@string/args_login_mobile")) {
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          // The typed lookup takes its result type, MobileAuthData?, from the declared variable.
          // As in fromBundle, a stored null is accepted.
          __StringArgsLoginMobile = savedStateHandle["@string/args_login_mobile"]
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_mobile\" is missing and does not have an android:defaultValue")
      }
      return SignUpFragmentArgs(__StringArgsLoginAuthType, __StringArgsLoginEmail,
          __StringArgsLoginMobile)
    }
  }
}
