/*
 * Carries the next screen name returned after VIP terms are accepted and makes it parcelable. Its
 * one nullable string is written and read with no presence flag, because Parcel strings may be
 * null.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipAcceptTermsResponse(
    @Json(name = "nextScreen")
    val nextScreen: String? = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipAcceptTermsResponse> {
        override fun createFromParcel(parcel: Parcel): VipAcceptTermsResponse {
            // Passing the read value positionally keeps a null as null instead of turning it into
            // the empty-string default.
            return VipAcceptTermsResponse(parcel.readString())
        }

        override fun newArray(size: Int): Array<VipAcceptTermsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
