/*
 * Carries the tracker info from a healing onboarding save, which the constructor requires to be
 * non-null, and lets it move through Moshi and a Parcel. The Parcel holds only the TrackerInfo,
 * written by writeToParcel and read back with this class's class loader.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.TrackerInfo

@Keep
@JsonClass(generateAdapter = true)
data class HealingOnBoardingSaveResponse(
    @Json(name = "tracker_info")
    var trackerInfo: TrackerInfo
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealingOnBoardingSaveResponse> {
        override fun createFromParcel(parcel: Parcel): HealingOnBoardingSaveResponse {
            // The !! throws a NullPointerException if the parcel held null, but writeToParcel
            // always writes a non-null value because the property type forbids null.
            return HealingOnBoardingSaveResponse(
                parcel.readParcelable<TrackerInfo?>(
                    HealingOnBoardingSaveResponse::class.java.classLoader
                )!!
            )
        }

        override fun newArray(size: Int): Array<HealingOnBoardingSaveResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(trackerInfo, flags)
    }
}
