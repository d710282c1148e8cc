package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class SectionDescriptionData : BaseCardData<String>(), Parcelable {

    // The card has no state of its own; only a marker int is parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // ParcelCreator must read back exactly this one int so the parcel stays aligned. Inherited
        // fields are not written, so an unparcelled instance carries only fresh defaults.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<SectionDescriptionData> {
        override fun createFromParcel(parcel: Parcel): SectionDescriptionData {
            parcel.readInt()
            return SectionDescriptionData()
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
