package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import app.reflect.e_2
import app.reflect.g_2

/**
 * All fields default to null, so a missing key and a JSON null give the same result.
 */
@g_2(generateAdapter = true)
@Keep
data class TopicBannerDto(
    @e_2(name = "active") val active: Boolean? = null,
    @e_2(name = "image_url") val imageUrl: String? = null,
    @e_2(name = "deeplink") val deeplink: String? = null,
    @e_2(name = "sort_order") val sortOrder: Int? = null,
)
