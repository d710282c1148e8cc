/*
 * Holds one week's articles and community questions; week is required, and either list defaults to
 * empty when its key is absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WeeklyReadsDto(
    @Json(name = "week") val week: Int,
    @Json(name = "articles") val articles: List<ArticleDto> = emptyList(),
    @Json(name = "questions") val questions: List<CommunityQuestionDto> = emptyList()
)
