/*
 * Maps a JSON object's "target", "target_id" and "question_id" keys onto nullable fields through a
 * generated Moshi adapter, so absent keys stay null.
 */
package com.velvovan.rewards.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SectionMetaData(
    @Json(name = "target") var target: String? = null,
    @Json(name = "target_id") var targetId: Int? = null,
    @Json(name = "question_id") var questionId: String? = null
)
