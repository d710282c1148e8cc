/*
 * Models one reaction shown on a feed item, read from JSON by its generated Moshi adapter and
 * passed between Android components as a Parcelable written and read by hand.
 */
package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DisplayReaction(
        @Json(name = "key") val reactionKey: String?,
        @Json(name = "count") val reactedCount: String?,
        @Json(name = "reacted") val isReacted: Boolean? = false
) : Parcelable  {

    override fun describeContents() = 0

    /**
     * Writes the two strings then the flag, and createFromParcel must read them back in the same
     * order; for example isReacted = true is written as ints 1, 1 and null as a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reactionKey)
        out.writeString(reactedCount)
        // a null flag is written alone; otherwise a 1 precedes the value
        if (isReacted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isReacted) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DisplayReaction> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<DisplayReaction> {
        override fun createFromParcel(parcel: Parcel) = DisplayReaction(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<DisplayReaction?> = arrayOfNulls(size)
    }
}
