package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import app.reflect.e_2
import app.reflect.g_2

/**
 * title becomes "" only when the key is missing; a JSON null keeps null.
 */
@g_2(generateAdapter = true)
@Keep
data class TrendingPhrases(
    @e_2(name = "is_trending") val isTrending: Boolean = false,
    @e_2(name = "title") val title: String? = ""
)
