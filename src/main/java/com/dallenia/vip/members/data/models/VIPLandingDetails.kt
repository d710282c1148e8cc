/*
 * Carries the landing screen's title, job-types label and description, read from JSON and passed
 * between Android components as a Parcelable. The three strings are written and read in the same
 * fixed order.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPLandingDetails(@Json(name = "title") var title: String = "",
                             @Json(name = "types_jobs_title") var jobTypesLabel: String = "",
                             @Json(name = "desc") var desc: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(jobTypesLabel)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIPLandingDetails> {
        override fun createFromParcel(parcel: Parcel): VIPLandingDetails {
            // The non-null assertions hold for parcels written by writeToParcel, which writes the
            // three non-null properties. A parcel that holds a null string at this point throws.
            return VIPLandingDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VIPLandingDetails?> {
            return arrayOfNulls(size)
        }
    }
}
