/*
 * Holds a call-to-action label and background color that CtaDetailsJsonAdapter reads from JSON and
 * that Android can pass between components as a Parcelable.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CtaDetails(
        @Json(name = "ctaLabel") var ctaLabel: String? = "",
        @Json(name = "ctaBgColor") var ctaBgColor: String? = "",
) : Parcelable {

    /**
     * The write order must match createFromParcel, which reads ctaLabel and then ctaBgColor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ctaLabel)
        parcel.writeString(ctaBgColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CtaDetails> {
        override fun createFromParcel(parcel: Parcel): CtaDetails {
            return CtaDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CtaDetails?> {
            return arrayOfNulls(size)
        }
    }
}
