package com.dallenia.community.data.dtos.privario

import androidx.annotation.Keep
import com.dallenia.community.data.dtos.feed.PrivaRioFeed
import app.reflect.Json
import app.reflect.JsonClass

/**
 * A missing "feed" key leaves booths null through its default.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BoothStoriesResponse(@Json(name = "feed") val booths: List<PrivaRioFeed>? = null)
