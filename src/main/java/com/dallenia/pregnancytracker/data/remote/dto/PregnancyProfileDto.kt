/*
 * Describes a pregnancy profile as JSON from the remote API; Moshi generates its adapter, and
 * nickname, week and day default to null when absent.
 */
package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PregnancyProfileDto(
        @Json(name = "nickname") val nickname: String? = null,
        @Json(name = "avatar") val avatar: AvatarDto?,
        @Json(name = "due_date") val dueDate: String?,
        @Json(name = "week") val pregnancyWeek: Int? = null,
        @Json(name = "day") val pregnancyDay: Int? = null)
