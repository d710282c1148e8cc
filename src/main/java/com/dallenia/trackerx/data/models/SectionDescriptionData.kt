package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SectionDescriptionData : BaseCardData<String>(), Parcelable {

    // The card has no state of its own; only the base card's fields are parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelCreator must read back exactly these fields so the parcel stays aligned.
        super.writeToParcel(dest, flags)
    }

    class ParcelCreator : Parcelable.Creator<SectionDescriptionData> {
        override fun createFromParcel(parcel: Parcel): SectionDescriptionData {
            return SectionDescriptionData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<SectionDescriptionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionDescriptionData> = ParcelCreator()
    }
}
