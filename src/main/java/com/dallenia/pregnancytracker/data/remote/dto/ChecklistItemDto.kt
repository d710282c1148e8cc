/*
 * Holds one checklist task as exchanged in JSON; text may be absent and defaults to null, while
 * task_id and done are required.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class ChecklistItemDto(
  @Json(name = "task_id")
  public val taskId: String,
  @Json(name = "text")
  public val text: String? = null,
  @Json(name = "done")
  public val done: Boolean
)
