/*
 * Combines an optional pregnancy profile with a list of born children, which is empty when the
 * baby key is absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BabyProfileDto(
    @Json(name = "pregnancy") val pregnancy: PregnancyProfileDto?,
    @Json(name = "baby") val baby: List<BornChildDto> = emptyList()
)
