/*
 * Holds a quantity value with its minimum purchase, maximum purchase and maximum quantity limits,
 * defaulting to 1, 1, 10 and 10, and makes it readable by Moshi and Parcelable. Parceling writes
 * each nullable field as a presence flag followed by its value, and CREATOR reads them back in the
 * same order.
 */
package com.dallenia.ecommerce.cart.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Quantity(
    @Json(name = "value") var value: Int? = 1,
    @Json(name = "min_purchase") var minPurchase: Int? = 1,
    @Json(name = "max_purchase") var maxPurchase: Int? = 10,
    @Json(name = "max_quantity") var maxQuantity: Int? = 10
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field becomes a flag int (0 for null, 1 for present) and, if present, its value; for
     * example, value=3 and minPurchase=null write 1, 3, 0, and so on. The field order must match
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value!!)
        }
        if (minPurchase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minPurchase!!)
        }
        if (maxPurchase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxPurchase!!)
        }

        if (maxQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxQuantity!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<Quantity> {
        override fun createFromParcel(parcel: Parcel): Quantity {
            // Reads the flag first, then reads the value only when the flag is non-zero, mirroring
            // writeToParcel; a null read here stays null instead of falling back to the default.
            val value = if (parcel.readInt() == 0) null else parcel.readInt()
            val minPurchase = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxPurchase = if (parcel.readInt() == 0) null else parcel.readInt()
            val maxQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
            return Quantity(value, minPurchase, maxPurchase, maxQuantity)
        }

        override fun newArray(size: Int): Array<Quantity?> {
            return arrayOfNulls(size)
        }
    }

}
