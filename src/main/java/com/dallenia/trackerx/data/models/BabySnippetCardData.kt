package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parceling keeps none of this card's data, so a rebuilt instance has only default values.
 */
@Keep
class BabySnippetCardData : BaseCardData<BabySnippetCardResponse>(), Parcelable {
    companion object CREATOR : Parcelable.Creator<BabySnippetCardData> {
        override fun createFromParcel(parcel: Parcel): BabySnippetCardData {
            // Reads back the one marker int written below.
            parcel.readInt()
            return BabySnippetCardData()
        }

        override fun newArray(size: Int): Array<BabySnippetCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

}
