package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import app.reflect.e_2
import app.reflect.g_2

/**
 * A missing banners key and a JSON null both leave banners null.
 */
@g_2(generateAdapter = true)
@Keep
data class TopicBannerResponse(
    @e_2(name = "banners") val banners: List<TopicBannerDto>? = null,
)
