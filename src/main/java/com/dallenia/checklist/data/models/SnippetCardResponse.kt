/*
 * Holds an optional list of SnippetCard, read from the snippet_cards JSON key and passed between
 * Android components as a Parcelable. writeToParcel and SnippetCardResponseCreator must agree on
 * one layout: a presence flag, then a count, then each card in order.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SnippetCardResponse(
    @Json(name = "snippet_cards")
    var snippetCards: List<SnippetCard>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val snippetCards = this.snippetCards
        // A null list writes flag 0 and nothing more. An empty list writes 1 and then 0, so null
        // and empty stay distinct after a round trip.
        if (snippetCards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(snippetCards.size)
            for (card in snippetCards) {
                card.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SnippetCardResponse> = SnippetCardResponseCreator()
    }

    class SnippetCardResponseCreator: Parcelable.Creator<SnippetCardResponse>{
        override fun createFromParcel(parcel: Parcel): SnippetCardResponse {
            val list: ArrayList<SnippetCard>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each card must consume exactly what card.writeToParcel wrote for it.
                    list.add(SnippetCard.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return SnippetCardResponse(list)
        }

        override fun newArray(size: Int): Array<SnippetCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
