/*
 * Holds a search result: a list of search-type entries, empty by default, and optional feedback
 * content.
 */
package com.dallenia.community.data.dtos.search

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.FeedbackContent

@JsonClass(generateAdapter = true)
@Keep
data class SearchModifiedResponse(
    var listSearchType: List<SearchTypeResponse> = arrayListOf(),
    var feedbackContent: FeedbackContent? = null
)
