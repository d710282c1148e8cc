package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class SkillsCardData : BaseCardData<List<DevelopmentSkillsCardItemData>>(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int keeps the parcel entry non-empty. createFromParcel must consume it to stay
        // aligned.
        parcel.writeInt(1) // No fields to write; a marker value is written instead.
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillsCardData> {
        override fun createFromParcel(parcel: Parcel): SkillsCardData {
            // The value is discarded, but the read advances past the marker. The result is always
            // a fresh SkillsCardData.
            parcel.readInt()
            return SkillsCardData()
        }

        override fun newArray(size: Int): Array<SkillsCardData?> {
            return arrayOfNulls(size)
        }
    }

}
