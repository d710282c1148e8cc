package com.dallenia.food.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One page of the foods of a category, or of a food search.
 */
@Keep
data class FoodItemsResponse(
    @Json(name = "foods")
    var foodList: List<Food>?
)
