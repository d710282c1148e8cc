package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ShareExperienceCardData : BaseCardData<ShareExperienceResponse>(), Parcelable {

    // The card has no state of its own; only the base card's fields are parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel has to read these fields back to keep reads aligned.
        super.writeToParcel(dest, flags)
    }

    class ParcelCreator : Parcelable.Creator<ShareExperienceCardData> {
        override fun createFromParcel(parcel: Parcel): ShareExperienceCardData {
            return ShareExperienceCardData().apply { readFromParcel(parcel) }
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
