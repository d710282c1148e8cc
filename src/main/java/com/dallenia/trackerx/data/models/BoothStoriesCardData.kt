/*
 * Card model whose data is a BoothStoriesResponse. It adds no fields of its own, so both JSON and
 * Parcel conversion handle only what BaseCardData holds.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class BoothStoriesCardData : BaseCardData<BoothStoriesResponse>(), Parcelable {
    /**
     * Writes the base card's fields, which createFromParcel reads back into a new card.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BoothStoriesCardData> {
        override fun createFromParcel(parcel: Parcel): BoothStoriesCardData {
            // An empty card is created first and then filled by readFromParcel, which is why the
            // class needs a no-argument constructor.
            return BoothStoriesCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<BoothStoriesCardData?> {
            return arrayOfNulls(size)
        }
    }
}
