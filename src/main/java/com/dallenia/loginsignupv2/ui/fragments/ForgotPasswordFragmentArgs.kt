/*
 * Packs three navigation arguments (an auth type, an optional email and an optional
 * MobileAuthData) into either a Bundle or a SavedStateHandle and reads them back. The writers and
 * readers share the same literal keys, so a value written by toBundle is found by fromBundle, and
 * one written by toSavedStateHandle is found by fromSavedStateHandle. All three keys must be
 * present when reading. Only the auth type must also hold a non-null value. MobileAuthData is
 * stored as a Parcelable if its class implements Parcelable, otherwise as a Serializable, and any
 * other class makes every writer and reader throw.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

data class ForgotPasswordFragmentArgs(
  val StringArgsUvAuthType: String,
  val StringArgsUvEmail: String?,
  val StringArgsUvMobile: MobileAuthData?
) {
  /**
   * Builds a fresh Bundle on each call, so changing it later does not affect this instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
    // A null email is still written under its key, which keeps fromBundle's presence check
    // satisfied.
    result.putString("@string/args_uv_email", this.StringArgsUvEmail)
    // The check is on the class, not the value, so it runs even when the mobile value is null. A
    // class that is both Parcelable and Serializable takes the Parcelable branch.
    if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.putParcelable("@string/args_uv_mobile", this.StringArgsUvMobile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.putSerializable("@string/args_uv_mobile", this.StringArgsUvMobile as Serializable?)
    } else {
      throw UnsupportedOperationException(MobileAuthData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Follows the same key and type rules as toBundle, with the values set into a new
   * SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("@string/args_uv_auth_type", this.StringArgsUvAuthType)
    result.set("@string/args_uv_email", this.StringArgsUvEmail)
    if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.set("@string/args_uv_mobile", this.StringArgsUvMobile as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
      result.set("@string/args_uv_mobile", this.StringArgsUvMobile as Serializable?)
    } else {
      throw UnsupportedOperationException(MobileAuthData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // Sets the class loader before any read, so the stored MobileAuthData can be rebuilt with
      // this class's loader.
      bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
      val __stringArgsUvAuthType : String?
      if (bundle.containsKey("@string/args_uv_auth_type")) {
        __stringArgsUvAuthType = bundle.getString("@string/args_uv_auth_type")
        // A present key with a null value is rejected only for the auth type, because the
        // constructor needs a non-null String.
        if (__stringArgsUvAuthType == null) {
          throw IllegalArgumentException("Argument \"@string/args_uv_auth_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_uv_auth_type\" is missing and does not have an android:defaultValue")
      }
      val __stringArgsUvEmail : String?
      if (bundle.containsKey("@string/args_uv_email")) {
        // The email key must exist, but a null value is accepted and passed through.
        __stringArgsUvEmail = bundle.getString("@string/args_uv_email")
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_uv_email\" is missing and does not have an android:defaultValue")
      }
      val __stringArgsUvMobile : MobileAuthData?
      if (bundle.containsKey("@string/args_uv_mobile")) {
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          // Whatever is stored under the key is cast directly. A value of another type fails with
          // a ClassCastException rather than one of the IllegalArgumentExceptions.
          __stringArgsUvMobile = bundle.get("@string/args_uv_mobile") as MobileAuthData?
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_uv_mobile\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__stringArgsUvAuthType, __stringArgsUvEmail,
          __stringArgsUvMobile)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
      // Unlike fromBundle, this sets no class loader and reads typed values straight from the
      // handle. The missing-key and null rules match fromBundle.
      val __stringArgsUvAuthType : String?
      if (savedStateHandle.contains("@string/args_uv_auth_type")) {
        __stringArgsUvAuthType = savedStateHandle.get<String>("@string/args_uv_auth_type")
        if (__stringArgsUvAuthType == null) {
          throw IllegalArgumentException("Argument \"@string/args_uv_auth_type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_uv_auth_type\" is missing and does not have an android:defaultValue")
      }
      val __stringArgsUvEmail : String?
      if (savedStateHandle.contains("@string/args_uv_email")) {
        __stringArgsUvEmail = savedStateHandle.get<String>("@string/args_uv_email")
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_uv_email\" is missing and does not have an android:defaultValue")
      }
      val __stringArgsUvMobile : MobileAuthData?
      if (savedStateHandle.contains("@string/args_uv_mobile")) {
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) ||
            Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
          __stringArgsUvMobile = savedStateHandle.get<MobileAuthData>("@string/args_uv_mobile")
        } else {
          throw UnsupportedOperationException(MobileAuthData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"@string/args_uv_mobile\" is missing and does not have an android:defaultValue")
      }
      return ForgotPasswordFragmentArgs(__stringArgsUvAuthType, __stringArgsUvEmail,
          __stringArgsUvMobile)
    }
  }
}
