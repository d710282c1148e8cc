/*
 * Wraps the feed JSON array as a nullable list of PrivaRioFeed entries, which is null when the key
 * is absent.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PrivaRioFeedList(@Json(name = "feed") val feeds: List<PrivaRioFeed>? = null)
