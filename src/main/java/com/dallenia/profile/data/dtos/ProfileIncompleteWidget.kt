/*
 * Holds one widget's type, title and image strings, read from JSON under the same key names and
 * passed between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the three strings in the same order, type then title then image, because Parcel fields
 * carry no names.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ProfileIncompleteWidget(
    @Json(name="type")
    val type: String?,
    @Json(name="title")
    val title: String?,
    @Json(name="image")
    val image: String?
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<ProfileIncompleteWidget> {
        override fun createFromParcel(parcel: Parcel): ProfileIncompleteWidget = ProfileIncompleteWidget(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProfileIncompleteWidget?> = arrayOfNulls(size)
    }
}
