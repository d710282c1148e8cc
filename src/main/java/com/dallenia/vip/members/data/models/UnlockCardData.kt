/*
 * Carries the data for an unlock card: icon, label and subtitle strings, a progress form field and
 * an optional list of onboarding cards, read from JSON by the Moshi names given and passed between
 * Android components as a Parcelable. writeToParcel and createFromParcel must walk the fields in
 * the same order, because the parcel holds no field names.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.dynamicform.data.models.FormFields

@Keep
@JsonClass(generateAdapter = true)
data class UnlockCardData(
    @Json(name = "jobs_icon")
    var jobsIcon: String? = "",
    @Json(name = "jobs_label")
    var jobsLabel: String? = "",
    @Json(name = "jobs_subtitle")
    var jobsSubtitle: String? = "",
    @Json(name = "progress")
    var progress: FormFields? = null,
    @Json(name = "onboarding_opportunities")
    val onboardingCardList: List<OnBoardingCard>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobsIcon)
        parcel.writeString(jobsLabel)
        parcel.writeString(jobsSubtitle)
        parcel.writeParcelable(progress, flags)
        // A flag int comes before the list so that null and empty stay distinct: null writes only
        // 0, while an empty list writes 1 then size 0 and reads back as an empty list.
        if (onboardingCardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onboardingCardList.size)
            onboardingCardList.forEach {
                // Each card is written inline with no type tag, so the reader must call
                // OnBoardingCard.CREATOR for exactly size entries.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UnlockCardData> {
        override fun createFromParcel(parcel: Parcel): UnlockCardData {
            val jobsIcon = parcel.readString()
            val jobsLabel = parcel.readString()
            val jobsSubtitle = parcel.readString()
            val progress = parcel.readParcelable<FormFields>(UnlockCardData::class.java.classLoader)
            // 0 marks a null list
            val listSize = parcel.readInt()
            val onBoardingCardList = if (listSize == 0) {
                null
            } else {
                val size = parcel.readInt()
                val onboardingList = ArrayList<OnBoardingCard>(size)
                repeat(size) {
                    onboardingList.add(OnBoardingCard.CREATOR.createFromParcel(parcel))
                }
                onboardingList
            }
            return UnlockCardData(jobsIcon, jobsLabel, jobsSubtitle, progress, onBoardingCardList)
        }

        override fun newArray(size: Int): Array<UnlockCardData?> {
            return arrayOfNulls(size)
        }

    }
}
