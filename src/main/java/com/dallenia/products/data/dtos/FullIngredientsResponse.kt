/*
 * Holds a Moshi-parsed id and full ingredient list, both optional; a missing id defaults to an
 * empty string, not null.
 */
package com.dallenia.products.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.products.v2.data.dtos.ProductDetailsEntityV2

@JsonClass(generateAdapter = true)
@Keep
data class FullIngredientsResponse(
        @Json(name = "id")
        val id: String? = "",
        @Json(name = "full_ingredients")
        val fullIngredients: List<ProductDetailsEntityV2.KeyIngredients>? = null
)
