/*
 * Article data parsed by Moshi, in which only id is required and non-null; tag, title, read time,
 * image URL and web view default to null when absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ArticleDto(
    @Json(name = "id") val id: String,
    @Json(name = "tag") val tag: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "read_time") val readTime: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "web_view") val webView: String? = null
)
