/*
 * Holds a mutable, nullable blocked-user count that defaults to 0. Moshi maps it from
 * "blocked_users_count", and it passes through a Parcel as a presence flag followed by the value.
 */
package com.dallenia.utils.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ExtraData(
    @Json(name = "blocked_users_count")
    var blockedUsersCount: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable count is preceded by a presence flag.
        val blockedUsersCount = blockedUsersCount
        if (blockedUsersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blockedUsersCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraData> {
        override fun createFromParcel(parcel: Parcel): ExtraData {
            // Reads the flag first and reads the count only when the flag is nonzero.
            return ExtraData(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<ExtraData?> {
            return arrayOfNulls(size)
        }
    }

}
