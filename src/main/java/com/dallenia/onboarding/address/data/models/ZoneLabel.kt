/*
 * ZoneLabel is a Moshi-readable record that pairs a country code and a zone level with a label and
 * a local label.
 */
package com.dallenia.onboarding.address.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZoneLabel(
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "label") val label: String,
    @Json(name = "label_local") val labelLocal: String,
    @Json(name = "level") val level: Int
) {
    /**
     * These use the same numbers as ZoneItem's level constants.
     */
    companion object {
        const val LEVEL_PROVINCE = 1
        const val LEVEL_CITY = 2
        const val LEVEL_DISTRICT = 3
        const val LEVEL_SUBDISTRICT = 4
    }
}
