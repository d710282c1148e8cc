/*
 * Holds one hashtag label, mapped from the JSON key label and null when absent.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class HashTag(
    @Json(name = "label")
    var label: String? = null,
)
