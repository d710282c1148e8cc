/*
 * Holds one optional string read from the JSON key "Warna", Parcelable for passing between Android
 * components.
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
data class Variation(
    @Json(name = "Warna")
    var warna: String? = null) :
    Parcelable
