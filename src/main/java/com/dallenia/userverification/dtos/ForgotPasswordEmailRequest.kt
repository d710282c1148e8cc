/*
 * Carries the email address for a forgot-password request. Moshi writes it under the key "email",
 * and it can be passed between Android components as a Parcelable.
 */
package com.dallenia.userverification.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ForgotPasswordEmailRequest(
    @Json var email: String
) : Parcelable {

    /**
     * Writes only the email, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents() = 0

    companion object  {
        @JvmField val CREATOR = object : Parcelable.Creator<ForgotPasswordEmailRequest> {
            // The !! throws if the parcel holds a null string here.
            override fun createFromParcel(parcel: Parcel) = ForgotPasswordEmailRequest(parcel.readString()!!)
            override fun newArray(size: Int): Array<ForgotPasswordEmailRequest?> = arrayOfNulls(size)
        }
    }
}
