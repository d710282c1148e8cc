/*
 * Carries one check-in reward entry (points text, label and day number) that Moshi reads from JSON
 * and Android passes as a Parcelable. writeToParcel and the creator must handle the three fields
 * in the same order.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckingPoints(
    val points: String,
    val label: String,
    val day: Int
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeString(points)
        writeString(label)
        writeInt(day)
    }

    class CheckingPointsCreator : Parcelable.Creator<CheckingPoints> {
        /**
         * Reads points, label, then day, matching the write order; a null parcel or null string
         * throws instead of giving a partial object.
         */
        override fun createFromParcel(source: Parcel?): CheckingPoints = with(source!!){
            CheckingPoints(
                points = readString()!!,
                label = readString()!!,
                day = readInt(),
            )
        }

        override fun newArray(size: Int): Array<CheckingPoints?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckingPoints> = CheckingPointsCreator()
    }
}
