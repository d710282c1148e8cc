package com.dallenia.pregnancytracker.data.remote.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for creating or updating a pregnancy profile.
 */
@JsonClass(generateAdapter = true)
@Keep
data class UpsertPregnancyProfileRequest(
    @Json(name = "avatar_id") val avatarId: String,
    @Json(name = "due_date") val dueDate: String?,
    @Json(name = "nickname") val nickname: String,
)
