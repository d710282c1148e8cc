/*
 * Declares the review list payload: a review count defaulting to 0 and nullable lists of reviews
 * and sorting options, with a Moshi-generated adapter.
 */
package com.dallenia.products.v2.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductReviewEntityV2(
    @Json(name = "review_count") val reviewCount: Int = 0,
    @Json(name = "reviews") val listReviews: List<ProductDetailsEntityV2.TapProductReviews.Reviews>?,
    @Json(name = "reviews_sorting") val listReviewSortTypes: List<SortingOption>?
)
