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
     * Only a placeholder 1 is written. None of the BaseCardData fields are parcelled, so title,
     * data and the rest are lost in a parcel round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<TaskCompletedCardData> {
        override fun createFromParcel(parcel: Parcel): TaskCompletedCardData {
            // The placeholder is read and discarded so the read position matches what
            // writeToParcel wrote.
            parcel.readInt()
            return TaskCompletedCardData()
        }

        override fun newArray(size: Int): Array<TaskCompletedCardData?> {
            return arrayOfNulls(size)
        }
    }
}
