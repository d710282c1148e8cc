/*
 * Holds one day's check-in summary: today's value, whether points were just earned, a message, the
 * per-day CheckingPoints and rule strings. It maps snake_case JSON keys through @Json names. It
 * flattens itself into a Parcel, and the creator reads the fields back in the same sequence.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DailyPoints(
    @Json(name = "today")
    val today: Int,
    @Json(name = "just_earned")
    val justEarned: Boolean,
    @Json(name = "checkin_message")
    val checkInMessage: String,
    @Json(name= "checkin_points")
    val checkInPoints: List<CheckingPoints>,
    @Json(name = "rules")
    val rules: List<String>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest){
        writeInt(today)
        // The Boolean is stored as 1 or 0, and the creator treats any nonzero int as true.
        writeInt(if(justEarned) 1 else 0)
        writeString(checkInMessage)
        // The count comes before the entries so the creator knows how many CheckingPoints to read.
        // Each entry's fields follow inline. Example: two entries write 2, then two groups of
        // points, label and day.
        writeInt(checkInPoints.size)

        for (checkPoint in checkInPoints) {
            checkPoint.writeToParcel(this, flags)
        }

        writeStringList(rules)
    }

    class DailyPointsCreator : Parcelable.Creator<DailyPoints> {
        override fun createFromParcel(source: Parcel?): DailyPoints = with(source!!){
            val today = readInt()
            val justEarned = readInt() != 0
            val checkInMessage = readString()
            val checkPointSize = readInt()
            val checkInPoints: MutableList<CheckingPoints> = ArrayList(checkPointSize)

            for (i in 0 until checkPointSize) {
                val checkPoint = CheckingPoints.CREATOR.createFromParcel(this)
                checkInPoints.add(checkPoint)
            }

            return DailyPoints(today, justEarned, checkInMessage!!, checkInPoints, createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<DailyPoints?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyPoints> = DailyPointsCreator()
    }

}
