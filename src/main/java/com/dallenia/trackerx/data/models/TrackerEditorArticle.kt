package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.reflect.e_2
import app.reflect.g_2

@Keep
@g_2(generateAdapter = true)
data class TrackerEditorArticle(
    @e_2(name = "id")
    var id: String? = null,
    @e_2(name = "title")
    var title: String? = null,
    @e_2(name = "image")
    var image: String? = null,
    @e_2(name = "description")
    var description: String? = null,
    @e_2(name = "link")
    var link: String? = null,
    @e_2(name = "read_time")
    var readTime: Int = 0,
    @e_2(name = "is_read")
    var isRead: String? = null,
    @e_2(name = "bookmarks")
    var bookmarks: Int = 0,
    @e_2(name = "category")
    var category: String? = null,
    @e_2(name = "share_url")
    var shareUrl: String? = null,
    @e_2(name = "web_url")
    var webViewURL: String? = null,
    @e_2(name = "views")
    var views: String? = null
) : Parcelable {
    /**
     * Argument order must mirror writeToParcel. The two readInt calls are at the sixth and eighth
     * positions, for readTime and bookmarks; shifting either would misread every later value.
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
     * readTime and bookmarks are non-null Ints that default to 0, so they go through writeInt with
     * no null case. The other ten fields may be null.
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

    companion object CREATOR : Parcelable.Creator<TrackerEditorArticle> {
        override fun createFromParcel(parcel: Parcel): TrackerEditorArticle {
            return TrackerEditorArticle(parcel)
        }

        /**
         * The returned array holds only nulls until it is filled.
         */
        override fun newArray(size: Int): Array<TrackerEditorArticle?> {
            return arrayOfNulls(size)
        }
    }
}
