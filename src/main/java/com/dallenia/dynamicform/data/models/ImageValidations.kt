/*
 * Holds an optional minimum and maximum count, read from min_count and max_count. Both default to
 * null, and the class can be parcelled.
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
data class ImageValidations(
    @Json(name = "min_count") var minCount: Int? = null,
    @Json(name = "max_count") var maxCount: Int? = null
) : Parcelable
