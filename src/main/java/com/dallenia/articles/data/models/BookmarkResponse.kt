package com.dallenia.articles.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Body of article/bookmark/status. Like ArticleFollowResponse, every property is nullable with a
 * null default, so an empty JSON object still decodes.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class BookmarkResponse(
    @Json(name = "status")
    var status: Int? = null
) : Parcelable
