package com.dallenia.dynamicform.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wrapper around the list of Facebook pages returned in a response.
 *
 * @param fbPages list of [FbPageList] entries
 */
@JsonClass(generateAdapter = true)
@Keep
data class FbPageListResponse(
    @Json(name = "fbPages")
    val fbPages: List<FbPageList> = emptyList()
)
