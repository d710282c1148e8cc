/*
 * Moshi-mapped tab entry; badge flag reads from is_badge_visible, defaulting to 0.
 */
package com.velvovan.app.ui.nav

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DynamicTabConfig(
    val name: String,
    @Json(name = "is_badge_visible") val isBadgeVisible: Int = 0,
)
