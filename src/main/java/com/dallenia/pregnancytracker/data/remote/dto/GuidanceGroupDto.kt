/*
 * Holds lists of recommended and avoided guidance items plus an optional disclaimer; absent lists
 * decode as empty and an absent disclaimer as null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GuidanceGroupDto(
    @Json(name = "recommended") val recommended: List<GuidanceItemDto> = emptyList(),
    @Json(name = "avoid") val avoid: List<GuidanceItemDto> = emptyList(),
    @Json(name = "disclaimer") val disclaimer: String? = null
)
