/*
 * Holds one option as a key, a value and an optional image, plus a mutable isSelected flag; Moshi
 * reads it from JSON and it can be parcelled.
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
data class FormTypeValue(
    @Json(name = "key") val key: String? = null,
    @Json(name = "value") val value: String? = null,
    var isSelected: Boolean = false,
    @Json(name = "image") val image: String? = null,
) : Parcelable
