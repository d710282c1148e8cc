/*
 * Describes monthly kick statistics for Moshi: five nullable string figures and a list of entry
 * records, with every property taking its default when its JSON key is absent.
 */
package com.dallenia.telbedex.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class KickStatsMonth (
    @Json(name = "average") val average: String? = "",
    @Json(name = "highest") val highest: String? = "",
    @Json(name = "lowest") val lowest: String? = "",
    @Json(name = "maxDate") val maxDate: String? = "",
    @Json(name = "minDate") val minDate: String? = "",
    @Json(name = "sessionDetails") val sessionDetails: List<CountedKick> = emptyList()
){
    /**
     * One entry in sessionDetails; colorCode defaults to "#00FFFFFF" and the other strings default
     * to "".
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class CountedKick (
        @Json(name = "colorCode") val colorCode : String? = "#00FFFFFF",
        @Json(name = "date") val date: String? = "",
        @Json(name = "kicks") val kicks: String? = "",
        @Json(name = "label") val label : String? = ""
    )
}
