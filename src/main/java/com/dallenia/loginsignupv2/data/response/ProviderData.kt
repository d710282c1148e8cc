/*
 * Holds a provider's email, phone and verification strings, readable from JSON through a
 * Moshi-generated adapter and passed between Android components as a Parcelable that writes and
 * reads the three strings in one fixed order.
 */
package com.dallenia.loginsignupv2.data.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProviderData(
    val email: String,
    val phone: String,
    val verification: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(verification)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProviderData> {
        override fun createFromParcel(parcel: Parcel): ProviderData {
            // Reads the strings in the order writeToParcel wrote them; a null string fails the !!
            // check with a NullPointerException.
            return ProviderData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProviderData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProviderData> = Creator()
    }

}
