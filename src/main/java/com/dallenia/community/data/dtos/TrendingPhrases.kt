/*
 * Describes one trending phrase: isTrending defaults to false and title to an empty string when
 * absent.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TrendingPhrases(
    @Json(name = "is_trending") val isTrending: Boolean = false,
    @Json(name = "title") val title: String? = ""
)
