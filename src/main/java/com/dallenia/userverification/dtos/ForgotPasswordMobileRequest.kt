/*
 * Carries a phone number for a forgot-password request, converted to JSON by its generated Moshi
 * adapter and passed between Android components as a Parcelable.
 */
package com.dallenia.userverification.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ForgotPasswordMobileRequest(@Json var phone: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phone)
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordMobileRequest> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordMobileRequest {
            // The !! throws if the parcel held a null string at this position, so phone is never
            // null after unparceling.
            return ForgotPasswordMobileRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ForgotPasswordMobileRequest?> {
            return arrayOfNulls(size)
        }
    }
}
