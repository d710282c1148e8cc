/*
 * Holds optional pop-up content (title, description, image and call-to-action text), read from
 * JSON by Moshi and passable between Android components as a Parcelable.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class PopUpData(
    @Json(name = "title")
    val title: String?,
    @Json(name = "desc")
    val desc: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "cta_text") val ctaText: String?,
) : Parcelable
