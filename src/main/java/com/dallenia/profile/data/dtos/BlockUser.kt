/*
 * Holds one block record read from JSON, with snake_case keys mapped to properties, and is
 * Parcelable so it can be passed between Android components.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class BlockUser(@Json(name = "id") val id: String?,
                     @Json(name = "user_id") val userId: String?,
                     @Json(name = "entity_type") val entityType: String?,
                     @Json(name = "entity_id") val entityId: Int?,
                     @Json(name = "status") val status: String?,
                     @Json(name = "anonymous_status") var anonymousStatus: Int? = 0,
                     @Json(name = "blocked_user_id") val blockedUserId: Int? = 0) : Parcelable
