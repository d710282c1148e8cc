/*
 * Holds the three arguments of the OTP screen and converts them to and from a Bundle or a
 * SavedStateHandle. The to-methods write the same literal keys the login actions use, and the
 * from-methods check them. The auth type must be present and non-null, while email and mobile data
 * must be present but may be null. Mobile data is stored as Parcelable or Serializable, depending
 * on which one MobileAuthData implements.
 */
package com.dallenia.loginsignup.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

public data class LoginOtpVerificationFragmentArgs(
  public val StringArgsLoginAuthType: String,
  public val StringArgsLoginEmail: String?,
  public val StringArgsLoginMobile: MobileAuthData?,
) {
  @SuppressWarnings("CheckResult")
  public fun toBundle(): Bundle {
    // Every key is written even when email or mobile is null, so the presence checks in fromBundle
    // still pass for null values.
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

  @SuppressWarnings("CheckResult")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and branch as toBundle, but stores them in a SavedStateHandle, which is
    // what fromSavedStateHandle reads.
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
    public fun fromBundle(bundle: Bundle): LoginOtpVerificationFragmentArgs {
      // Setting the class loader first lets the Bundle unmarshal MobileAuthData, an app class,
      // when get reads it later.
      bundle.setClassLoader(LoginOtpVerificationFragmentArgs::class.java.getClassLoader())
      // A missing key and a null value both throw, each with its own message. For example, a
      // Bundle whose auth type was put as null fails here.
      val __authType : String?
      if (bundle.containsKey("@string/args_login_auth_type")) {
        __authType = bundle.getString("@string/args_login_auth_type")
        if (__authType == null) {
          throw IllegalArgumentException("Argument \"@string/args_login_auth_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_auth_type\" is missing and does not have an android:defaultValue")
      }
      // Email may be null, but its key is required. A Bundle that holds the key with a null value
      // gives a null email, while a Bundle without the key throws.
      val __email : String?
      if (bundle.containsKey("@string/args_login_email")) {
        __email = bundle.getString("@string/args_login_email")
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_email\" is missing and does not have an android:defaultValue")
      }
      val __mobile : MobileAuthData?
      if (bundle.containsKey("@string/args_login_mobile")) {
        // The class check runs before the read, so an UnsupportedOperationException comes from the
        // type and not from the stored data.
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          // The nullable cast accepts null, while a stored value of another type fails here with
          // ClassCastException.
          __mobile = bundle.get("@string/args_login_mobile") as MobileAuthData?
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_mobile\" is missing and does not have an android:defaultValue")
      }
      // __authType is smart-cast to non-null by the checks above.
      return LoginOtpVerificationFragmentArgs(__authType, __email, __mobile)
    }

    /**
     * Applies the same presence and null rules as fromBundle, but reads from a SavedStateHandle
     * and sets no class loader.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LoginOtpVerificationFragmentArgs {
      val __authType : String?
      if (savedStateHandle.contains("@string/args_login_auth_type")) {
        // The indexed get takes its type argument from the declared type of __authType.
        __authType = savedStateHandle["@string/args_login_auth_type"]
        if (__authType == null) {
          throw IllegalArgumentException("Argument \"@string/args_login_auth_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_auth_type\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("@string/args_login_email")) {
        __email = savedStateHandle["@string/args_login_email"]
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_email\" is missing and does not have an android:defaultValue")
      }
      val __mobile : MobileAuthData?
      if (savedStateHandle.contains("@string/args_login_mobile")) {
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          // Reads the object the handle holds under the key, typed by the declaration of __mobile,
          // and null is allowed.
          __mobile = savedStateHandle["@string/args_login_mobile"]
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_mobile\" is missing and does not have an android:defaultValue")
      }
      return LoginOtpVerificationFragmentArgs(__authType, __email, __mobile)
    }
  }
}
