/*
 * Describes one recommended article as eleven nullable fields that Moshi fills from JSON keys such
 * as web_url and read_time, and carries it between Android components as a Parcelable.
 * writeToParcel emits the nine leading strings, then the read time, then isRead, all in
 * constructor order. CREATOR.createFromParcel reads these values back in that same order and
 * passes them straight to the constructor.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class RecommendedArticle(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "category")
    var category: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "description")
    var desc: String? = null,

    @Json(name = "thumbnail")
    var thumbnail: String? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "web_url")
    var webUrl: String? = null,

    @Json(name = "share_url")
    var shareUrl: String? = null,

    @Json(name = "excerpt")
    var excerpt: String? = null,

    @Json(name = "read_time")
    var readTime: Int? = 0,

    @Json(name = "is_read")
    var isRead: String? = null

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(category)
            writeString(image)
            writeString(desc)
            writeString(thumbnail)
            writeString(title)
            writeString(webUrl)
            writeString(shareUrl)
            writeString(excerpt)
            // A presence flag precedes the read time.
            val time = readTime
            if (time == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For a read time of 5 the parcel gets the ints 1 then 5. For null only a 0 is
                // written, so a null read time survives the round trip instead of turning into the
                // default 0.
                writeInt(time)
            }
            writeString(isRead)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<RecommendedArticle> {
        override fun createFromParcel(source: Parcel): RecommendedArticle {
            // Kotlin evaluates arguments from left to right, so each read lines up with its write.
            // The flag read chooses between null and reading the following int as the read time.
            return RecommendedArticle(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                if (source.readInt() == 0) null else source.readInt(), source.readString()
            )
        }

        override fun newArray(size: Int): Array<RecommendedArticle?> {
            return arrayOfNulls(size)
        }
    }
}
