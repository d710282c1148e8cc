/*
 * Wraps a single email string, written to JSON under the key email, and parcelable through
 * Parcelize.
 */
package com.dallenia.loginsignupv2.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class CompleteEmailRequest(
    @Json(name = "email") val email: String
) : Parcelable
