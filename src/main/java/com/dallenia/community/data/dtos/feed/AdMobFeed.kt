package com.dallenia.community.data.dtos.feed

import androidx.annotation.Keep
import app.reflect.Json
import app.reflect.JsonClass
import app.model.typed.Typed

@Keep
@JsonClass(generateAdapter = true)
data class AdMobFeed(
    @Json(name = "ad_unit") var adUnit: String? = null
) : Typed {
    var type: String? = null
        private set

    /**
     * A null type reads as an empty string, so callers never get null.
     */
    override fun type(): String = type ?: ""
}
