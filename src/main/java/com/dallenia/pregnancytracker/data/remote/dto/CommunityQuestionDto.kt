/*
 * A community question as exchanged in JSON. The id, both counts and author are required, while
 * title, question and posted_date default to null when absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
public data class CommunityQuestionDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String? = null,
    @Json(name = "question") val question: String? = null,
    @Json(name = "like_count") val likeCount: Int,
    @Json(name = "reply_count") val replyCount: Int,
    @Json(name = "posted_date") val postedDate: String? = null,
    @Json(name = "author") val author: AuthorDto,
)
