/*
 * Holds the decoded "ratings" array as a list of RatingBucketDto, empty when the key is absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeatureRatingTagsDto(
    @Json(name = "ratings") val ratings: List<RatingBucketDto> = emptyList()
)
