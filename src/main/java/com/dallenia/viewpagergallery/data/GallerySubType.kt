/*
 * Holds one gallery sub-type entry, which Moshi fills from JSON and which travels between Android
 * components as a Parcelable. The parcel stores the three strings by position, in the order label,
 * selectedLabel, subType.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GallerySubType(
    @Json(name = "label") val label: String? = "",
    @Json(name = "selected_label") var selectedLabel: String = "",
    @Json(name = "sub_type") var subType: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(selectedLabel)
        parcel.writeString(subType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GallerySubType> {
        /**
         * Reads back in the same order writeToParcel wrote. The second value is asserted non-null
         * because writeToParcel always stores the non-null selectedLabel there.
         */
        override fun createFromParcel(parcel: Parcel): GallerySubType {
            return GallerySubType(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GallerySubType?> {
            return arrayOfNulls(size)
        }
    }

}
