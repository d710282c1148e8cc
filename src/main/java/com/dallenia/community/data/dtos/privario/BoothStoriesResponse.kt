/*
 * Holds the list of booth feed entries read from the JSON key "feed".
 */
package com.dallenia.community.data.dtos.privario

import androidx.annotation.Keep
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BoothStoriesResponse(@Json(name = "feed") val booths: List<PrivaRioFeed>? = null)
