package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BoothStoriesCardData : BaseCardData<BoothStoriesResponse>(), Parcelable {
    /**
     * Writes one placeholder int that createFromParcel reads and discards; the restored card
     * starts from the base defaults.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<BoothStoriesCardData> {
        override fun createFromParcel(parcel: Parcel): BoothStoriesCardData {
            parcel.readInt()
            return BoothStoriesCardData()
        }

        override fun newArray(size: Int): Array<BoothStoriesCardData?> {
            return arrayOfNulls(size)
        }
    }
}
