/*
 * Holds one leaderboard entry as read from JSON. Every text field may be null, including rank and
 * total_points, and isUserBlocked falls back to 0 when its key is absent. designationTextColorCode
 * is the only mutable property.
 */
package com.dallenia.leaderboard.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Leaderboard(
    @Json(name = "designation_color_code")
    val designationColorCode: String?,
    @Json(name = "designation_text_color_code")
    var designationTextColorCode: String?,
    @Json(name = "fullname")
    val fullname: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "level_image")
    val levelImage: String?,
    @Json(name = "rank")
    val rank: String?,
    @Json(name = "total_points")
    val totalPoints: String?,
    @Json(name = "is_user_blocked")
    val isUserBlocked: Int = 0
)
