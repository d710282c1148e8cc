/*
 * Models one above-the-fold card tile decoded from JSON by Moshi, with an optional badge and an
 * optional list of small sub-cards, and lets it be passed between Android components as a
 * Parcelable. Moshi's generated adapters map each snake_case JSON key to a property, and every
 * property defaults to null when its key is absent. Parcel support is written by hand:
 * writeToParcel emits the fields in a fixed sequence and CREATOR reads them back in that same
 * sequence. Nested values are handed to BadgeData and SmallCard, whose own writers and creators
 * follow the same pairing.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AboveTheFoldCardItem(
    @Json(name = "tile_type") var tileType: String? = null,
    @Json(name = "target") var target: String? = null,
    @Json(name = "target_url") var targetUrl: String? = null,
    @Json(name = "tile_image") var tileImage: String? = null,
    @Json(name = "full_image") var fullImage: String? = null,
    @Json(name = "tool_title") var toolTitle: String? = null,
    @Json(name = "badge_data") var badgeData: BadgeData? = null,
    @Json(name = "tiles") var tiles: List<SmallCard>? = null,
    @Json(name = "aspect_ratio") var aspectRatio: String? = null
) : Parcelable {

    @Keep
    @JsonClass(generateAdapter = true)
    data class BadgeData(
        @Json(name = "badge_title") val badgeTitle: String? = null,
        @Json(name = "bg_color") val bgColor: String? = null,
        @Json(name = "text_color") val textColor: String? = null
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(badgeTitle)
            parcel.writeString(bgColor)
            parcel.writeString(textColor)
        }
        /**
         * Reads the three strings in the order writeToParcel wrote them. readString returns null
         * wherever null was written, so plain strings need no presence flags.
         */
        companion object CREATOR : Parcelable.Creator<BadgeData> {
            override fun createFromParcel(parcel: Parcel) = BadgeData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<BadgeData>(size)
        }
    }

    @Keep
    @JsonClass(generateAdapter = true)
    data class SmallCard(
        @Json(name = "target") val target: String? = null,
        @Json(name = "target_url") val targetUrl: String? = null,
        @Json(name = "tile_image") val tileImage: String? = null,
        @Json(name = "bg_color") val bgColor: String? = null
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(target)
            parcel.writeString(targetUrl)
            parcel.writeString(tileImage)
            parcel.writeString(bgColor)
        }
        companion object CREATOR : Parcelable.Creator<SmallCard> {
            override fun createFromParcel(parcel: Parcel) = SmallCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<SmallCard>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Any field added or reordered here must also change in CREATOR.createFromParcel. The parcel
     * holds no field names, so a mismatch shifts every read that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tileType)
        parcel.writeString(target)
        parcel.writeString(targetUrl)
        parcel.writeString(tileImage)
        parcel.writeString(fullImage)
        parcel.writeString(toolTitle)
        // Presence flag precedes each nullable nested value
        parcel.writeInt(badgeData?.let { 1 } ?: 0)
        badgeData?.writeToParcel(parcel, flags)
        // tiles is written as a flag, then its size, then each card's four strings. For two cards
        // that is 1, 2 and eight strings. An empty list writes 1 and 0, so it reads back as an
        // empty list rather than null.
        parcel.writeInt(tiles?.let { 1 } ?: 0)
        tiles?.let {
            parcel.writeInt(it.size)
            it.forEach { smallCard -> smallCard.writeToParcel(parcel, flags) }
        }
        parcel.writeString(aspectRatio)
    }

    companion object CREATOR : Parcelable.Creator<AboveTheFoldCardItem> {
        override fun createFromParcel(parcel: Parcel): AboveTheFoldCardItem {
            val tileType = parcel.readString()
            val target = parcel.readString()
            val targetUrl = parcel.readString()
            val tileImage = parcel.readString()
            val fullImage = parcel.readString()
            val toolTitle = parcel.readString()
            // Reads the flag written before badgeData. Only a nonzero flag means three badge
            // strings follow.
            val badgeData =
                if (parcel.readInt() == 0) null else BadgeData.createFromParcel(parcel)
            val tiles =
                if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    // The capacity is preset from the stored count, and each SmallCard reads its
                    // own four strings in turn.
                    val list = ArrayList<SmallCard>(count)
                    repeat(count) {
                        list.add(SmallCard.createFromParcel(parcel))
                    }
                    list
                }
            val aspectRatio = parcel.readString()
            return AboveTheFoldCardItem(
                tileType,
                target,
                targetUrl,
                tileImage,
                fullImage,
                toolTitle,
                badgeData,
                tiles,
                aspectRatio
            )
        }

        override fun newArray(size: Int): Array<AboveTheFoldCardItem?> = arrayOfNulls(size)
    }
}
