/*
 * Groups a product's type, SKU, dimensions and weight for Moshi JSON parsing and for Parcel
 * transport. The nullable nested and Int fields go into the parcel behind an int flag, 0 for null
 * and 1 for present. The flag tells the reader whether a value follows.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Meta(
    @Json(name = "product_type")
    var productType: String? = null,
    @Json(name = "sku")
    var sku: String? = null,
    @Json(name = "dimensions")
    var dimensions: Dimensions? = null,
    @Json(name = "weight")
    var weight: Int? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productType)
        dest.writeString(sku)
        // Dimensions is written inline through its own writeToParcel, so createFromParcel reads it
        // back with Dimensions.CREATOR.
        if (dimensions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dimensions!!.writeToParcel(dest, flags)
        }
        if (weight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(weight!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Meta> = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                // Kotlin evaluates arguments left to right, so each flag is read just before the
                // value it guards, matching the write order.
                return Meta(
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else Dimensions.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
