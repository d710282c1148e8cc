package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A single tag attached to a [RatingBucketDto].
 */
@JsonClass(generateAdapter = true)
@Keep
data class TagDto(
    @Json(name = "tag_id") val tagId: Int = -1,
    @Json(name = "tag") val tag: String? = null,
)
