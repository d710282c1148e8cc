/*
 * Holds one group of similar questions read by Moshi: its type and label, a total count that
 * defaults to zero, and the list of questions.
 */
package com.dallenia.community.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SimilarQuestionResponse(
    @Json(name = "type")
    var type: String? = null,

    @Json(name = "label")
    var label: String? = null,

    @Json(name = "total_count")
    var totalCount: Int = 0,

    @Json(name = "data")
    var similarQuestionData: List<SimilarQuestion>? = null,
)
