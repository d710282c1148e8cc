package com.dallenia.trackerx.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Healing-mode snippet of one day. Field order and defaults are the ones
 * HealingSnippetCardResponseJsonAdapter builds it with.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HealingSnippetCardResponse(
    @Json(name = "snippets") var snippets: String? = null,
    @Json(name = "days") var days: Int? = null,
    @Json(name = "week") var week: Int? = null,
    @Json(name = "visible_age1") var visibleAge1: String? = null,
    @Json(name = "visible_age2") var visibleAge2: String? = null
)
