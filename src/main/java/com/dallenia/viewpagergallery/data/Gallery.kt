/*
 * Holds one gallery entry (week, image and optional content), read from JSON by Moshi and passed
 * as a Parcelable. Nullable fields go into the parcel behind a 0 or 1 presence flag. The nested
 * GalleryContent is written inline by its own writeToParcel and rebuilt by its CREATOR.
 */
package com.dallenia.viewpagergallery.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Gallery(

    @Json(name = "week")
    var week: Int? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "content")
    var content: GalleryContent? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone stands for a null week, and a 1 is followed by the value.
        if (week == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(week!!)
        }
        dest.writeString(image)
        // content is written inline after its flag rather than as a separate Parcelable. Its four
        // strings therefore must be read back by GalleryContent.CREATOR at this exact position.
        if (content == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            content!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Gallery> {
        override fun createFromParcel(source: Parcel): Gallery {
            // The arguments are read left to right in the same order as writeToParcel, with each
            // flag read before its optional value.
            return Gallery(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() != 0) {
                    GalleryContent.CREATOR.createFromParcel(source)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<Gallery?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
