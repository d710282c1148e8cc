/*
 * Carries one tool update entry that Moshi builds from JSON and Android passes between components
 * as a Parcelable. writeToParcel writes the three strings and then isNew, and createFromParcel
 * reads them back in exactly that order, so a field added to one must be added at the same
 * position in the other.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ToolUpdate(
    @Json(name = "type") val type: String? = null,
    @Json(name = "badge_title") val badgeTitle: String? = null,
    @Json(name = "image") val imageString: String? = null,
    @Json(name = "is_new") var isNew: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(badgeTitle)
        out.writeString(imageString)
        // A leading 0/1 flag marks whether isNew is present.
        val isNew = isNew
        if (isNew == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isNew)
        }
    }

    companion object CREATOR: Parcelable.Creator<ToolUpdate> {

        override fun createFromParcel(parcel: Parcel): ToolUpdate {
            return ToolUpdate(
                type = parcel.readString(),
                badgeTitle = parcel.readString(),
                imageString = parcel.readString(),
                isNew = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ToolUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
