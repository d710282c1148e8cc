/*
 * Wraps the list of articles found under the JSON key "article"; Moshi uses
 * ArticleListResponseJsonAdapter for it, and Android can parcel it.
 */
package com.dallenia.articles.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ArticleListResponse(
    @Json(name = "article")
    var articleList: List<Article>? = null

) : Parcelable
