/*
 * Holds a product's length, width, height and unit as nullable strings, which Moshi maps from
 * same-named JSON keys. The class can also travel in a Parcel. A parcel carries no field names, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Dimensions(
    @Json(name = "length")
    var length: String? = null,
    @Json(name = "width")
    var width: String? = null,
    @Json(name = "height")
    var height: String? = null,
    @Json(name = "unit")
    var unit: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(length)
        dest.writeString(width)
        dest.writeString(height)
        dest.writeString(unit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimensions> = object : Parcelable.Creator<Dimensions> {
            override fun createFromParcel(parcel: Parcel): Dimensions {
                // Reads length, width, height and unit in that order, the same order writeToParcel
                // wrote them.
                return Dimensions(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Dimensions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
