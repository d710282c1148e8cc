/*
 * Holds a display card's title, subtitle, image, text colour, background colour and target, all
 * optional strings that default to null. Moshi maps them to snake_case JSON keys, and Parcel
 * writes and reads them in one fixed order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShareExperienceResponse(
    @Json(name = "title") var title: String? = null,
    @Json(name = "sub_title") var subTitle: String? = null,
    @Json(name = "image") var image: String? = null,
    @Json(name = "text_color") var textColor: String? = null,
    @Json(name = "bg_color") var bgColor: String? = null,
    @Json(name = "target") var target: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareExperienceResponse> {
        override fun createFromParcel(parcel: Parcel): ShareExperienceResponse {
            // The six reads must match the order in writeToParcel. Every field is a string, so a
            // mismatch would silently swap values instead of failing.
            return ShareExperienceResponse(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShareExperienceResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(image)
        parcel.writeString(textColor)
        parcel.writeString(bgColor)
        parcel.writeString(target)
    }
}
