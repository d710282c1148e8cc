/*
 * Wraps the list of topic banners; the list is null when the key is missing.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TopicBannerResponse(
    @Json(name = "banners") val banners: List<TopicBannerDto>? = null,
)
