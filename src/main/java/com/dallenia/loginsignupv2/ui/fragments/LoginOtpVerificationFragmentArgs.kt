/*
 * Holds the six arguments for the login OTP verification screen and converts them to and from a
 * Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write every key on every call,
 * null values included. fromBundle and fromSavedStateHandle demand that every key be present, so a
 * round trip through either pair gives back an equal object. The keys are the literal
 * "@string/..." texts rather than resolved resources, so the writer and the reader must spell them
 * identically. MobileAuthData is stored as Parcelable or Serializable, chosen at run time from the
 * interfaces its class implements.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

/**
 * Only the auth type is non-null; the other five may hold null but still travel as present keys.
 */
data class LoginOtpVerificationFragmentArgs(
    val StringArgsUvAuthType: String,
    val StringArgsUvEmail: String?,
    val StringArgsUvMobile: MobileAuthData?,
    val StringArgsOtpContext: String?,
    val StringArgsUserEmail: String?,
    val StringArgsUserPhone: String?
) {
    /**
     * Builds a fresh Bundle on each call; a null email, phone or context is stored as a key mapped
     * to null, which fromBundle later accepts.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
        result.putString("@string/args_uv_email", this.StringArgsUvEmail)
        // The test checks the MobileAuthData class, not the value, so a null StringArgsUvMobile
        // takes the same branch; if the class implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
            result.putParcelable("@string/args_uv_mobile", this.StringArgsUvMobile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
            result.putSerializable("@string/args_uv_mobile", this.StringArgsUvMobile as Serializable?)
        } else {
            // This branch is reached only when MobileAuthData implements neither interface, and
            // then every call throws, whatever the field values are.
            throw UnsupportedOperationException("${MobileAuthData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("@string/args_otp_context", this.StringArgsOtpContext)
        result.putString("@string/args_user_email", this.StringArgsUserEmail)
        result.putString("@string/args_user_phone", this.StringArgsUserPhone)
        return result
    }

    /**
     * Uses the same keys and the same type test as toBundle, so fromSavedStateHandle can read back
     * a handle built here.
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
            throw UnsupportedOperationException("${MobileAuthData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("@string/args_otp_context", this.StringArgsOtpContext)
        result.set("@string/args_user_email", this.StringArgsUserEmail)
        result.set("@string/args_user_phone", this.StringArgsUserPhone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginOtpVerificationFragmentArgs {
            // Set before any read so that a parcelled MobileAuthData value can be rebuilt with a
            // class loader that knows its type.
            bundle.classLoader = LoginOtpVerificationFragmentArgs::class.java.classLoader
            // Reading stops at the first key that fails; for example, a Bundle missing only
            // args_user_phone passes five checks and throws on the sixth.
            val authType: String?
            if (bundle.containsKey("@string/args_uv_auth_type")) {
                authType = bundle.getString("@string/args_uv_auth_type")
                // The auth type is the one argument that must be non-null: a present key mapped to
                // null throws just as a missing key does.
                if (authType == null) {
                    throw IllegalArgumentException("Argument \"@string/args_uv_auth_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_uv_auth_type\" is missing and does not have an android:defaultValue")
            }

            val uvEmail: String?
            if (bundle.containsKey("@string/args_uv_email")) {
                uvEmail = bundle.getString("@string/args_uv_email")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_uv_email\" is missing and does not have an android:defaultValue")
            }

            val uvMobile: MobileAuthData?
            if (bundle.containsKey("@string/args_uv_mobile")) {
                // The class check runs only when the key exists, so a missing key reports the
                // missing argument rather than the type problem.
                if (!Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) && !Serializable::class.java.isAssignableFrom(
                        MobileAuthData::class.java)) {
                    throw UnsupportedOperationException("${MobileAuthData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast throws ClassCastException if the key holds some other type; a stored
                // null passes through as null.
                uvMobile = bundle.get("@string/args_uv_mobile") as MobileAuthData?
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_uv_mobile\" is missing and does not have an android:defaultValue")
            }

            val otpContext: String?
            if (bundle.containsKey("@string/args_otp_context")) {
                otpContext = bundle.getString("@string/args_otp_context")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_otp_context\" is missing and does not have an android:defaultValue")
            }

            val userEmail: String?
            if (bundle.containsKey("@string/args_user_email")) {
                userEmail = bundle.getString("@string/args_user_email")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_user_email\" is missing and does not have an android:defaultValue")
            }

            val userPhone: String?
            if (bundle.containsKey("@string/args_user_phone")) {
                userPhone = bundle.getString("@string/args_user_phone")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_user_phone\" is missing and does not have an android:defaultValue")
            }

            // authType is smart-cast to String here, because both of its null paths above have
            // already thrown.
            return LoginOtpVerificationFragmentArgs(authType, uvEmail, uvMobile, otpContext, userEmail, userPhone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOtpVerificationFragmentArgs {
            val authType: String?
            if (savedStateHandle.contains("@string/args_uv_auth_type")) {
                authType = savedStateHandle.get<String>("@string/args_uv_auth_type")
                if (authType == null) {
                    throw IllegalArgumentException("Argument \"@string/args_uv_auth_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_uv_auth_type\" is missing and does not have an android:defaultValue")
            }

            val uvEmail: String?
            if (savedStateHandle.contains("@string/args_uv_email")) {
                uvEmail = savedStateHandle.get<String>("@string/args_uv_email")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_uv_email\" is missing and does not have an android:defaultValue")
            }

            val uvMobile: MobileAuthData?
            if (savedStateHandle.contains("@string/args_uv_mobile")) {
                // Same class test as in fromBundle, again run only after the key is found.
                if (!Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) && !Serializable::class.java.isAssignableFrom(
                        MobileAuthData::class.java)) {
                    throw UnsupportedOperationException("${MobileAuthData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                uvMobile = savedStateHandle.get<MobileAuthData>("@string/args_uv_mobile")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_uv_mobile\" is missing and does not have an android:defaultValue")
            }

            val otpContext: String?
            if (savedStateHandle.contains("@string/args_otp_context")) {
                otpContext = savedStateHandle.get<String>("@string/args_otp_context")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_otp_context\" is missing and does not have an android:defaultValue")
            }

            val userEmail: String?
            if (savedStateHandle.contains("@string/args_user_email")) {
                userEmail = savedStateHandle.get<String>("@string/args_user_email")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_user_email\" is missing and does not have an android:defaultValue")
            }

            val userPhone: String?
            if (savedStateHandle.contains("@string/args_user_phone")) {
                userPhone = savedStateHandle.get<String>("@string/args_user_phone")
            } else {
                throw IllegalArgumentException("Required argument \"@string/args_user_phone\" is missing and does not have an android:defaultValue")
            }

            return LoginOtpVerificationFragmentArgs(authType, uvEmail, uvMobile, otpContext, userEmail, userPhone)
        }
    }
}
