/*
 * Holds a parsed leaderboard reply: the leaderboards list and a MyUser value, both non-null.
 */
package com.dallenia.leaderboard.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LeaderBoardResponse(
    @Json(name = "leaderboards")
    val leaderboards: List<Leaderboard>,
    @Json(name = "my_user")
    val my_user: MyUser
)
