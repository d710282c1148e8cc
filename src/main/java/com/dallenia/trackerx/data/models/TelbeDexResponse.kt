/*
 * Holds eight nullable string fields read from JSON, with the "image" key stored in iconImage, and
 * makes them Parcelable. As a plain class, not a data class, it has no generated equals, hashCode
 * or copy. writeToParcel writes every field as a string in declaration order. createFromParcel
 * passes the read values positionally to the constructor in the same order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class TelbeDexResponse(
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "image")
    var iconImage: String? = null,
    @Json(name = "label")
    var label: String? = null,
    @Json(name = "stats_placeholder_label")
    var statsPlaceholderLabel: String? = null,
    @Json(name = "button_label")
    var buttonLabel: String? = null,
    @Json(name = "average")
    var average: String? = null,
    @Json(name = "highest")
    var highest: String? = null,
    @Json(name = "lowest")
    var lowest: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // readString returns null where null was written, so null fields need no presence flag,
        // unlike the Int fields elsewhere.
        parcel.writeString(description)
        parcel.writeString(iconImage)
        parcel.writeString(label)
        parcel.writeString(statsPlaceholderLabel)
        parcel.writeString(buttonLabel)
        parcel.writeString(average)
        parcel.writeString(highest)
        parcel.writeString(lowest)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelbeDexResponse> {
        override fun createFromParcel(parcel: Parcel): TelbeDexResponse {
            // Every parameter is String?, so swapping two reads here would compile and silently
            // mix up values such as highest and lowest.
            return TelbeDexResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TelbeDexResponse?> {
            return arrayOfNulls(size)
        }
    }
}
