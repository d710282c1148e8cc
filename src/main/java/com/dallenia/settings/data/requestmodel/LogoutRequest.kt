/*
 * Carries the refresh token sent when logging out, serialized to JSON under the key refresh_token,
 * and passes through a Parcel as that single string.
 */
package com.dallenia.settings.data.requestmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LogoutRequest(
    @Json(name = "refresh_token") val refreshToken: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogoutRequest> {
        override fun createFromParcel(parcel: Parcel): LogoutRequest {
            // The non-null assertion holds for parcels written by writeToParcel, which writes the
            // non-null refreshToken.
            return LogoutRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LogoutRequest?> {
            return arrayOfNulls(size)
        }
    }
}
