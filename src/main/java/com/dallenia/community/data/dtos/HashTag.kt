package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import app.reflect.Json
import app.reflect.JsonClass

/**
 * All fields default to null, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
@Keep
public data class HashTag(
    @Json(name = "label")
    var label: String? = null,
)
