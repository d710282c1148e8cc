/*
 * Holds one group of search results read by Moshi: type and label default to empty strings, and
 * the JSON key data fills featureCard as an untyped list.
 */
package com.dallenia.community.data.dtos.search

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.FeedbackContent

@JsonClass(generateAdapter = true)
@Keep
data class SearchTypeResponse(
    @Json(name = "type") var type: String = "",
    @Json(name = "label") var label: String = "",
    @Json(name = "total_count") var totalCount: Int? = null,
    @Json(name = "data") var featureCard: ArrayList<Any>? = arrayListOf(),
    var feedbackContent: FeedbackContent? = null,
)
