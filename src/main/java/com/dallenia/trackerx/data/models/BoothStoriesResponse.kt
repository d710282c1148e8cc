/*
 * Holds the four string values of a booth stories response, which Moshi reads from JSON and which
 * travel through Parcels. Every field is nullable with a null default, so missing JSON keys or
 * null Parcel strings give nulls rather than failures.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BoothStoriesResponse(
    @Json(name = "type") var type: String? = null,
    @Json(name = "target_url") var targetUrl: String? = null,
    @Json(name = "request_type") var requestType: String? = null,
    @Json(name = "label") var label: String? = null
) : Parcelable {
    /**
     * The write order here must match the constructor argument order in createFromParcel, which
     * reads the four strings back by position. Swapping two writes would silently swap their
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(targetUrl)
        parcel.writeString(requestType)
        parcel.writeString(label)
    }

    /**
     * Returns 0 because the written content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoothStoriesResponse> {
        override fun createFromParcel(parcel: Parcel): BoothStoriesResponse {
            return BoothStoriesResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BoothStoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
