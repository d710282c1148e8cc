/*
 * Wraps an optional LeadgenCampaign read from the "leadgen_campaign" JSON key and makes it
 * Parcelable. writeToParcel and createFromParcel must stay in step: first an int flag, then the
 * campaign's own string only when the flag is 1.
 */
package com.dallenia.onboarding.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OnboardingChildrenResponse(
    @Json(name = "leadgen_campaign")
    val leadgenCampaign: LeadgenCampaign?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the campaign follows
        if (leadgenCampaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The campaign writes into the same parcel rather than as a separate Parcelable, so no
            // class name is stored and the reader calls LeadgenCampaign.createFromParcel directly.
            leadgenCampaign.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OnboardingChildrenResponse> {
        override fun createFromParcel(parcel: Parcel): OnboardingChildrenResponse {
            return OnboardingChildrenResponse(
                if (parcel.readInt() == 0) null else LeadgenCampaign.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<OnboardingChildrenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
