/*
 * Wraps the shipping methods listed under the JSON key "response" and makes them Parcelable. The
 * list is written as a null flag, a size and then each element inline, and
 * ShippingMethodResponseCreator reads the same sequence back.
 */
package com.dallenia.ecommerce.order.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShippingMethodResponse(
    @Json(name = "response")
    var shippingMethodList: List<ShippingMethod>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A 0 flag keeps null apart from an empty list, which is written as flag 1 followed by
        // size 0.
        if (shippingMethodList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(shippingMethodList!!.size)
            shippingMethodList!!.forEach {
                // Elements are written inline without a type header, so reading must call
                // ShippingMethod.CREATOR directly, in the same order.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingMethodResponse> = ShippingMethodResponseCreator()
    }

    class ShippingMethodResponseCreator : Parcelable.Creator<ShippingMethodResponse> {
        override fun createFromParcel(parcel: Parcel): ShippingMethodResponse {
            var shippings: ArrayList<ShippingMethod>? = null
            val checkNull: Int = parcel.readInt()
            if (checkNull != 0) {
                val size = parcel.readInt()
                // For example, flag 1 and size 2 read two records of four strings and an int each,
                // giving a two-element list.
                shippings = ArrayList<ShippingMethod>(size)
                (0 until size).forEach {
                    shippings.add(ShippingMethod.CREATOR.createFromParcel(parcel))
                }
            }

            return ShippingMethodResponse(shippings)
        }

        override fun newArray(size: Int): Array<ShippingMethodResponse?> {
            return arrayOfNulls(size)
        }
    }
}
