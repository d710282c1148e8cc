/*
 * Holds the identifiers that describe one card event and makes them portable in two ways. Moshi
 * generates a JSON adapter for it from the annotation. Hand-written Parcelable code writes the
 * eight fields in a fixed order, and the creator reads them back in that same order.
 */
package com.dallenia.community.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CommunityCardEventData(
    var cardType: String = "",
    var cardId: String = "",
    var screenType: String? = null,
    var groupId: String? = null,
    var groupName: String? = null,
    var userId: String? = null,
    var reportSelectionType: String? = null,
    var replyId: String? = null,
) : Parcelable {

    class CardEventDataCreator : Parcelable.Creator<CommunityCardEventData> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. The !! on the first two
         * reads fails if cardType or cardId comes back null.
         */
        override fun createFromParcel(source: Parcel): CommunityCardEventData = CommunityCardEventData(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<CommunityCardEventData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match createFromParcel, because reordering either side shifts values
     * into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardType)
        writeString(cardId)
        writeString(screenType)
        writeString(groupId)
        writeString(groupName)
        writeString(userId)
        writeString(reportSelectionType)
        writeString(replyId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunityCardEventData> = CardEventDataCreator()
    }
}
