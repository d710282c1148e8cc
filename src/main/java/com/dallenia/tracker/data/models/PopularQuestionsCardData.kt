/*
 * Card model whose payload is a single ParentFeed, read and written as JSON by
 * PopularQuestionsCardDataJsonAdapter and passed between Android components as a Parcelable whose
 * parcel form carries one int.
 */
package com.dallenia.tracker.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.community.data.dtos.feed.ParentFeed
import com.dallenia.trackerx.data.models.BaseCardData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class PopularQuestionsCardData: BaseCardData<ParentFeed>(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only a marker value is written; no fields are parcelled.
        parcel.writeInt(1)
    }

    companion object CREATOR: Parcelable.Creator<PopularQuestionsCardData> {
        override fun createFromParcel(parcel: Parcel): PopularQuestionsCardData {
            // Consumes the one int that writeToParcel wrote, so anything after it in the same
            // parcel is read from the right position.
            parcel.readInt()
            return PopularQuestionsCardData()
        }

        override fun newArray(size: Int): Array<PopularQuestionsCardData?> {
            return arrayOfNulls(size)
        }
    }
}
