/*
 * Author data for Moshi, with a required Long id and optional name and avatar strings that default
 * to null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AuthorDto(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String? = null,
    @Json(name = "avatar") val avatar: String? = null
)
