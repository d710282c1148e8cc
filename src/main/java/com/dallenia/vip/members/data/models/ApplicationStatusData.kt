/*
 * Carries an application status with its label and color strings. Moshi fills it from JSON, and it
 * travels between Android components as a Parcelable. All five fields are nullable and have no
 * defaults, so any JSON key may be absent or null. writeToParcel and createFromParcel must keep
 * the same field order, because parcel strings are read back by position alone.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ApplicationStatusData(
    @Json(name = "status") var status: String?,
    @Json(name = "label") var label: String?,
    @Json(name = "color") var color: String?,
    @Json(name = "status_hex_first_color") var status_hex_first_color: String?,
    @Json(name = "status_hex_second_color") var status_hex_second_color: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(label)
        parcel.writeString(color)
        parcel.writeString(status_hex_first_color)
        parcel.writeString(status_hex_second_color)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApplicationStatusData> {
        override fun createFromParcel(parcel: Parcel): ApplicationStatusData {
            return ApplicationStatusData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ApplicationStatusData?> {
            return arrayOfNulls(size)
        }
    }
}
