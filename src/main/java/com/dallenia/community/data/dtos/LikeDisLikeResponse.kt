/*
 * Response holding optional like and dislike payloads, read from JSON keys "likes" and "dislikes".
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LikeDisLikeResponse (
    @Json(name = "likes") val like: ParentTownLike? = null,
    @Json(name = "dislikes") val dislike: ParentTownDisLike? = null
)
