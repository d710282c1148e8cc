/*
 * Holds one topic banner as read from JSON, with every field nullable and defaulting to null when
 * its key is absent.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TopicBannerDto(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "deeplink") val deeplink: String? = null,
    @Json(name = "sort_order") val sortOrder: Int? = null,
)
