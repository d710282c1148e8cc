/*
 * Carries a link preview's five optional strings, read from JSON through a Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class PreviewLinkData(

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "thumbnail")
    var thumbnail: String? = null,

    @Json(name = "url")
    var url: String? = null,

    @Json(name = "id")
    var id: String? = null,
): Parcelable {
    /**
     * Reads the strings back in the same positional order that writeToParcel writes them; changing
     * one order without the other shifts every field.
     */
    class PreviewLinkCreator: Parcelable.Creator<PreviewLinkData> {
        override fun createFromParcel(parcel: Parcel) = PreviewLinkData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<PreviewLinkData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewLinkData> = PreviewLinkCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbnail)
        parcel.writeString(url)
        parcel.writeString(id)
    }
}
