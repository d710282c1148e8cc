/*
 * Wraps the dashboard payload found under the dash key; the property is null when the key is
 * absent, and the object is Parcelable.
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
data class DashBoardResponse(
    @Json(name = "dash")
    val userDashBoardResponse: UserDashBoardResponse? = null,
) : Parcelable
