/*
 * Carries one community sub-filter (a title, a type and an integer default) that is decoded from
 * JSON by the Moshi-generated adapter and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must use the same sequence: title, type, a presence int, and then the
 * default value only when that flag is 1.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommunitySubFilter(
    @Json(name = "title")
    val title: String? = "",

    @Json(name = "type")
    val type: String? = "",

    @Json(name = "default")
    val default: Int? = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(type)
        // Presence flag, then the value when present
        if (default == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(default)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunitySubFilter> = object : Parcelable.Creator<CommunitySubFilter> {
            override fun createFromParcel(parcel: Parcel): CommunitySubFilter {
                // Values go to the constructor by position, so parcelled nulls stay null instead
                // of taking the empty-string or zero defaults.
                return CommunitySubFilter(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<CommunitySubFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
