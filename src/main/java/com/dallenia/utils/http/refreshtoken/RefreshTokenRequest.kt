/*
 * Holds the session uid and refresh token sent to the refresh endpoint. It maps them to the
 * snake_case JSON keys and makes them Parcelable by writing both strings in declaration order and
 * reading them back in that same order.
 */
package com.dallenia.utils.http.refreshtoken

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RefreshTokenRequest(
    @Json(name = "session_uid") val sessionUid: String,
    @Json(name = "refresh_token")val refreshToken: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefreshTokenRequest> {
            override fun createFromParcel(parcel: Parcel): RefreshTokenRequest {
                return RefreshTokenRequest(parcel)
            }

            override fun newArray(size: Int): Array<RefreshTokenRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both reads assert non-null: writeToParcel only ever writes non-null strings, so its parcels
     * round-trip, but a parcel holding a null in either slot throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sessionUid)
            writeString(refreshToken)
        }
    }
}
