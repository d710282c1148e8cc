/*
 * Holds one guidance entry: a required name plus an optional reason and image URL that default to
 * null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GuidanceItemDto(
  @Json(name = "name")
  val name: String,
  @Json(name = "reason")
  val reason: String? = null,
  @Json(name = "image_url")
  val imageUrl: String? = null
)
