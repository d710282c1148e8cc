package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SectionCardData : BaseCardData<String>(), Parcelable {

    // The card has no state of its own; only a marker int is parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read exactly this one int to keep the parcel position aligned.
        // Inherited fields such as title are not written, so an unparcelled card holds only the
        // defaults of a new instance.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SectionCardData> {
        override fun createFromParcel(parcel: Parcel): SectionCardData {
            parcel.readInt()
            return SectionCardData()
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
