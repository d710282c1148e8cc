/*
 * Holds the cart settings read from JSON and passed between components as a Parcelable. A missing
 * key keeps its default: false, 0 or null.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class CartConfigResponse constructor(

    @Json(name = "store_enabled")
    var storeEnabled: Boolean? = false,

    @Json(name = "cart_item_count")
    var cartItemCount: Int = 0,

    @Json(name = "commerce_user_id")
    var commerceUserId: String? = null
) : Parcelable
