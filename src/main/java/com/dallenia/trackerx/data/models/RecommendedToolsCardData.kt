/*
 * Card model whose payload is a list of RecommendedTool, with all other fields inherited from
 * BaseCardData. Parceling is delegated to the base class: it writes through super.writeToParcel
 * and reads back through readFromParcel on a freshly constructed instance.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class RecommendedToolsCardData: BaseCardData<List<RecommendedTool>>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the base card's fields; createFromParcel must read them back to keep the pair in
        // step.
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<RecommendedToolsCardData> {
        override fun createFromParcel(parcel: Parcel): RecommendedToolsCardData {
            return RecommendedToolsCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<RecommendedToolsCardData?> {
            return arrayOfNulls(size)
        }
    }
}
