/*
 * Wraps any payload of type T found under the JSON key "response".
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeedbackHubEnvelope<T>(@Json(name = "response") val response: T)
