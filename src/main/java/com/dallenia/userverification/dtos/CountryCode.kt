/*
 * Holds one country's dialling and display data as read from JSON. It also supplies a fixed
 * fallback country whose mobile numbers must be six to thirteen digits long.
 */
package com.dallenia.userverification.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CountryCode(
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "isd_code") val isdCode: String,
    @Json(name = "display_name") val displayName: @JvmSuppressWildcards Map<String, String>,
    @Json(name = "min_mobile_digit_count") val minDigits: Int,
    @Json(name = "max_mobile_digit_count") val maxDigits: Int,
    @Json(name = "flag_url") val flagUrl: String,
) {
    companion object {
        /**
         * Builds a new instance on each call, and its display-name map holds only an "en" entry.
         */
        fun defaultCountry(): CountryCode {
            return CountryCode(
                "id",
                "+62",
                mapOf("en" to "Indonesia"),
                6,
                13,
                "https://flagcdn.com/w320/id.png"
            )
        }
    }
}
