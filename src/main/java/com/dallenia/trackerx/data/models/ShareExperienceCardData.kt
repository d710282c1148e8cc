package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ShareExperienceCardData : BaseCardData<ShareExperienceResponse>(), Parcelable {

    // The card has no state of its own; only a marker int is parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel has to consume this single int to keep reads aligned. Inherited fields
        // are not parcelled, so a restored card has only the defaults of a new instance.
        dest.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<ShareExperienceCardData> {
        override fun createFromParcel(parcel: Parcel): ShareExperienceCardData {
            parcel.readInt()
            return ShareExperienceCardData()
        }

        override fun newArray(size: Int): Array<ShareExperienceCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareExperienceCardData> = ParcelCreator()
    }
}
