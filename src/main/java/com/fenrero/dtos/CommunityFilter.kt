/*
 * Holds a single integer version, read from JSON under the key version and passed through Android
 * parcels as one int.
 */
package com.fenrero.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class CommunityFilter(
    @Json(name = "version")
    val version: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only version is written, so createFromParcel must read back exactly one int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(version)
    }

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field that a
     * Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<CommunityFilter> {
        override fun createFromParcel(parcel: Parcel): CommunityFilter {
            return CommunityFilter(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CommunityFilter?> {
            return arrayOfNulls(size)
        }
    }

}
