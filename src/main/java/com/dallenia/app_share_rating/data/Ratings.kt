/*
 * Models one rating level: its numeric value, an optional title and the tags offered for it. Each
 * field has a default, so missing JSON keys still build an object. writeToParcel and
 * createFromParcel must use the same field order: rating, title, tag count, then each Tags entry.
 */
package com.dallenia.app_share_rating.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Ratings(
    @Json(name = "rating") val rating: Int = -1,
    @Json(name = "title") val title: String? = null,
    @Json(name = "tags") val tags: List<Tags> = emptyList(),
): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rating)
        // writeString accepts null, so a missing title survives the parcel round trip as null.
        dest.writeString(title)
        // Size first, then each tag in order
        dest.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ratings> {
        override fun createFromParcel(parcel: Parcel): Ratings {
            val rating = parcel.readInt()
            val title = parcel.readString()
            // A count of 0 yields an empty tags list, which matches the constructor default.
            val size = parcel.readInt()
            val tags = ArrayList<Tags>(size)
            for (i in 0 until size) {
                tags.add(Tags.CREATOR.createFromParcel(parcel))
            }
            return Ratings(
                rating,
                title,
                tags
            )
        }

        override fun newArray(size: Int): Array<Ratings?> {
            return arrayOfNulls(size)
        }
    }
}
