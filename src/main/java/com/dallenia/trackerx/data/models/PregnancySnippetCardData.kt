/*
 * Card model whose payload type is PregnancySnippetCardResponse and which adds no state of its
 * own. Parceling therefore goes entirely through the base card's writeToParcel and readFromParcel.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class PregnancySnippetCardData() : BaseCardData<PregnancySnippetCardResponse>(),
    Parcelable {

    /**
     * The base card's fields are written, and createFromParcel reads them back into a fresh
     * instance.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PregnancySnippetCardData> {
            override fun createFromParcel(parcel: Parcel): PregnancySnippetCardData {
                // readFromParcel must consume exactly what the base writeToParcel wrote, in the
                // same order.
                return PregnancySnippetCardData().apply { readFromParcel(parcel) }
            }

            override fun newArray(size: Int): Array<PregnancySnippetCardData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
