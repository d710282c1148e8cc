/*
 * Holds the title and description of a notification, read from JSON by its adapter and written to
 * a parcel as two strings in a fixed order.
 */
package com.dallenia.tracker.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TrackerBabyMigrationNotificationData(
    val notificationTitle: String,
    val notificationDescription: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notificationTitle)
        parcel.writeString(notificationDescription)
    }

    companion object CREATOR : Parcelable.Creator<TrackerBabyMigrationNotificationData> {
        override fun createFromParcel(parcel: Parcel): TrackerBabyMigrationNotificationData {
            // Reads in the order writeToParcel writes, so swapping either side would exchange
            // title and description. The !! relies on both written strings being non-null
            // properties.
            return TrackerBabyMigrationNotificationData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackerBabyMigrationNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
