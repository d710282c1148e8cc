package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class RecommendedToolsCardData: BaseCardData<List<RecommendedTool>>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a single int; createFromParcel must read exactly one int back to keep the pair in
        // step.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RecommendedToolsCardData> {
        override fun createFromParcel(parcel: Parcel): RecommendedToolsCardData {
            parcel.readInt()
            return RecommendedToolsCardData()
        }

        override fun newArray(size: Int): Array<RecommendedToolsCardData?> {
            return arrayOfNulls(size)
        }
    }
}
