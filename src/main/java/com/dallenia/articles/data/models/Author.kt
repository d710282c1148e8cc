/*
 * Author profile record with four nullable strings and an optional Thumbnail, all defaulting to
 * null. Moshi maps them from JSON keys such as "display_name", and the Parcelable methods copy
 * them through a Parcel.
 */
package com.dallenia.articles.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "id") var id: String? = null,
    @Json(name = "display_name") var displayName: String? = null,
    @Json(name = "nice_name") var niceName: String? = null,
    @Json(name = "image") var image: String? = null,
    @Json(name = "thumbnail") var thumbnail: Thumbnail? = null
) : Parcelable {
    /**
     * The four strings go first in declaration order, then the thumbnail, so CREATOR must read
     * them in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeString(niceName)
        parcel.writeString(image)
        // Presence flag followed by the thumbnail itself
        val currentThumbnail = thumbnail
        if (currentThumbnail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentThumbnail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Author> {
        /**
         * The last argument reads the flag from writeToParcel and parses a Thumbnail only when it
         * is not 0; Kotlin evaluates arguments left to right, so this follows the four strings.
         */
        override fun createFromParcel(parcel: Parcel): Author {
            return Author(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Thumbnail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
