/*
 * Holds a country code and a phone number, written to JSON under the keys country_code and phone,
 * and parcelable through Parcelize.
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
data class CompletePhoneNumberRequest(
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "phone") val phone: String
) : Parcelable
