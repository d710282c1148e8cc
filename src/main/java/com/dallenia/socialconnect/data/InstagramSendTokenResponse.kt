/*
 * Carries the userId string read from a send-token reply; the field is required, and the object
 * can be passed as a Parcelable.
 */
package com.dallenia.socialconnect.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class InstagramSendTokenResponse(
    @Json(name = "userId")
    val userId: String
    ) : Parcelable
