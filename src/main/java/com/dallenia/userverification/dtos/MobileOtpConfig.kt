/*
 * Holds the country list and the OTP-enabled countries value, read from JSON through the generated
 * Moshi adapter.
 */
package com.dallenia.userverification.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MobileOtpConfig(@Json(name = "countries") val countries: List<CountryCode>, @Json(name = "mobile_otp_enabled_countries") val otpEnableCountries: String)
