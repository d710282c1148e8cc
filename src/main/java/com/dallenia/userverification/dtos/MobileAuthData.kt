/*
 * Holds a mobile number with its country code and ISD code, passed between Android components as a
 * Parcelable.
 */
package com.dallenia.userverification.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MobileAuthData(val mobile: String, val countryCode: String, val isdCode: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MobileAuthData> {
        override fun createFromParcel(parcel: Parcel): MobileAuthData {
            // Reads the three strings in the order writeToParcel writes them, so reordering either
            // side swaps fields. A null string in the parcel fails the !! check.
            return MobileAuthData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MobileAuthData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobile)
        parcel.writeString(countryCode)
        parcel.writeString(isdCode)
    }
}
