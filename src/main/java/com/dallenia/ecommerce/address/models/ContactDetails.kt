/*
 * Holds a customer's name, email, phone number with its country entry, and two verification flags.
 * It moves them through JSON using the annotated keys, and between Android components using
 * Parcel. Writing and reading the Parcel must keep the same field order, because each read
 * consumes the next value written. The nullable Boolean and CountryOption fields carry a presence
 * int before their payload.
 */
package com.dallenia.ecommerce.address.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ContactDetails(
    @Json(name = "fullname")
    var fullName: String? = null,
    @Json(name = "email")
    var email: String? = null,
    @Json(name = "is_email_verified")
    var emailVerified: Boolean? = null,
    @Json(name = "phone")
    var mobileNumber: String? = null,
    @Json(name = "selected_phone_country_code")
    var phoneCountryInfo: CountryOption? = null,
    @Json(name = "is_phone_verified")
    var mobileNumberVerified: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fullName)
        out.writeString(email)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        if (emailVerified != null) out.writeInt(1) else out.writeInt(0)
        // Example: emailVerified = false writes 1 then 0, while null writes only 0.
        // createFromParcel reads the second int only when the flag is nonzero.
        if (emailVerified != null) out.writeInt(if (emailVerified!!) 1 else 0)
        out.writeString(mobileNumber)
        if (phoneCountryInfo != null) out.writeInt(1) else out.writeInt(0)
        // The country entry is written inline rather than as a nested parcelable, so the reader
        // must call CountryOption.createFromParcel directly at this same position.
        phoneCountryInfo?.writeToParcel(out, flags)
        if (mobileNumberVerified != null) out.writeInt(1) else out.writeInt(0)
        if (mobileNumberVerified != null) out.writeInt(if (mobileNumberVerified!!) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ContactDetails> {
        override fun createFromParcel(parcel: Parcel): ContactDetails {
            return ContactDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { CountryOption.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<ContactDetails?> {
            return arrayOfNulls(size)
        }
    }
}
