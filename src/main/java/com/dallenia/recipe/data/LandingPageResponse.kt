package com.dallenia.recipe.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the recipe landing page: the filters and the sections shown on the landing screen. Both
 * default to null, so a body without them still decodes.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LandingPageResponse(
    @Json(name = "filters")
    val filters: List<Filters>? = null,
    @Json(name = "landing")
    val landing: List<LandingPageSection>? = null
)
