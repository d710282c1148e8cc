/*
 * Holds the progress block of a status response; @Json maps each snake_case key to a property, and
 * only daysToGo and dueDate may be null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ProgressDto(
    @Json(name = "week") val week: Int,
    @Json(name = "day") val day: Int,
    @Json(name = "trimester") val trimester: String,
    @Json(name = "days_to_go") val daysToGo: Int?,
    @Json(name = "percent") val percent: Int,
    @Json(name = "total_weeks") val totalWeeks: Int,
    @Json(name = "due_date") val dueDate: String?
)
