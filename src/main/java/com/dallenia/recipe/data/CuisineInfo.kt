/*
 * Holds one cuisine's display data (image strings, label, key and a count kept as a string), read
 * from JSON through Moshi and passed between Android components as a Parcelable. writeToParcel and
 * CuisineInfoCreator must keep the same five-field order.
 */
package com.dallenia.recipe.data

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CuisineInfo(
    @Json(name = "thumb_image")
    var thumbImage: String? = "",
    @Json(name = "label")
    var label: String? = "",
    @Json(name = "key")
    var key: String? = "",
    @Json(name = "cover_image")
    var coverImage: String? = "",
    @Json(name = "total_count")
    var totalCount: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in a fixed order that createFromParcel reads back in the same
     * sequence, so reordering either side would shift every value into the wrong property. Null
     * properties come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(thumbImage)
        out.writeString(label)
        out.writeString(key)
        out.writeString(coverImage)
        out.writeString(totalCount)

    }

    companion object {
        @JvmField
        val CREATOR: Creator<CuisineInfo> = CuisineInfoCreator()
    }

    class CuisineInfoCreator : Creator<CuisineInfo> {
        override fun createFromParcel(parcel: Parcel): CuisineInfo {
            return CuisineInfo(
                thumbImage = parcel.readString(),
                label = parcel.readString(),
                key = parcel.readString(),
                coverImage = parcel.readString(),
                totalCount = parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<CuisineInfo?> {
            return arrayOfNulls(size)
        }
    }


}
