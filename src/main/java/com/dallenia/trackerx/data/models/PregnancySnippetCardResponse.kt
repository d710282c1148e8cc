/*
 * Holds the fields of a pregnancy snippet card, mapped from JSON by the names in the @Json
 * annotations, and copies them across an Android Parcel. The write and read sides must agree field
 * for field: three strings, then days and week as flagged ints, then three more strings.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Days and week default to 0 when the constructor is called without them, but come back null from
 * a parcel whose presence flag was 0.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PregnancySnippetCardResponse(
    @Json(name = "snippets") var snippets: String? = null,
    @Json(name = "height") var height: String? = null,
    @Json(name = "weight") var weight: String? = null,
    @Json(name = "days") var days: Int? = 0,
    @Json(name = "week") var week: Int? = 0,
    @Json(name = "visible_age1") var visibleAge1: String? = null,
    @Json(name = "visible_age2") var visibleAge2: String? = null,
    @Json(name = "image_url") var imageUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(this@PregnancySnippetCardResponse.snippets)
            writeString(this@PregnancySnippetCardResponse.height)
            writeString(this@PregnancySnippetCardResponse.weight)
            // Nullable ints are written as a presence flag followed by the value
            val days = this@PregnancySnippetCardResponse.days
            if (days == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(days)
            }
            val week = this@PregnancySnippetCardResponse.week
            if (week == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(week)
            }
            writeString(this@PregnancySnippetCardResponse.visibleAge1)
            writeString(this@PregnancySnippetCardResponse.visibleAge2)
            writeString(this@PregnancySnippetCardResponse.imageUrl)
        }
    }

    /**
     * Named CREATOR so it is exposed as the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<PregnancySnippetCardResponse> {
        override fun createFromParcel(parcel: Parcel): PregnancySnippetCardResponse {
            // Arguments are evaluated left to right, which keeps each read in the order
            // writeToParcel used. Reordering parameters or writes would shift every later field.
            return PregnancySnippetCardResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PregnancySnippetCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
