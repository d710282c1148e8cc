package com.dallenia.products.v2.data.dtos

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Answer of the reward call for buying a product: whether the user is still under the reward
 * quota. Read by Moshi's reflective Kotlin adapter.
 */
@Keep
data class ProductsRewardsEntityV2(
    @Json(name = "is_under_user_quota")
    val isUnderUserQuota: Boolean = false
)
