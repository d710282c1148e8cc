/*
 * Wraps an optional UserSelectedReaction found under the JSON key reactions, and parcels it by
 * delegating to that type's own parceling.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.feed.UserSelectedReaction

@JsonClass(generateAdapter = true)
@Keep
data class ReactionResponse(
    @Json(name = "reactions")
    var userSelectedReaction: UserSelectedReaction? = null
): Parcelable {
    class ReactionResponseCreator : Parcelable.Creator<ReactionResponse> {
        /**
         * A leading int flag says whether a nested value follows: 0 means null and nothing more is
         * read; otherwise the nested CREATOR reads the value.
         */
        override fun createFromParcel(parcel: Parcel) = ReactionResponse(
            if(parcel.readInt() == 0) null else UserSelectedReaction.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<ReactionResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ReactionResponse> = ReactionResponseCreator()
    }

    override fun describeContents() = 0
    /**
     * Writes the flag that createFromParcel expects before the nested value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null == userSelectedReaction) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userSelectedReaction!!.writeToParcel(parcel, flags)
        }
    }
}
