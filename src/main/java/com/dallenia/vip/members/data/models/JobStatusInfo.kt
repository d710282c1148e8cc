/*
 * Holds a status label's text, optional note and image, and its color and background color
 * strings, mapped from JSON and passed as a Parcelable. Every property has a default, and note and
 * image are nullable.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class JobStatusInfo(
    @Json(name = "text")
    var text: String = "",
    @Json(name = "note")
    var note: String? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "color")
    var color: String = "",
    @Json(name = "bg_color")
    var bgColor: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(note)
        parcel.writeString(image)
        parcel.writeString(color)
        parcel.writeString(bgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobStatusInfo> {
        override fun createFromParcel(parcel: Parcel): JobStatusInfo {
            // The order matches writeToParcel. note and image may come back null, while the three
            // non-null strings are asserted with !! and throw if the parcel holds null there.
            return JobStatusInfo(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JobStatusInfo?> {
            return arrayOfNulls(size)
        }
    }
}
