/*
 * Holds one order line as nullable strings, mapped to snake_case JSON keys by each @Json
 * annotation and flattened into an Android Parcel. writeToParcel writes the twelve fields in
 * declaration order, and CREATOR reads them back in that same order, so the two lists must change
 * together. @Keep retains the class when code shrinking runs.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Line Items
 */
@Keep
@JsonClass(generateAdapter = true)
data class LineItems(
    @Json(name = "id") var id: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "sku") var sku: String? = null,
    @Json(name = "product_id") var productId: String? = null,
    @Json(name = "variation_id") var variationId: String? = null,
    @Json(name = "quantity") var quantity: String? = null,
    @Json(name = "price") var price: String? = null,
    @Json(name = "subtotal") var subtotal: String? = null,
    @Json(name = "total") var total: String? = null,
    @Json(name = "community_product_id") var communityProductId: String? = null,
    @Json(name = "stock_status") var stockStatus: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItems> =
            object : Parcelable.Creator<LineItems> {
                // Reads the strings back by position. A reordered or missing read here would shift
                // every later value into the wrong property.
                override fun createFromParcel(inParcel: Parcel) = LineItems(
                    id = inParcel.readString(),
                    name = inParcel.readString(),
                    imageUrl = inParcel.readString(),
                    sku = inParcel.readString(),
                    productId = inParcel.readString(),
                    variationId = inParcel.readString(),
                    quantity = inParcel.readString(),
                    price = inParcel.readString(),
                    subtotal = inParcel.readString(),
                    total = inParcel.readString(),
                    communityProductId = inParcel.readString(),
                    stockStatus = inParcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<LineItems>(size)
            }
    }

    /**
     * for describe Content
     */
    override fun describeContents(): Int = 0

    /**
     * for write to parcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel stores no keys, so this order alone pairs each value with its property when
        // createFromParcel reads it. Null values are written in their place as well, which keeps
        // the positions aligned.
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageUrl)
        out.writeString(sku)
        out.writeString(productId)
        out.writeString(variationId)
        out.writeString(quantity)
        out.writeString(price)
        out.writeString(subtotal)
        out.writeString(total)
        out.writeString(communityProductId)
        out.writeString(stockStatus)
    }
}
