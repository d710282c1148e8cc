/*
 * Holds the two numbers read from length_cm and weight_g; both are required and neither has a
 * default.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MeasurementsDto(
    @Json(name = "length_cm") val lengthCm: Double,
    @Json(name = "weight_g") val weightG: Double,
)
