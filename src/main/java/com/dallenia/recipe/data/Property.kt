/*
 * Holds a label, icon and key for a property. It is read from JSON through a generated Moshi
 * adapter and passed between Android components by a hand-written Parcelable implementation.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Property(
    @Json(name = "label")
    var label: String? = "",
    @Json(name = "icon")
    var icon: String? = "",
    @Json(name = "key")
    var key: String? = ""
):Parcelable {

    /**
     * Fields are written in the order label, icon, key, and createFromParcel reads them back in
     * the same order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(icon)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Property> {
        override fun createFromParcel(parcel: Parcel): Property {
            return Property(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }
}
