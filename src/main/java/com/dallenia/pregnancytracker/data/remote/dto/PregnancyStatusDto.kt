/*
 * Combines progress, pregnancy info, journeys and facts from the remote API; progress and
 * pregnancy are non-null, while missing journeys or facts default to empty lists.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PregnancyStatusDto(
        @Json(name = "progress") val progress: ProgressDto,
        @Json(name = "pregnancy") val pregnancy: PregnancyInfoDto,
        @Json(name = "journeys") val journeys: List<JourneyDto> = emptyList(),
        @Json(name = "facts") val facts: List<FactDto> = emptyList()
)
