/*
 * Wraps one optional SearchResultFeedback under the JSON key "data". It passes through parcels as
 * a 0/1 presence flag followed by the nested fields, and the creator reads them back in that same
 * order.
 */
package com.dallenia.community.data.dtos.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchResultFeedbackResponse(
    @Json(name = "data")
    var data: SearchResultFeedback? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultFeedbackResponse> =
            SearchResultFeedbackResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the flag first lets createFromParcel skip the nested read for a null payload;
        // without it, the reader could not tell absence from data.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data?.writeToParcel(dest, flags)
        }
    }

    class SearchResultFeedbackResponseCreator : Parcelable.Creator<SearchResultFeedbackResponse> {
        override fun createFromParcel(source: Parcel) = SearchResultFeedbackResponse(
            if (source.readInt() == 0) null else SearchResultFeedback.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int) = arrayOfNulls<SearchResultFeedbackResponse>(size)
    }
}
