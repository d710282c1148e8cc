/*
 * Holds the result of a mobile number check, adding an is_match flag to the count, validity and
 * verification values, and carries it between Android components through a Parcel. The Parcel
 * layout is four flag-and-value int pairs followed by two strings, and createFromParcel must read
 * them back in that same order.
 */
package com.dallenia.userverification.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)

data class CheckMobileResponse(
    @Json(name = "count")
    var count: Int? = null,
    @Json(name = "is_valid")
    var isValid: Int? = null,
    @Json(name = "is_verified")
    var isVerified: Int? = null,
    @Json(name = "is_match")
    var isMatch: Int? = null,
    @Json(name = "tm_status_code")
    var tmStatusCode: String? = null,
    @Json(name = "tm_status_message")
    var tmStatusMessage: String? = null
) : Parcelable {
    /**
     * Returns 0 because nothing but ints and strings is written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a presence flag followed by its value
    override fun writeToParcel(out: Parcel, flags: Int) {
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
        if (isMatch == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(isMatch!!)
        }
        // Strings carry their own null marker through writeString, so they need no flag.
        out.writeString(tmStatusCode)
        out.writeString(tmStatusMessage)
    }

    companion object CREATOR : Parcelable.Creator<CheckMobileResponse> {
        override fun createFromParcel(parcel: Parcel): CheckMobileResponse {
            // Arguments are evaluated left to right, so each flag is read before its value. A zero
            // flag skips the value read, which matches writeToParcel writing no value for null.
            return CheckMobileResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls sized for the Creator to fill.
         */
        override fun newArray(size: Int): Array<CheckMobileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
