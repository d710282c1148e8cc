/*
 * Carries one sign-up form URL. It is read from the JSON key vip_signup_form and passed between
 * Android components as a Parcelable that holds that single string.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FormUrls(
    @Json(name = "vip_signup_form")
    val vipSignUpForm: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vipSignUpForm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormUrls> {
        override fun createFromParcel(parcel: Parcel): FormUrls {
            // The non-null assertion relies on writeToParcel having written the non-null property;
            // a null string in the parcel throws here.
            return FormUrls(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FormUrls?> {
            return arrayOfNulls(size)
        }
    }
}
