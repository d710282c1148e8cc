/*
 * A generic response wrapper: success is required, while the trace ID, message and payload are
 * nullable and default to null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ApiEnvelope<T>(
    @Json(name = "success") val success: Boolean,
    @Json(name = "trace_id") val traceId: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "data") val data: T? = null
)
