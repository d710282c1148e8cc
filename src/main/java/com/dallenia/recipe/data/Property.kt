package com.dallenia.recipe.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A missing key yields "", while a key sent as null yields null.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Property(
    @Json(name = "label")
    var label: String? = "",
    @Json(name = "icon")
    var icon: String? = "",
    @Json(name = "key")
    var key: String? = ""
):Parcelable
