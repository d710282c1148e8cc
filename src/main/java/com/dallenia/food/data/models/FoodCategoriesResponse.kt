/*
 * Moshi model of a categories response; @Keep keeps the class through code shrinking, and the
 * generated adapter reads the list.
 */
package com.dallenia.food.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FoodCategoriesResponse(
    @Json(name = "categories")
    var categories: List<FoodCategory>,
)
