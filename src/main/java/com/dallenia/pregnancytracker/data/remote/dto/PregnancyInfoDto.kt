/*
 * Holds a nickname, an avatar and a baby message; nickname and babyMessage default to null, while
 * avatar is nullable but has no default.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PregnancyInfoDto(@Json(name = "nickname") val nickname: String? = null,
                            @Json(name = "avatar") val avatar: AvatarDto?,
                            @Json(name = "baby_message") val babyMessage: String? = null)
