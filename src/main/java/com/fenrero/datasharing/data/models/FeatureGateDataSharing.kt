/*
 * Holds the text and icon strings of a feature-gate prompt, mapped from JSON keys by Moshi and
 * moved between Android components as a Parcelable. Every field is a nullable string that defaults
 * to null.
 */
package com.fenrero.datasharing.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FeatureGateDataSharing(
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

    /**
     * Writes the seven strings in declaration order, with no names or flags. Parcel.writeString
     * accepts null, so absent values need no marker, and createFromParcel must read them back in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(secondaryIcon)
        parcel.writeString(positiveActionText)
        parcel.writeString(negativeActionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureGateDataSharing> {
        /**
         * Each readString returns the next string in write order, or null where a null was
         * written. Arguments are evaluated left to right, so the values land by position from icon
         * through negativeActionText. A new field must go in at the same position in both methods.
         */
        override fun createFromParcel(parcel: Parcel): FeatureGateDataSharing {
            return FeatureGateDataSharing(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FeatureGateDataSharing?> {
            return arrayOfNulls(size)
        }
    }
}
