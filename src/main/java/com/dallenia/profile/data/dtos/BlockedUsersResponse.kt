/*
 * Wraps the list of users under the users key; the list is null when the key is absent.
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
data class BlockedUsersResponse(
    @Json(name = "users") var userList: List<ParentTownUser>? = null,
) : Parcelable
