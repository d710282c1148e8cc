/*
 * Describes one rating bucket; every property has a default (rating -1, no title, empty tags), so
 * any key may be absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RatingBucketDto(
        @Json(name = "rating") val rating: Int = -1,
        @Json(name = "title") val title: String? = null,
        @Json(name = "tags") val tags: List<TagDto> = emptyList())
