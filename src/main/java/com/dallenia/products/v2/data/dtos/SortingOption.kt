/*
 * Holds one sort choice: a label, a sort value and a nullable selected flag. Moshi reads it from
 * JSON, and Android passes it between components as a Parcelable. The private Parcel constructor
 * and writeToParcel must handle the same fields in the same order: label, value, then the flag.
 */
package com.dallenia.products.v2.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SortingOption(
    @Json(name = "label") var sortLabel: String?,
    @Json(name = "value") var sortType: String?,
    @Json(name = "selected") var isSortEnable: Boolean?
) : Parcelable {
    // A leading 0 marks a null isSortEnable; otherwise 1 is followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sortLabel)
        parcel.writeString(sortType)
        // The property is a var, so it is copied to a local first; the null check and the boolean
        // read below then see the same value.
        val enabled = isSortEnable
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortingOption> {
        override fun createFromParcel(parcel: Parcel): SortingOption {
            return SortingOption(parcel)
        }

        override fun newArray(size: Int): Array<SortingOption?> {
            return arrayOfNulls(size)
        }
    }
}
