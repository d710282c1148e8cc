/*
 * Holds seven nullable strings that Moshi fills from JSON keys matched exactly as written,
 * including postive_action_text, and that travel between Android components as a Parcelable. Each
 * field is written to the parcel and read back in one fixed order.
 */
package com.fenrero.datasharing.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Stops code shrinking from stripping or renaming the class, which the generated adapter's
 * reflective constructor lookup depends on.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StopDataSharing(
    @Json(name = "icon")
    var icon: String? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "primary_text")
    var primaryText: String? = null,

    @Json(name = "secondary_text")
    var secondaryText: String? = null,

    @Json(name = "secondary_icon")
    var secondaryIcon: String? = null,

    @Json(name = "postive_action_text")
    var positiveActionText: String? = null,

    @Json(name = "negative_action_text")
    var negativeActionText: String? = null,

    ) : Parcelable {

    /* Parcel */

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them; changing one order without
     * the other shifts every value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        out.writeString(primaryText)
        out.writeString(secondaryText)
        out.writeString(secondaryIcon)
        out.writeString(positiveActionText)
        out.writeString(negativeActionText)
    }

    /**
     * Android finds the creator through a static field named CREATOR, so the companion keeps that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<StopDataSharing> {
        override fun createFromParcel(parcel: Parcel): StopDataSharing {
            return StopDataSharing(
                icon = parcel.readString(),
                title = parcel.readString(),
                primaryText = parcel.readString(),
                secondaryText = parcel.readString(),
                secondaryIcon = parcel.readString(),
                positiveActionText = parcel.readString(),
                negativeActionText = parcel.readString(),
            )
        }

        /**
         * Returns an empty array of nulls that the platform fills with unparcelled items.
         */
        override fun newArray(size: Int): Array<StopDataSharing?> {
            return arrayOfNulls(size)
        }
    }
    /* End Parcel */

}
