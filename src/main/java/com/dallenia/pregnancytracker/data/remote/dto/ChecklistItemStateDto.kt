/*
 * Pairs a task id with its done flag; both are required JSON fields with no defaults.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ChecklistItemStateDto(
  @Json(name = "task_id")
  public val taskId: String,
  @Json(name = "done")
  public val done: Boolean
)
