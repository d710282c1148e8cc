/*
 * Request body carrying a single required done flag, read and written by
 * ChecklistToggleRequestJsonAdapter.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class ChecklistToggleRequest(
    @Json(name = "done") val done: Boolean,
)
