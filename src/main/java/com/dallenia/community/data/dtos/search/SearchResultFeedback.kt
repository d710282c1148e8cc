/*
 * Holds one search-result feedback record as mutable fields mapped to snake_case JSON keys, and
 * lets it travel through Android parcels. writeToParcel writes the eleven strings in declaration
 * order, and the nested creator reads them back in that same order. Parcels carry no field names,
 * so the two lists must stay aligned. Only message and userId are non-null, defaulting to "0" and
 * an empty string.
 */
package com.dallenia.community.data.dtos.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchResultFeedback(
    @Json(name = "content_type")
    var contentType: String? = null,
    @Json(name = "content_sub_type")
    var contentSubType: String? = null,
    @Json(name = "content")
    var content: String? = null,
    @Json(name = "thumb_status")
    var thumbStatus: String? = null,
    @Json(name = "message")
    var message: String = "0",
    @Json(name = "user_id")
    var userId: String = "",
    @Json(name = "user_stage")
    var userStage: String? = null,
    @Json(name = "user_stage_no")
    var userStageNo: String? = null,
    @Json(name = "updated_at")
    var updatedAt: String? = null,
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "id")
    var id: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResultFeedback> =
            SearchResultFeedbackCreator()
    }

    override fun describeContents() = 0

    /**
     * This order is the parcel format: adding, removing or reordering a field needs the same
     * change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contentType)
        dest.writeString(contentSubType)
        dest.writeString(content)
        dest.writeString(thumbStatus)
        dest.writeString(message)
        dest.writeString(userId)
        dest.writeString(userStage)
        dest.writeString(userStageNo)
        dest.writeString(updatedAt)
        dest.writeString(createdAt)
        dest.writeString(id)
    }

    class SearchResultFeedbackCreator : Parcelable.Creator<SearchResultFeedback> {
        /**
         * Arguments are read by position in writeToParcel's order. The fifth and sixth reads are
         * message and userId, which were written from non-null values, hence the assertions.
         */
        override fun createFromParcel(source: Parcel) = SearchResultFeedback(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString() )

        override fun newArray(size: Int) = arrayOfNulls<SearchResultFeedback>(size)
    }
}
