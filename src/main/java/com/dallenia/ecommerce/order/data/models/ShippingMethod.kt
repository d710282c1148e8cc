/*
 * Holds one shipping option read from JSON and lets it be passed between Android components as a
 * Parcel. writeToParcel and ShippingMethodCreator must handle the same five values in the same
 * order.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShippingMethod (
    @Json(name = "id")
    var id: String? = null,

    @Json(name = "price")
    var price: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "currency")
    var currency: String? = null,

    @Json(name = "isSelected")
    var isSelected: Boolean = false

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(id)
        writeString(price)
        writeString(name)
        writeString(currency)
        // The flag travels as 1 or 0, and any non-zero int is read back as true.
        writeInt((if (isSelected == true) 1 else 0))
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethod> = ShippingMethodCreator()
    }
    class ShippingMethodCreator : Parcelable.Creator<ShippingMethod> {
        override fun createFromParcel(parcel: Parcel): ShippingMethod {
            // The arguments must stay in the write order: id, price, name, currency, then the
            // flag.
            return ShippingMethod(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0 )
            )
        }

        override fun newArray(size: kotlin.Int): kotlin.Array<ShippingMethod?> {
            return arrayOfNulls(size)
        }
    }
}
