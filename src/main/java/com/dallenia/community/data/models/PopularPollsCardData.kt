/*
 * Card model whose payload type is PollFeed, filled from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package com.dallenia.community.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.dallenia.community.data.dtos.feed.PollFeed
import com.dallenia.trackerx.data.models.BaseCardData

@JsonClass(generateAdapter = true)
@Keep
class PopularPollsCardData : BaseCardData<PollFeed>(), Parcelable {
    /**
     * Only a single int is written, so none of the inherited card fields travel through the
     * parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PopularPollsCardData> {
        override fun createFromParcel(parcel: Parcel): PopularPollsCardData {
            // Consumes that int to keep the parcel position in step, then returns a new instance.
            parcel.readInt()
            return PopularPollsCardData()
        }

        override fun newArray(size: Int): Array<PopularPollsCardData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopularPollsCardData> = Creator()
    }

}
