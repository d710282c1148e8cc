/*
 * Holds one comparison entry: a category and label, a required current item, and optional previous
 * and next items, all mapped from JSON by Moshi.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ComparisonDto(
    @Json(name = "category")   val category: String,
    @Json(name = "label")      val label: String,
    @Json(name = "previous")   val previous: ComparisonItemDto?,
    @Json(name = "current")    val current: ComparisonItemDto,
    @Json(name = "next")       val next: ComparisonItemDto?
)
