package com.dallenia.contest.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of a contest that can no longer be opened: a message for the user and where the
 * server sends them instead. Absent keys stay null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class RedirectResponse(
    @Json(name = "redirect_url") val redirectUrl: String? = null,
    @Json(name = "message") val message: String? = null
)
