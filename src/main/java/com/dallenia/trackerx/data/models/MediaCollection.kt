/*
 * Holds a mutable record with an optional id, title and image read from the JSON keys of the same
 * names, and makes it Parcelable. writeToParcel writes id as a presence flag plus value, then
 * title and image. createFromParcel reads them back in that exact order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MediaCollection(
    @Json(name="id")
    var id: Int? = null,
    @Json(name="title")
    var title : String? = null,
    @Json(name="image")
    var image : String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying id to a local lets the null check smart-cast it to Int, which a mutable var
        // property does not allow.
        val id = this.id
        // Presence flag followed by the value when id is set
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaCollection> {
        override fun createFromParcel(parcel: Parcel): MediaCollection {
            // A flag of 0 yields a null id without reading a value int; any other flag reads the
            // next int as the id.
            return MediaCollection(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaCollection?> {
            return arrayOfNulls(size)
        }
    }
}
