/*
 * Describes one grid card with a title, an image string and a card size, mapped from the JSON keys
 * title, image and card_size; only the title has a default, and all three properties are mutable.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class JobGridInfo(
    @Json(name = "title")
    var gridTitle: String = "",
    @Json(name = "image")
    var gridImage: String,
    @Json(name = "card_size")
    var gridCardSize: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gridTitle)
        parcel.writeString(gridImage)
        parcel.writeInt(gridCardSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobGridInfo> {
        override fun createFromParcel(parcel: Parcel): JobGridInfo {
            // Reads values back in the order writeToParcel wrote them: title, image, then size.
            // Changing one order without the other shifts every field.
            return JobGridInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JobGridInfo?> {
            return arrayOfNulls(size)
        }
    }
}
