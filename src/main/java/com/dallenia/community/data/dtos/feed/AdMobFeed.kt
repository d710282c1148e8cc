/*
 * Feed item holding an ad unit string, read by Moshi, whose Typed type() turns a null type into an
 * empty string.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.typed.Typed

@Keep
@JsonClass(generateAdapter = true)
data class AdMobFeed(
    @Json(name = "ad_unit") var adUnit: String? = null
) : Typed {
    var type: String? = null
        private set

    override fun type(): String = type ?: ""
}
