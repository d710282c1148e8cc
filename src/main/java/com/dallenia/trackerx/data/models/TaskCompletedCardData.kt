package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Card data holding a task completed response
 */
@Keep
@JsonClass(generateAdapter = true)
class TaskCompletedCardData: BaseCardData<TaskCompletedResponse>(), Parcelable{
    /**
     * The BaseCardData fields are parcelled, so title, data and the rest survive a parcel round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<TaskCompletedCardData> {
        override fun createFromParcel(parcel: Parcel): TaskCompletedCardData {
            // The fields are read back so the read position matches what writeToParcel wrote.
            return TaskCompletedCardData().apply { readFromParcel(parcel) }
        }

        override fun newArray(size: Int): Array<TaskCompletedCardData?> {
            return arrayOfNulls(size)
        }
    }
}
