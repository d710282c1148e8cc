/*
 * Holds an order's price breakdown as nullable strings. Moshi maps the fields to JSON keys, and
 * Android carries them between components as a Parcelable. Nothing here parses or checks the
 * amounts, so each value keeps whatever text form it had in the JSON.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PriceDetails(

        @Json(name="discount")
        var discount: String? = null,

        @Json(name="price_discount")
        var priceDiscount: String? = null,

        @Json(name="subtotal")
        var subtotal: String? = null,

        @Json(name="shipping_total")
        var shippingTotal: String? = null,

        @Json(name="total")
        var total: String? = null,

        @Json(name="gross_total")
        var grossTotal: String? = null
) : Parcelable {

    /**
     * Writes the six fields in constructor order, and createFromParcel reads them back by
     * position, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discount)
        parcel.writeString(priceDiscount)
        parcel.writeString(subtotal)
        parcel.writeString(shippingTotal)
        parcel.writeString(total)
        parcel.writeString(grossTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetails> {
        /**
         * Any mismatch with the order in writeToParcel shifts amounts into the wrong fields. For
         * example, subtotal would be read into priceDiscount.
         */
        override fun createFromParcel(parcel: Parcel): PriceDetails {
            return PriceDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
