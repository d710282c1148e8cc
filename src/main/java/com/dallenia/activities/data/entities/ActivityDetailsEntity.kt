/*
 * Wraps a single activity read from the JSON key activity; it may be null and can be parcelled.
 */
package com.dallenia.activities.data.entities

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityDetailsEntity(
    @Json(name = "activity")
    val activityEntity: ActivityEntity?
) : Parcelable
