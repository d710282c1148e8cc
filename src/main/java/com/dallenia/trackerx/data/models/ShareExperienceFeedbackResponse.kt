/*
 * Holds a feedback record with two optional strings, a user id that defaults to -1, and an
 * optional type. Moshi maps it to JSON keys, and Parcel writes and reads its fields in one fixed
 * order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ShareExperienceFeedbackResponse(
    @Json(name = "babyBorn") var babyBorn: String? = null,
    @Json(name = "loss_date") var lossDate: String? = null,
    @Json(name = "userId") var userId: Int = -1,
    @Json(name = "type") var type: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareExperienceFeedbackResponse> {
        override fun createFromParcel(parcel: Parcel): ShareExperienceFeedbackResponse {
            // Reads must follow the write order in writeToParcel exactly (string, string, int,
            // string). Reordering either side shifts values into the wrong fields.
            return ShareExperienceFeedbackResponse(parcel.readString(), parcel.readString(), parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ShareExperienceFeedbackResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(babyBorn)
        parcel.writeString(lossDate)
        parcel.writeInt(userId)
        parcel.writeString(type)
    }
}
