package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * JourneyDto represents the data of one pregnancy week received from the remote API.
 */
@Keep
@JsonClass(generateAdapter = true)
data class JourneyDto(
  @Json(name = "week")
  val week: Int,
  @Json(name = "state")
  val state: String,
  @Json(name = "milestone")
  val milestone: MilestoneInfoDto,
  @Json(name = "pregnancy_symptoms")
  val pregnancySymptoms: List<String> = emptyList(),
  @Json(name = "baby_development")
  val babyDevelopment: List<String> = emptyList(),
  @Json(name = "pregnancy_care")
  val pregnancyCare: List<String> = emptyList()
)
