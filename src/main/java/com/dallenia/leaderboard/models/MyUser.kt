/*
 * Holds one user's leaderboard entry as read from JSON, each property tied by @Json to the key of
 * the same name. Every field except last_updated_at_message may be null, and @Keep stops shrinking
 * from removing the class.
 */
package com.dallenia.leaderboard.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MyUser(
    @Json(name = "designation_color_code") val designation_color_code: String?,
    @Json(name = "fullname") val fullname: String?,
    @Json(name = "id") val id: Int?,
    @Json(name = "image") val image: String?,
    @Json(name = "level_image") val level_image: String?,
    @Json(name = "next_step") val next_step: String?,
    @Json(name = "rank") val rank: String?,
    @Json(name = "total_points") val total_points: Int?,
    @Json(name = "last_updated") val last_updated : String?,
    @Json(name = "last_updated_at_message") val last_updated_at_message : String

)
