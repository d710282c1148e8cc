package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parceling keeps the base card's fields, so a rebuilt instance has the same values.
 */
@Keep
class BabySnippetCardData : BaseCardData<BabySnippetCardResponse>(), Parcelable {
    companion object CREATOR : Parcelable.Creator<BabySnippetCardData> {
        override fun createFromParcel(parcel: Parcel): BabySnippetCardData {
            // Reads back the fields written below.
            return BabySnippetCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<BabySnippetCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

}
