/*
 * Converts the four sign-up arguments between a navigation Bundle or SavedStateHandle and a typed
 * object: auth type, optional email, optional mobile data and a new-user flag. toBundle and
 * toSavedStateHandle write every field under fixed literal string keys. fromBundle and
 * fromSavedStateHandle read those same keys back, so each pair round-trips only while the key text
 * matches on both sides. The writers always write all four keys, nulls included, and the readers
 * require all four keys to be present. MobileAuthData is stored as Parcelable when its class
 * implements Parcelable, otherwise as Serializable.
 */
package com.dallenia.loginsignupv2.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.dallenia.userverification.dtos.MobileAuthData
import java.io.Serializable

/**
 * Only StringArgsUvAuthType is non-null; StringArgsUvEmail and StringArgsUvMobile may hold null,
 * but their keys must still exist when reading back.
 */
data class SignUpFragmentArgs(
    val StringArgsUvAuthType: String,
    val StringArgsUvEmail: String?,
    val StringArgsUvMobile: MobileAuthData?,
    val StringArgsUvIsNewUser: Boolean
) {
    /**
     * Builds a new Bundle on each call; email and mobile are written even when null so that
     * fromBundle's containsKey checks pass on the result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("@string/args_uv_auth_type", this.StringArgsUvAuthType)
        result.putString("@string/args_uv_email", this.StringArgsUvEmail)
        // The branch is picked from MobileAuthData's class, not from the value, so a null mobile
        // still goes through putParcelable or putSerializable; Parcelable wins if the class
        // implements both.
        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
            result.putParcelable("@string/args_uv_mobile", this.StringArgsUvMobile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
            result.putSerializable("@string/args_uv_mobile", this.StringArgsUvMobile as Serializable?)
        } else {
            throw UnsupportedOperationException(MobileAuthData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("@string/args_uv_is_new_user", this.StringArgsUvIsNewUser)
        return result
    }

    /**
     * Writes the same keys with the same null handling as toBundle, so fromSavedStateHandle can
     * read the result.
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
            throw UnsupportedOperationException(MobileAuthData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("@string/args_uv_is_new_user", this.StringArgsUvIsNewUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal a Parcelable
            // MobileAuthData from this module's classes.
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            // Checks run in field order: auth type, email, mobile, then the new-user flag. The
            // first missing key throws IllegalArgumentException, so a Bundle lacking both email
            // and mobile reports only email.
            if (!bundle.containsKey("@string/args_uv_auth_type")) {
                throw IllegalArgumentException("Required argument \"@string/args_uv_auth_type\" is missing and does not have an android:defaultValue")
            } else {
                val stringArgsUvAuthType = bundle.getString("@string/args_uv_auth_type")
                // A key that is present but holds null is rejected here, because the auth type
                // property is non-null; email and mobile accept null.
                if (stringArgsUvAuthType == null) {
                    throw IllegalArgumentException("Argument \"@string/args_uv_auth_type\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("@string/args_uv_email")) {
                    throw IllegalArgumentException("Required argument \"@string/args_uv_email\" is missing and does not have an android:defaultValue")
                } else {
                    val stringArgsUvEmail = bundle.getString("@string/args_uv_email")
                    if (!bundle.containsKey("@string/args_uv_mobile")) {
                        throw IllegalArgumentException("Required argument \"@string/args_uv_mobile\" is missing and does not have an android:defaultValue")
                    } else {
                        val stringArgsUvMobile: MobileAuthData?
                        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) || Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                            // bundle.get returns whatever was stored; the cast lets null through,
                            // but a value of another type throws ClassCastException.
                            stringArgsUvMobile = bundle.get("@string/args_uv_mobile") as MobileAuthData?
                        } else {
                            throw UnsupportedOperationException(MobileAuthData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        if (!bundle.containsKey("@string/args_uv_is_new_user")) {
                            throw IllegalArgumentException("Required argument \"@string/args_uv_is_new_user\" is missing and does not have an android:defaultValue")
                        } else {
                            // getBoolean never yields null, so the containsKey check above is what
                            // makes the flag mandatory.
                            val stringArgsUvIsNewUser = bundle.getBoolean("@string/args_uv_is_new_user")
                            return SignUpFragmentArgs(stringArgsUvAuthType, stringArgsUvEmail, stringArgsUvMobile, stringArgsUvIsNewUser)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
            // Uses the same check order and messages as fromBundle.
            if (!savedStateHandle.contains("@string/args_uv_auth_type")) {
                throw IllegalArgumentException("Required argument \"@string/args_uv_auth_type\" is missing and does not have an android:defaultValue")
            } else {
                val stringArgsUvAuthType = savedStateHandle.get<String?>("@string/args_uv_auth_type")
                if (stringArgsUvAuthType == null) {
                    throw IllegalArgumentException("Argument \"@string/args_uv_auth_type\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("@string/args_uv_email")) {
                    throw IllegalArgumentException("Required argument \"@string/args_uv_email\" is missing and does not have an android:defaultValue")
                } else {
                    val stringArgsUvEmail = savedStateHandle.get<String?>("@string/args_uv_email")
                    if (!savedStateHandle.contains("@string/args_uv_mobile")) {
                        throw IllegalArgumentException("Required argument \"@string/args_uv_mobile\" is missing and does not have an android:defaultValue")
                    } else {
                        val stringArgsUvMobile: MobileAuthData?
                        if (Parcelable::class.java.isAssignableFrom(MobileAuthData::class.java) || Serializable::class.java.isAssignableFrom(MobileAuthData::class.java)) {
                            stringArgsUvMobile = savedStateHandle.get<MobileAuthData?>("@string/args_uv_mobile")
                        } else {
                            throw UnsupportedOperationException(MobileAuthData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        if (!savedStateHandle.contains("@string/args_uv_is_new_user")) {
                            throw IllegalArgumentException("Required argument \"@string/args_uv_is_new_user\" is missing and does not have an android:defaultValue")
                        } else {
                            // Unlike Bundle.getBoolean, get on the handle can return null for a
                            // present key, so a stored null flag is rejected instead of silently
                            // becoming false.
                            val stringArgsUvIsNewUser = savedStateHandle.get<Boolean?>("@string/args_uv_is_new_user") ?: throw IllegalArgumentException("Argument \"@string/args_uv_is_new_user\" of type boolean does not support null values")
                            return SignUpFragmentArgs(stringArgsUvAuthType, stringArgsUvEmail, stringArgsUvMobile, stringArgsUvIsNewUser)
                        }
                    }
                }
            }
        }
    }
}
