/*
 * Pairs a section name with its list of SectionData entries, parsed from JSON by a generated Moshi
 * adapter, and either may be null.
 */
package com.velvovan.rewards.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SectionPointHistory(
    @Json(name = "section") var section: String? = null,
    @Json(name = "data") var data: List<SectionData>? = null
)
