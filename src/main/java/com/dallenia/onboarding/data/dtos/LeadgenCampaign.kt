/*
 * Holds an optional campaign url that a Moshi adapter reads from JSON and that passes between
 * Android components as a Parcelable. The parcel carries just that one string, createFromParcel
 * reads it back from the same position, and a null url round-trips as null.
 */
package com.dallenia.onboarding.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LeadgenCampaign(
    val url: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<LeadgenCampaign> {
        override fun createFromParcel(parcel: Parcel): LeadgenCampaign {
            return LeadgenCampaign(parcel.readString())
        }

        override fun newArray(size: Int): Array<LeadgenCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
