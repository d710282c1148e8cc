/*
 * Carries a linked article's url, thumbnail, title and description. The JSON keys url, thumbnail,
 * title and description fill properties whose names differ from them. The class also travels
 * through a Parcel. As a data class, it compares, hashes and copies by these four values.
 */
package com.dallenia.community.data.dtos.article

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownArticle(
    @Json(name = "url")
    var articleUrl: String? = null,
    @Json(name = "thumbnail")
    var articleThumbnail: String? = null,
    @Json(name = "title")
    var articleTitle: String? = null,
    @Json(name = "description")
    var articleDescription: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. Both must change together, or
     * values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(articleUrl)
        parcel.writeString(articleThumbnail)
        parcel.writeString(articleTitle)
        parcel.writeString(articleDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentTownArticle> {
        override fun createFromParcel(parcel: Parcel): ParentTownArticle {
            return ParentTownArticle(parcel)
        }

        override fun newArray(size: Int): Array<ParentTownArticle?> {
            return arrayOfNulls(size)
        }
    }
}
