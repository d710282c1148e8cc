/*
 * LoginResponse holds the reply to a login call. It is read from JSON through the Moshi
 * annotations on its fields, and it can be passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must use the same field layout: three strings, then a
 * presence flag followed by ProviderData, then a presence flag followed by a 1/0 boolean, then the
 * token info through writeParcelable, then a presence flag followed by the user.
 */
package com.dallenia.loginsignupv2.data.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dallenia.utils.http.refreshtoken.TokenInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoginResponse(
    @Json(name = "session_uid") val sessionUid: String?,
    val token: String?,
    @Json(name = "refresh_token") val refreshToken: String?,
    @Json(name = "provider_data") val providerData: ProviderData?,
    @Json(name = "is_user_created") val isUserCreated: Boolean?,
    @Json(name = "token_info") val tokenInfo: TokenInfo?,
    @Json(name = "user") val loginUserResponse: LoginUserResponse?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to either side must
     * be made on both sides.
     */
    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ProviderData.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readParcelable(LoginResponse::class.java.classLoader),
                parcel.readInt().let {
                    if (it == 0) null else LoginUserResponse.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionUid)
        parcel.writeString(token)
        parcel.writeString(refreshToken)
        // The flag tells the reader whether to call ProviderData.CREATOR; the nested object is
        // then written inline without its class name.
        parcel.writeInt(providerData.let { if (it == null) 0 else 1 })
        providerData?.writeToParcel(parcel, flags)
        parcel.writeInt(isUserCreated.let { if (it == null) 0 else 1 })
        isUserCreated?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeParcelable(tokenInfo, flags)
        parcel.writeInt(loginUserResponse.let { if (it == null) 0 else 1 })
        loginUserResponse?.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
}
