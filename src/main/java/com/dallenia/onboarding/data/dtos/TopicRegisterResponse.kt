/*
 * Holds optional tracking info from the "tracker_info" JSON key and makes it Parcelable.
 * writeParcelable stores the TrackerInfo together with its class name so it can be recreated.
 * createFromParcel reads it back using this class's class loader, which lets Android find
 * TrackerInfo's creator, and a null field round-trips as null.
 */
package com.dallenia.onboarding.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.TrackerInfo

@Keep
@JsonClass(generateAdapter = true)
data class TopicRegisterResponse(
    @Json(name = "tracker_info") var trackerInfo: TrackerInfo? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(trackerInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<TopicRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): TopicRegisterResponse {
            return TopicRegisterResponse(
                parcel.readParcelable(TopicRegisterResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TopicRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
