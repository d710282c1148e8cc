/*
 * Holds the URL and tracker info returned from a healing-mode update, and lets them travel in a
 * Parcel as well as through Moshi. writeToParcel puts the string first and the TrackerInfo second,
 * so createFromParcel has to read them back in that same order.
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
data class HealingModeUpdateResponse(
    @Json(name = "target_fetch_form_url") var targetFetchFromUrl: String?,
    @Json(name = "tracker_info") var trackerInfo: TrackerInfo?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HealingModeUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): HealingModeUpdateResponse {
            // Both values may come back null, which matches the nullable properties, and the class
            // loader lets readParcelable find TrackerInfo.
            return HealingModeUpdateResponse(
                parcel.readString(),
                parcel.readParcelable(HealingModeUpdateResponse::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<HealingModeUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetFetchFromUrl)
        parcel.writeParcelable(trackerInfo, flags)
    }
}
