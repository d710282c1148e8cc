/*
 * Holds a fact's optional title and body, both defaulting to null when read from JSON.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FactDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "body")  val body: String? = null
)
