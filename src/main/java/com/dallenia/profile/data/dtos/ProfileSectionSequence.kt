/*
 * Holds a nullable section type string that Moshi deserializes and that is parceled as one string.
 * writeToParcel and createFromParcel each handle only that value, so they stay matched.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProfileSectionSequence(
    @Json(name = "type") var type: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type is written and read back as null.
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSectionSequence> {
        override fun createFromParcel(parcel: Parcel): ProfileSectionSequence {
            return ProfileSectionSequence(parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfileSectionSequence?> {
            return arrayOfNulls(size)
        }
    }
}
