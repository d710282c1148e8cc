/*
 * Holds a link preview (its link data and a type string), which can be read from JSON and passed
 * between Android components as a Parcelable. Both properties are nullable and default to null.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ParentTownPreviewUrl(

        @Json(name = "link_data")
        var previewLinkData: PreviewLinkData? = null,

        @Json(name = "type")
        var type: String? = null

)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A leading int of 0 or 1 records whether previewLinkData is present, followed by its own
     * fields and then type. createFromParcel must read in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (previewLinkData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            previewLinkData?.writeToParcel(dest, flags)
        }
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ParentTownPreviewUrl> {
        /**
         * The Kotlin arguments are evaluated left to right, so the presence flag and link data are
         * read before the type string, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ParentTownPreviewUrl {
            return ParentTownPreviewUrl(
                    if (parcel.readInt() == 0) null else PreviewLinkData.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParentTownPreviewUrl?> {
            return arrayOfNulls(size)
        }
    }

}
