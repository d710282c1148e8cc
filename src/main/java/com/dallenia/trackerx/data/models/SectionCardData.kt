package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SectionCardData : BaseCardData<String>(), Parcelable {

    // The card has no state of its own; only the base card's fields are parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read exactly these fields back to keep the parcel position aligned.
        super.writeToParcel(dest, flags)
    }

    class ParcelCreator : Parcelable.Creator<SectionCardData> {
        override fun createFromParcel(parcel: Parcel): SectionCardData {
            return SectionCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<SectionCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionCardData> = ParcelCreator()
    }
}
