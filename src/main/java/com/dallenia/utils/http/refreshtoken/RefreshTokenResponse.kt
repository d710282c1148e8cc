/*
 * Carries the new access token and its TokenInfo returned by the refresh endpoint, mapped from the
 * JSON keys token and token_info. It is Parcelable by writing the token string followed by
 * TokenInfo's own fields inline.
 */
package com.dallenia.utils.http.refreshtoken

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RefreshTokenResponse(
    @Json(name = "token") val accessToken: String,
    @Json(name = "token_info")val tokenInfo: TokenInfo
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefreshTokenResponse> {
            override fun createFromParcel(parcel: Parcel): RefreshTokenResponse {
                return RefreshTokenResponse(parcel)
            }

            override fun newArray(size: Int): Array<RefreshTokenResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * TokenInfo is read straight from the same parcel with no marker, so this order must mirror
     * writeToParcel: the string first, then TokenInfo's fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        TokenInfo.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(accessToken)
            tokenInfo.writeToParcel(this, flags)
        }
    }
}
