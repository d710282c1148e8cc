/*
 * Holds one recommended article, read from JSON through property names mapped to snake_case keys,
 * and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, with readTime sent as a presence flag
 * followed by its value.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TrackerRecommendedArticle(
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
    @Json(name = "is_read")
    var isRead: String? = null,
    @Json(name = "read_time")
    var readTime: Int? = null,
    @Json(name = "bookmarks")
    var bookmarks: String? = null,
    @Json(name = "category")
    var category: String? = null,
    @Json(name = "share_url")
    var shareUrl: String? = null,
    @Json(name = "web_url")
    var webView: String? = null,
    @Json(name = "views")
    var views: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TrackerRecommendedArticle> {
        override fun createFromParcel(parcel: Parcel): TrackerRecommendedArticle {
            // The arguments are positional, so each read must line up with the constructor order
            // from id through views, which is the same order writeToParcel writes them in.
            return TrackerRecommendedArticle(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a null read time, otherwise the value follows
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackerRecommendedArticle?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(description)
        parcel.writeString(link)
        parcel.writeString(isRead)
        // Copying the mutable property into a local lets the null check smart-cast it, and the
        // property is read only once for both the check and the write.
        val readTime = readTime
        if (readTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readTime)
        }
        parcel.writeString(bookmarks)
        parcel.writeString(category)
        parcel.writeString(shareUrl)
        parcel.writeString(webView)
        parcel.writeString(views)
    }
}
