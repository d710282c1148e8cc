package com.dallenia.products.v2.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The review's like and dislike state after a like or dislike call. Either half may be absent.
 * Read by Moshi's reflective Kotlin adapter.
 */
@Keep
data class ReviewLikeDisLikeEntity(
    @Json(name = "likes")
    val likes: ProductDetailsEntityV2.ProductReviewLike? = null,
    @Json(name = "dislikes")
    val dislikes: ProductDetailsEntityV2.ProductReviewDisLike? = null
)
