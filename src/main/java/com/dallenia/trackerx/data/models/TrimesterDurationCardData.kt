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
     * The base card's fields go into the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrimesterDurationCardData> = CardDataCreator()
    }
    class CardDataCreator : Parcelable.Creator<TrimesterDurationCardData> {
        override fun createFromParcel(parcel: Parcel): TrimesterDurationCardData {
            // Reads the fields back into a fresh card, so the parcel stays aligned.
            return TrimesterDurationCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<TrimesterDurationCardData?> {
            return arrayOfNulls(size)
        }
    }

}
