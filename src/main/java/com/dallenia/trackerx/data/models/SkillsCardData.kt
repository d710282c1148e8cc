package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class SkillsCardData : BaseCardData<List<DevelopmentSkillsCardItemData>>(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read the base card's fields back to stay aligned.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillsCardData> {
        override fun createFromParcel(parcel: Parcel): SkillsCardData {
            // The fields are read back into a fresh SkillsCardData.
            return SkillsCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<SkillsCardData?> {
            return arrayOfNulls(size)
        }
    }

}
