package com.dallenia.food.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One food category of the food guide, as the categories call returns it.
 */
@Keep
data class FoodCategory(
    @Json(name = "id") var id: Int?,
    @Json(name = "name") var name: String?,
    @Json(name = "key") var key: String?,
    @Json(name = "share_url") var shareUrl: String?,
    @Json(name = "image") var image: String?
)
