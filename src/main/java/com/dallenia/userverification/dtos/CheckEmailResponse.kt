/*
 * Holds the result of an email check (counts, validity and verification flags as nullable ints, a
 * status code, a status message and the email) and moves it between Android components through a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, since a Parcel carries no field names.
 */
package com.dallenia.userverification.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckEmailResponse(
    @Json(name = "email_count")
    var emailCount: Int? = null,
    @Json(name = "count")
    var count: Int? = null,
    @Json(name = "is_valid")
    var isValid: Int? = null,
    @Json(name = "is_verified")
    var isVerified: Int? = null,
    @Json(name = "tm_status_code")
    var tmStatusCode: String? = null,
    @Json(name = "tm_status_message")
    var tmStatusMessage: String? = null,
    var email: String? = null
) : Parcelable {
    /**
     * Returns 0 because only ints and strings are written, so no special contents such as file
     * descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag followed by its value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (emailCount == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(emailCount!!)
        }
        if (count == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(count!!)
        }
        if (isValid == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(isValid!!)
        }
        if (isVerified == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(isVerified!!)
        }
        // Strings go in without a flag because writeString and readString carry null themselves,
        // and these three must stay after the four Int slots in this order.
        out.writeString(tmStatusCode)
        out.writeString(tmStatusMessage)
        out.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<CheckEmailResponse> {
        override fun createFromParcel(parcel: Parcel): CheckEmailResponse {
            // Each argument reads the flag first and reads a value only when the flag is nonzero.
            // For emailCount null and count 3, the ints 0, 1, 3 yield null and then 3.
            return CheckEmailResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CheckEmailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
