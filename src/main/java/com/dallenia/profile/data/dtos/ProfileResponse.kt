/*
 * Wraps an optional ParentTownUser profile that is read from JSON through Moshi and carried
 * between Android components as a Parcelable.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProfileResponse(
    @Json(name = "profile") var profile: ParentTownUser? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 records whether a profile follows, so createFromParcel knows whether to
        // read the nested user or return null.
        profile?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        /**
         * Reads the presence flag before any nested fields, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            return ProfileResponse(
                if (parcel.readInt() == 0) null else ParentTownUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }

}
