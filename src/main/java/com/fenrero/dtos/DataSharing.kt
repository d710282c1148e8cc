/*
 * Holds a single integer isEnabled, read from JSON under is_enabled and passed through Android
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
class DataSharing(
    @Json(name = "is_enabled")
    val isEnabled: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only isEnabled is written, so createFromParcel must read back exactly one int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isEnabled)
    }

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field that a
     * Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<DataSharing> {
        override fun createFromParcel(parcel: Parcel): DataSharing {
            return DataSharing(parcel.readInt())
        }

        override fun newArray(size: Int): Array<DataSharing?> {
            return arrayOfNulls(size)
        }
    }

}
