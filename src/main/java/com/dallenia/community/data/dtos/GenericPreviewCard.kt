/*
 * Holds a link preview card's title, description, image, target URL and card id, and parcels it as
 * five strings written and read back in the same fixed order.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GenericPreviewCard(
    @Json(name = "title") val cardTitle: String?,
    @Json(name = "description") val cardDescription: String?,
    @Json(name = "image") val imageUrl: String?,
    @Json(name = "url") val targetUrl: String?,
    @Json(name = "cardId") val previewCardId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No null flags are needed because writeString and readString carry null themselves.
     * Reordering these lines without changing the creator would silently swap fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardTitle)
        out.writeString(cardDescription)
        out.writeString(imageUrl)
        out.writeString(targetUrl)
        out.writeString(previewCardId)
    }

    class GenericPreviewCardParcelCreator : Parcelable.Creator<GenericPreviewCard> {
        override fun createFromParcel(parcel: Parcel): GenericPreviewCard {
            // Reads must follow the exact order of writeToParcel above.
            return GenericPreviewCard(
                cardTitle = parcel.readString(),
                cardDescription = parcel.readString(),
                imageUrl = parcel.readString(),
                targetUrl = parcel.readString(),
                previewCardId = parcel.readString()
            )
        }

        override fun newArray(parcelSize: Int): Array<GenericPreviewCard?> {
            return arrayOfNulls(parcelSize)
        }

    }

    companion object {
        /**
         * Android rebuilds the card through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GenericPreviewCard> = GenericPreviewCardParcelCreator()
    }
}
