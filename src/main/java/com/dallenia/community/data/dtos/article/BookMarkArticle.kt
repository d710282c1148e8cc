/*
 * Holds one bookmarked article's ten nullable string fields, which Moshi reads from JSON and
 * Android passes between components as a Parcelable. Writing to and reading from a Parcel both go
 * field by field in one fixed order, so the parcel constructor rebuilds an instance by position
 * alone. The same type field is also returned through the Typed interface.
 */
package com.dallenia.community.data.dtos.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.model.typed.Typed

@Keep
@JsonClass(generateAdapter = true)
class BookMarkArticle(

        @Json(name = "type")
        var type: String? = null,

        @Json(name = "target_id")
        var targetId: String? = null,

        @Json(name = "image")
        var image: String? = null,

        @Json(name = "message")
        var message: String? = null,

        @Json(name = "desc")
        var desc: String? = null,
        @Json(name = "url")
        var url: String? = null,
        @Json(name = "share_url")
        var shareUrl: String? = null,
        @Json(name = "nice_time")
        var niceTime: String? = null,

        @Json(name = "read_time")
        val read_time: String? = null,

        @Json(name = "thumbnail")
        val thumbnail: String? = null
) : Parcelable, Typed {
    override fun type(): String? {
        return type
    }

    /**
     * Reads ten strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a property means changing both places, or values shift silently into the wrong
     * properties.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

    override fun describeContents(): Int {

        // Zero, because only strings are written and the parcel carries no file descriptors.
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(targetId)
        parcel.writeString(image)
        parcel.writeString(message)
        parcel.writeString(desc)
        parcel.writeString(url)
        parcel.writeString(shareUrl)
        parcel.writeString(niceTime)
        parcel.writeString(read_time)
        parcel.writeString(thumbnail)
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a parcel.
     * newArray returns an all-null array that the caller then fills.
     */
    companion object CREATOR : Parcelable.Creator<BookMarkArticle> {
        override fun createFromParcel(parcel: Parcel): BookMarkArticle {
            return BookMarkArticle(parcel)
        }

        override fun newArray(size: Int): Array<BookMarkArticle?> {
            return arrayOfNulls(size)
        }
    }
}
