/*
 * Describes an editor article with ten nullable strings and two Int counts. Moshi fills it from
 * JSON using the @Json names, and Android components pass it around as a Parcelable. Absent JSON
 * keys fall back to null or 0. writeToParcel and the Parcel constructor share one field order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrackerEditorArticle(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "link")
    var link: String? = null,
    @Json(name = "read_time")
    var readTime: Int = 0,
    @Json(name = "is_read")
    var isRead: String? = null,
    @Json(name = "bookmarks")
    var bookmarks: Int = 0,
    @Json(name = "category")
    var category: String? = null,
    @Json(name = "share_url")
    var shareUrl: String? = null,
    @Json(name = "web_url")
    var webViewURL: String? = null,
    @Json(name = "views")
    var views: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The sixth and eighth values are the readTime
     * and bookmarks ints, and any shift would misread the rest of the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Changing this order, or adding a field here, needs the same change in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeInt(readTime)
        parcel.writeString(isRead)
        parcel.writeInt(bookmarks)
        parcel.writeString(category)
        parcel.writeString(shareUrl)
        parcel.writeString(webViewURL)
        parcel.writeString(views)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the CREATOR name; newArray returns an array whose slots
     * start as null.
     */
    companion object CREATOR : Parcelable.Creator<TrackerEditorArticle> {
        override fun createFromParcel(parcel: Parcel): TrackerEditorArticle {
            return TrackerEditorArticle(parcel)
        }

        override fun newArray(size: Int): Array<TrackerEditorArticle?> {
            return arrayOfNulls(size)
        }
    }
}
