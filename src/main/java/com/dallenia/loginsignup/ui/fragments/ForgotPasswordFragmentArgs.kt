/*
 * Carries three arguments for the forgot-password screen and converts them to and from a Bundle or
 * a SavedStateHandle under the same three literal string keys. The to- methods write every field,
 * nulls included. The from- methods require all three keys to be present and reject a null value
 * only for the auth type. MobileAuthData is stored as Parcelable when it implements that
 * interface, otherwise as Serializable, and an UnsupportedOperationException is thrown if it is
 * neither.
 */
package com.dallenia.loginsignup.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

/**
 * The auth type is non-null. Email and mobile may be null, but their keys must still be present
 * when the arguments are read back.
 */
data class ForgotPasswordFragmentArgs(
  val StringArgsLoginAuthType: String,
  val StringArgsLoginEmail: String?,
  val StringArgsLoginMobile: MobileAuthData?
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("@string/args_login_auth_type", this.StringArgsLoginAuthType)
    result.putString("@string/args_login_email", this.StringArgsLoginEmail)
    // The check tests the class, not the value, so the branch is fixed for MobileAuthData and is
    // taken even when the mobile field is null. A type implementing both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.putParcelable("@string/args_login_mobile", this.StringArgsLoginMobile as Parcelable?)
    } else {
      // Reached only when MobileAuthData is not Parcelable. The throw happens before anything is
      // stored under the mobile key, so no partly filled Bundle is returned.
      if (!Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
        throw UnsupportedOperationException(MobileAuthData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putSerializable("@string/args_login_mobile", this.StringArgsLoginMobile as Serializable?)
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("@string/args_login_auth_type", this.StringArgsLoginAuthType)
    result.set("@string/args_login_email", this.StringArgsLoginEmail)
    if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.set("@string/args_login_mobile", this.StringArgsLoginMobile as Parcelable?)
    } else {
      if (!Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
        throw UnsupportedOperationException(MobileAuthData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.set("@string/args_login_mobile", this.StringArgsLoginMobile as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // Gives the bundle this class's loader so a Parcelable or Serializable MobileAuthData stored
      // in it can be rebuilt.
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.getClassLoader())
      val __StringArgsLoginAuthType : String?
      if (bundle.containsKey("@string/args_login_auth_type")) {
        __StringArgsLoginAuthType = bundle.getString("@string/args_login_auth_type")
        // containsKey passes for a key stored with a null value, so null is rejected separately
        // for this non-null field.
        if (__StringArgsLoginAuthType == null) {
          throw IllegalArgumentException("Argument \"@string/args_login_auth_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_auth_type\" is missing and does not have an android:defaultValue")
      }
      // Email gets no null check: a key holding null yields a null email, while a missing key
      // still throws.
      val __StringArgsLoginEmail : String?
      if (bundle.containsKey("@string/args_login_email")) {
        __StringArgsLoginEmail = bundle.getString("@string/args_login_email")
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_email\" is missing and does not have an android:defaultValue")
      }
      val __StringArgsLoginMobile : MobileAuthData?
      if (bundle.containsKey("@string/args_login_mobile")) {
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          // bundle.get returns the stored object and the nullable cast accepts null, so a stored
          // null gives a null mobile value.
          __StringArgsLoginMobile = bundle.get("@string/args_login_mobile") as MobileAuthData?
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_mobile\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__StringArgsLoginAuthType, __StringArgsLoginEmail, __StringArgsLoginMobile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
      val __StringArgsLoginAuthType : String?
      if (savedStateHandle.contains("@string/args_login_auth_type")) {
        __StringArgsLoginAuthType = savedStateHandle["@string/args_login_auth_type"]
        // As in fromBundle, a key that is present but holds null fails here.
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
          // The value is read with the indexing operator and typed by the declared MobileAuthData?
          // variable. No class loader is set on this path.
          __StringArgsLoginMobile = savedStateHandle["@string/args_login_mobile"]
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_login_mobile\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__StringArgsLoginAuthType, __StringArgsLoginEmail, __StringArgsLoginMobile)
    }
  }
}
