/*
 * Describes one week's insight payload for Moshi, mapping snake_case keys such as baby_message and
 * size_insight onto Kotlin properties.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * babyMessage, sizeInsight and comparisons fall back to their defaults when absent from the JSON;
 * the other properties have no default and must be present.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WeeklyInsightDto(
    @Json(name = "week") val week: Int,
    @Json(name = "day") val day: Int,
    @Json(name = "trimester") val trimester: String,
    @Json(name = "baby_message") val babyMessage: String? = null,
    @Json(name = "measurements") val measurements: MeasurementsDto,
    @Json(name = "size_insight") val sizeInsight: String? = null,
    @Json(name = "comparisons") val comparisons: List<ComparisonDto> = emptyList(),
    @Json(name = "food") val food: GuidanceGroupDto,
    @Json(name = "activities") val activities: GuidanceGroupDto
)
