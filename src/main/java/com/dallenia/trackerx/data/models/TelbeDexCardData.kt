package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class TelbeDexCardData : BaseCardData<TelbeDexResponse>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelbeDexCardData> = TelbeDexCardDataCreator()
    }

    class TelbeDexCardDataCreator : Parcelable.Creator<TelbeDexCardData> {
        /**
         * Consumes the single int that writeToParcel writes so the parcel position stays aligned.
         * No card fields are carried, and a fresh instance is returned.
         */
        override fun createFromParcel(parcel: Parcel): TelbeDexCardData {
            parcel.readInt()
            return TelbeDexCardData()
        }

        override fun newArray(size: Int): Array<TelbeDexCardData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
