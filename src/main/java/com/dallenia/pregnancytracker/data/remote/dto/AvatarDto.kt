/*
 * Holds one avatar entry read from JSON; id and image_url are required, and name defaults to null
 * when absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AvatarDto(
    @Json(name = "id") val id: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "name") val name: String? = null
)
