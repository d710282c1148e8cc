/*
 * Carries a reaction summary, a count label from JSON key "total" and a list of displayed
 * reactions from "list", and packs it into an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel must stay in step: label, presence flag, size, then each
 * DisplayReaction in order.
 */
package com.dallenia.community.data.dtos.feed

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserSelectedReaction(
        @Json(name = "total") val totalReactionCountLabel: String?,
        @Json(name = "list") val displayReaction: List<DisplayReaction>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(totalReactionCountLabel)
        // A null list is written as flag 0 with no size, so reading it back gives null rather than
        // an empty list.
        if (displayReaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(displayReaction.size)
            displayReaction.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSelectedReaction> = Creator()
    }

    class Creator : Parcelable.Creator<UserSelectedReaction> {
        override fun createFromParcel(parcel: Parcel): UserSelectedReaction {
            val totalReactionCountLabel = parcel.readString()
            // Flag 0 restores null; any other flag reads the size and then that many reactions
            // through DisplayReaction.CREATOR.
            val displayReaction = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<DisplayReaction>(size)
                for (i in 0 until size) {
                    list.add(DisplayReaction.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return UserSelectedReaction(totalReactionCountLabel, displayReaction)
        }

        override fun newArray(size: Int): Array<UserSelectedReaction?> {
            return arrayOfNulls(size)
        }
    }
}
