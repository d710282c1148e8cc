/*
 * Models a week's checklist in JSON, where week and progress must be given and items defaults to
 * an empty list.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WeeklyChecklistDto(
    @Json(name = "week") val week: Int,
    @Json(name = "progress") val progress: ChecklistProgressDto,
    @Json(name = "items") val items: List<ChecklistItemDto> = emptyList(),
)
