/*
 * Holds an optional title and explanation; either one may be absent or null, and an absent one
 * defaults to null.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MilestoneInfoDto(@Json(name = "title") val title: String? = null,
                            @Json(name = "explanation") val explanation: String? = null)
