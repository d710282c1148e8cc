/*
 * Holds one anonymous-posting setting: a required enabled flag and an optional message. Parcels it
 * as an int (1 for true, 0 for false) followed by the string, and createFromParcel must read them
 * back in that same order.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AnonymousPostConfiguration(
    @Json(name = "enabled") var enabled: Boolean,
    @Json(name = "message") var message: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnonymousPostConfiguration> {
        override fun createFromParcel(parcel: Parcel): AnonymousPostConfiguration {
            return AnonymousPostConfiguration(parcel.readInt() != 0, parcel.readString())
        }

        override fun newArray(size: Int): Array<AnonymousPostConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
