/*
 * Describes one born child read from JSON; id is required, name and gender default to null, and
 * picture and dob have no defaults.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BornChildDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String? = null,
    @Json(name = "picture") val picture: String?,
    @Json(name = "dob") val dob: String?,
    @Json(name = "gender") val gender: String? = null
)
