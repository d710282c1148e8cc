/*
 * Holds the id from a rating submission response, -1 when "rating_id" is missing.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeatureSubmitRatingResponseDto(
    @Json(name = "rating_id") val ratingId: Int = -1
)
