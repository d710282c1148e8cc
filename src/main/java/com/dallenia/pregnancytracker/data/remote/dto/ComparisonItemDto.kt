/*
 * Holds one comparison item: a required week number plus an optional name and image URL that
 * default to null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ComparisonItemDto(
    @Json(name = "week")      val week: Int,
    @Json(name = "name")      val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null
)
