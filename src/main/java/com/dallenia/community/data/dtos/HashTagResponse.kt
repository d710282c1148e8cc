/*
 * Holds the hashtag list from the JSON key hashtags; null when the key is absent.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class HashTagResponse(
    @Json(name = "hashtags")
    var hashTags: List<HashTag>? = null,
)
