/*
 * Holds the text shown for a gallery entry as four nullable strings, read from JSON by Moshi and
 * passed as a Parcelable. The fields are written and read back in the same fixed order.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GalleryContent(

    @Json(name = "title")
    val title: String?="",

    @Json(name = "weight")
    val weight: String?="",

    @Json(name = "size")
    val size: String?="",

    @Json(name = "subtitle")
    var subtitle: String? = ""

) : Parcelable {

    /**
     * The order is title, weight, size, subtitle. Gallery embeds these four strings inline in its
     * own parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(weight)
        out.writeString(size)
        out.writeString(subtitle)
    }

    companion object CREATOR : Parcelable.Creator<GalleryContent> {
        override fun createFromParcel(source: Parcel): GalleryContent {
            // The empty-string defaults do not apply here. A null written to the parcel is read
            // back as null, and the strings are read positionally in write order.
            return GalleryContent(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<GalleryContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
