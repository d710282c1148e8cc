/*
 * Carries checklist progress as three required integers, done, total and percent, all read
 * directly from JSON.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ChecklistProgressDto(
  @Json(name = "done")
  public val done: Int,
  @Json(name = "total")
  public val total: Int,
  @Json(name = "percent")
  public val percent: Int
)
