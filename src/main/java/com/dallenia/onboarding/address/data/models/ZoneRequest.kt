/*
 * ZoneRequest is a Moshi-serialisable pair of a zone level and an integer value.
 */
package com.dallenia.onboarding.address.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ZoneRequest(
    @Json(name = "level") val level: Int,
    @Json(name = "value") val value: Int
)
