package com.dallenia.tracker.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.trackerx.data.models.BaseCardData
import com.dallenia.trackerx.data.models.RecommendedPosts
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class RelatedQuestionsCardData: BaseCardData<List<RecommendedPosts>>(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base card's fields are parcelled.
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR: Parcelable.Creator<RelatedQuestionsCardData> {
        override fun createFromParcel(parcel: Parcel): RelatedQuestionsCardData {
            // Reads back the fields written by writeToParcel so the parcel position stays in
            // step.
            return RelatedQuestionsCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<RelatedQuestionsCardData?> {
            return arrayOfNulls(size)
        }
    }
}
