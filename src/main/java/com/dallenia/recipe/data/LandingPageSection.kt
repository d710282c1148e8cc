/*
 * Holds one section of a landing page as a data class that Moshi reads and writes through a
 * generated adapter under the snake_case JSON names, and that Parcelize lets Android components
 * pass around.
 */
package com.dallenia.recipe.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class LandingPageSection(
    @Json(name = "section")
    var section: String? = "",
    @Json(name = "label")
    var label: String? = "",
    @Json(name = "see_all")
    var seeAll: Boolean = false,
    @Json(name = "design_type")
    var designType: String? = "",
    @Json(name = "share_message")
    var shareMessage: String? = "",
    @Json(name = "type")
    var type: String? = "",
    @Json(name = "data")
    var data: List<CuisineData>? = null,
    @Json(name = "key")
    var key: String? = ""
) : Parcelable
