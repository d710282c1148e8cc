/*
 * Holds one tag decoded from the JSON keys tag_id and tag, plus a selection flag, and flattens it
 * into an Android Parcel as three fields in a fixed order that createFromParcel reads back by
 * position.
 */
package com.dallenia.app_share_rating.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Tags(
    @Json(name = "tag_id")
    val tagId: Int = -1,
    @Json(name = "tag")
    val tag:String?,
    var isSelected:Int = 0
) : Parcelable {

    /**
     * Field order here is the parcel format: createFromParcel reads int, string, int in the same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagId)
        parcel.writeString(tag)
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tags> {
        override fun createFromParcel(parcel: Parcel): Tags {
            return Tags(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tags?> {
            return arrayOfNulls(size)
        }
    }
}
