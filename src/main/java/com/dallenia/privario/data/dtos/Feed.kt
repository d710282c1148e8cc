/*
 * Wraps one nullable Booth that FeedJsonAdapter maps under the JSON key "booth".
 */
package com.dallenia.privario.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Feed(@Json(name = "booth") var booth:Booth? = null)
