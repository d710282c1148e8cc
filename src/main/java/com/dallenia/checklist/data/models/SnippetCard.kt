/*
 * Carries a user's stage number with an optional visible week and duration details. Moshi decodes
 * it from snake_case JSON keys, and Android components pass it to each other as a Parcelable.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SnippetCard(
    @Json(name = "user_stage_number") var userStageNumber: Int = 0,
    @Json(name = "visible_week") var visibleWeek: String? = null,
    @Json(name = "duration_type") var durationType: String? = "",
    @Json(name = "duration_value") var durationValue: Int? = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userStageNumber)
        parcel.writeString(visibleWeek)
        parcel.writeString(durationType)
        // Nullable int: presence flag followed by the value
        val durationValue = durationValue
        if (durationValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(durationValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SnippetCard> {
        override fun createFromParcel(parcel: Parcel): SnippetCard {
            return SnippetCard(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SnippetCard?> {
            return arrayOfNulls(size)
        }
    }
}
