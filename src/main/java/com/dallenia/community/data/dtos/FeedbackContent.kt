/*
 * Carries the type, title and input hint of a feedback item, decoded from JSON by its generated
 * Moshi adapter and passed between Android components as a Parcelable. All three strings may be
 * null and default to null.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeedbackContent(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "input_hint")
    var inputHint: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        out.writeString(inputHint)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackContent> = object : Parcelable.Creator<FeedbackContent> {
            override fun createFromParcel(parcel: Parcel): FeedbackContent {
                // Reads the strings in the same order that writeToParcel writes them; reordering
                // either side would swap fields.
                return FeedbackContent(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<FeedbackContent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
