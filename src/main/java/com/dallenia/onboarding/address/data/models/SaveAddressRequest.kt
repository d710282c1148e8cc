package com.dallenia.onboarding.address.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the request body for saving address information.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SaveAddressRequest(
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "postal_code") val postalCode: String,
    @Json(name = "street") val street: String,
    @Json(name = "zone") val zone: List<ZoneRequest>
)
