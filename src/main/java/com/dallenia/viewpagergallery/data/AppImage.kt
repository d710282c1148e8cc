/*
 * Holds one gallery image's source and thumbnail strings, its optional type fields and thumbnail
 * size, and two mutable view dimensions that default to 0. Moshi reads and writes it by JSON name,
 * and it can also be written into an Android Parcel. createFromParcel must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AppImage(
    var viewImageWidth: Int = 0,
    var viewImageHeight: Int = 0,
    @Json(name = "image") val image: String,
    @Json(name = "thumbnail") val thumbnail: String,
    @Json(name = "type") val type: String?,
    @Json(name = "type_id") val typeId: String?,
    @Json(name = "thumb_width") val thumbWidth: Int?,
    @Json(name = "thumb_height") val thumbHeight: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewImageWidth)
        parcel.writeInt(viewImageHeight)
        parcel.writeString(image)
        parcel.writeString(thumbnail)
        parcel.writeString(type)
        parcel.writeString(typeId)
        // Each nullable Int is written as a presence flag, 0 for null or 1 followed by the value,
        // so a null width takes one int and a set width takes two.
        if (thumbWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbWidth)
        }
        if (thumbHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(thumbHeight)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppImage> {
        override fun createFromParcel(parcel: Parcel): AppImage {
            return AppImage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppImage?> = arrayOfNulls(size)
    }
}
