/*
 * Moshi-serialized error body holding an optional message, kept from code shrinking.
 */
package com.dallenia.pregnancytracker.data.repository

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ErrorEnvelope(
    @Json(name = "message") val message: String?,
)
