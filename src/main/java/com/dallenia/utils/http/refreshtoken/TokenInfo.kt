/*
 * Holds the access-token expiry string from token_info, which may be null or absent, and parcels
 * that single nullable string.
 */
package com.dallenia.utils.http.refreshtoken

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TokenInfo(
    @Json(name = "access_token_expires_at") val expiresAt: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TokenInfo> {
            override fun createFromParcel(parcel: Parcel): TokenInfo {
                return TokenInfo(parcel)
            }

            override fun newArray(size: Int): Array<TokenInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * readString returns null when null was written, so no non-null assertion is needed here, and
     * a null expiresAt survives the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(expiresAt)
        }
    }
}
