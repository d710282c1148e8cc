/*
 * Carries a non-null title and image, each defaulting to an empty string. It maps to JSON through
 * its paired adapter and is passed as a Parcelable by writing and reading the two strings in the
 * same order, title first.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReDeemVipCredits(
    @Json(name = "title") var title: String = "",
    @Json(name = "image") var image: String = ""
) : Parcelable {
    /**
     * Both properties are non-null, so neither written string is ever null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReDeemVipCredits> {
        /**
         * The !! relies on writeToParcel never writing null; reading the two strings in the other
         * order would swap title and image.
         */
        override fun createFromParcel(parcel: Parcel): ReDeemVipCredits {
            return ReDeemVipCredits(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReDeemVipCredits?> {
            return arrayOfNulls(size)
        }
    }
}
