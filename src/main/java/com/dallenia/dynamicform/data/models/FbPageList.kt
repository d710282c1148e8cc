/*
 * Describes one page entry parsed from JSON. Keys missing from the JSON default to empty strings,
 * or to 0 for fanCount, while an explicit JSON null leaves a string field null.
 */
package com.dallenia.dynamicform.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FbPageList(
    @Json(name = "pageId")
    val pageId: String? = "",

    @Json(name = "pageName")
    val pageName: String? = "",

    @Json(name = "fanCount")
    val fanCount: Int = 0,

    @Json(name = "pageImage")
    val pageImage: String? = "",

    @Json(name = "pageAccessToken")
    val pageAccessToken: String? = "",

    @Json(name = "pageUrl")
    val pageUrl: String? = ""

)
