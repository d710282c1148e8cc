/*
 * Holds a list of banners and a type string read from JSON; type() reports that string, or an
 * empty string when it is null.
 */
package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.BannerFeedResponse
import app.model.typed.Typed

@JsonClass(generateAdapter = true)
@Keep
class BannerFeed(
    @Json(name = "banners")
    var banners: List<BannerFeedResponse>? = null,
    @Json(name = "type") var type: String? = null,
) : Typed {
    override fun type(): String {
        return type.orEmpty()
    }
}
