/*
 * Holds the categories, activities and filters lists that Moshi reads from JSON, and can be passed
 * between Android components as a Parcelable.
 */
package com.dallenia.activities.data.entities

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every list and each of its elements may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ActivityCategoriesEntity(
    @Json(name = "categories")val categoryEntities: List<CategoryEntity?>?,
    @Json(name = "activities")val activityEntity: List<ActivityEntity?>?,
    @Json(name = "filters")val filtersEntity: List<FiltersEntity?>?
) : Parcelable
