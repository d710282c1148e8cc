/*
 * Holds a set of order amounts, each kept as an optional string. Moshi maps them to snake_case
 * JSON keys, and the class is Parcelable so it can travel in Android bundles.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so JSON missing any key still builds; amounts stay as text and
 * are not parsed as numbers.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class Totals(
    @Json(name = "subtotal")
    var subtotal: String? = null,
    @Json(name = "subtotal_tax")
    var subtotalTax: String? = null,
    @Json(name = "fee_total")
    var feeTotal: String? = null,
    @Json(name = "fee_tax")
    var feeTax: String? = null,
    @Json(name = "discount_total")
    var discountTotal: String? = null,
    @Json(name = "discount_tax")
    var discountTax: String? = null,
    @Json(name = "shipping_total")
    var shippingTotal: String? = null,
    @Json(name = "shipping_tax")
    var shippingTax: String? = null,
    @Json(name = "total")
    var total: String? = null,
    @Json(name = "total_tax")
    var totalTax: String? = null
) : Parcelable
