/*
 * A card that carries a list of RelatedProducts through BaseCardData and implements Parcelable by
 * hand.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class RelatedProductsListCardData : BaseCardData<List<RelatedProducts>>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RelatedProductsListCardData> = object : Parcelable.Creator<RelatedProductsListCardData> {
            override fun createFromParcel(parcel: Parcel): RelatedProductsListCardData {
                // Reads back the single int that writeToParcel writes and returns a new card, so
                // no data from the parcel reaches it.
                parcel.readInt()
                return RelatedProductsListCardData()
            }

            override fun newArray(size: Int): Array<RelatedProductsListCardData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
