package com.dallenia.trackerx.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One symptom of a symptom list card; the key is sent as the target text when it is tapped.
 */
@Keep
data class Symptom(
    @Json(name = "key") val key: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "icon_image") val iconImage: String? = null
)
