/*
 * Wraps a response whose only JSON field, "feed", decodes into a nullable list of Feed entries.
 */
package com.dallenia.privario.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PrivaRioResponse(
    @Json(name = "feed")
    var feed: List<Feed>? = null

)
