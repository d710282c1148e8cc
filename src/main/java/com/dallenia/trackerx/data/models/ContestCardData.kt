package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.contest.data.ContestModel

@JsonClass(generateAdapter = true)
@Keep
class ContestCardData : BaseCardData<ContestModel>() , Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that Android looks up.
     * createFromParcel reads back the fields that writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<ContestCardData> {
        override fun createFromParcel(parcel: Parcel): ContestCardData {
            return ContestCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<ContestCardData?> {
            return arrayOfNulls(size)
        }
    }
}
