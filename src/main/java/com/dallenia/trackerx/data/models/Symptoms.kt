package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a symptom
 * @property iconImage The icon image for the symptom
 * @property label The display label for the symptom
 * @property descripton The description of the symptom
 */
@Keep
@JsonClass(generateAdapter = true)
data class Symptoms(
    @Json(name = "icon_image") val iconImage: String? = "",
    @Json(name = "label") val label: String? = "",
    @Json(name = "descripton") val descripton: String? = ""
): Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconImage)
        parcel.writeString(label)
        parcel.writeString(descripton)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find the creator as a static field when it unparcels this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<Symptoms> {
        override fun createFromParcel(parcel: Parcel): Symptoms {
            // A string written as null reads back as null here, not as the "" default.
            return Symptoms(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Symptoms?> {
            return arrayOfNulls(size)
        }
    }
}
