/*
 * Holds one sticker's image URLs, tag colours, premium flag and ids, decoded from JSON by Moshi
 * and passed between Android components as a Parcelable. writeToParcel writes the eight properties
 * in constructor order and the creator reads them back in that same order, so the two sequences
 * must always change together.
 */
package com.dallenia.privario.data.dtos

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownStickerImages(
    @Json(name = "url") var pbStickerImageUrl: String? = null,
    @Json(name = "tag") var tag: String? = null,
    @Json(name = "tag_background_color") var tagBackgroundColor: String? = null,
    @Json(name = "tag_text_color") var tagTextColor: String? = null,
    @Json(name = "preview_url") var previewUrl: String? = null,
    @Json(name = "premium") var premium: Int = 0,
    @Json(name = "id") var id: Int = 0,
    @Json(name = "category_id") var category_id: Int = 0
) : Parcelable {
    /**
     * Only a value of exactly 1 counts as premium; the default 0, and any other number such as 2,
     * gives false.
     */
    fun isPremium() = premium == 1

    fun pbStickerUrl(): String? {
        return pbStickerImageUrl
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentTownStickerImages> = ParentTownStickerImagesCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel; adding, removing or reordering a
     * property must be done in both places, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pbStickerImageUrl)
        parcel.writeString(tag)
        parcel.writeString(tagBackgroundColor)
        parcel.writeString(tagTextColor)
        parcel.writeString(previewUrl)
        parcel.writeInt(premium)
        parcel.writeInt(id)
        parcel.writeInt(category_id)
    }

    class ParentTownStickerImagesCreator : Parcelable.Creator<ParentTownStickerImages> {
        override fun createFromParcel(parcel: Parcel): ParentTownStickerImages {
            // Arguments are read positionally, so each readString or readInt fills the constructor
            // parameter at the same position as the matching write; strings written as null come
            // back as null.
            return ParentTownStickerImages(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParentTownStickerImages?> {
            return arrayOfNulls(size)
        }
    }
}
