/*
 * Holds a nullable redirect URL and type read from JSON; the object is mutable and can be passed
 * between Android components as a Parcelable.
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
data class InstagramConnectResponse(
    @Json(name = "redirectUrl")
    var redirectUrl: String? = null,
    @Json(name = "type")
    var type: String? = null
    ) : Parcelable
