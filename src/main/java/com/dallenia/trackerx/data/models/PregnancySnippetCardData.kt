package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PregnancySnippetCardData() : BaseCardData<PregnancySnippetCardResponse>(),
    Parcelable {

    /**
     * One int is written, and createFromParcel ignores it and returns a fresh instance, so no
     * state is parcelled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PregnancySnippetCardData> {
            override fun createFromParcel(parcel: Parcel): PregnancySnippetCardData {
                parcel.readInt()
                return PregnancySnippetCardData()
            }

            override fun newArray(size: Int): Array<PregnancySnippetCardData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
