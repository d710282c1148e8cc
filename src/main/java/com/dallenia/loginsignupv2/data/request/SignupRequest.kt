/*
 * Holds the fields of a signup request for JSON, through a Moshi-generated adapter, and for
 * Parcelable passing. fullName maps to the JSON key full_name, and code and inviteCode default to
 * null.
 */
package com.dallenia.loginsignupv2.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class SignupRequest(
    val method: String,
    val email: String?,
    val phone: String?,
    @Json(name = "full_name") val fullName: String?,
    val password: String?,
    val code: String? = null,
    val inviteCode: String? = null
) : Parcelable
