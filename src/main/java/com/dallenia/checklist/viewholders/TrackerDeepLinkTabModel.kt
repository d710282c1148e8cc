/*
 * Carries one tracker tab's name, duration, optional sequence and type between components as a
 * Parcelable and, through the @JsonClass annotation, as JSON via
 * TrackerDeepLinkTabModelJsonAdapter; writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.dallenia.checklist.viewholders

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TrackerDeepLinkTabModel(
    var tabName: String, var duration: String, var sequence: Int?, var trackerType: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabName)
        parcel.writeString(duration)
        // A 0/1 flag tells whether a sequence value follows
        val sequence = this.sequence
        if (sequence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Sequence 3 is written as 1 then 3; null is written as 0 alone.
            parcel.writeInt(sequence)
        }
        parcel.writeString(trackerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrackerDeepLinkTabModel> {
        override fun createFromParcel(parcel: Parcel): TrackerDeepLinkTabModel {
            // Arguments are read left to right, so the flag is read before the sequence value,
            // matching writeToParcel; a null string in any of the three text slots throws here.
            return TrackerDeepLinkTabModel(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TrackerDeepLinkTabModel?> {
            return arrayOfNulls(size)
        }
    }
}
