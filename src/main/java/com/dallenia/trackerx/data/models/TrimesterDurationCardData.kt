package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class TrimesterDurationCardData : BaseCardData<TrimesterDurationResponse>(),
    Parcelable {
    /**
     * Only one marker int is written; none of the card's fields go into the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrimesterDurationCardData> = CardDataCreator()
    }
    class CardDataCreator : Parcelable.Creator<TrimesterDurationCardData> {
        override fun createFromParcel(parcel: Parcel): TrimesterDurationCardData {
            // Reads the marker back so the parcel stays aligned, then returns a fresh card.
            parcel.readInt()
            return TrimesterDurationCardData()
        }

        override fun newArray(size: Int): Array<TrimesterDurationCardData?> {
            return arrayOfNulls(size)
        }
    }

}
