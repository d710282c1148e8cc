/*
 * Holds a checklist's total count, marked count and label for JSON and for Android parcels. Each
 * nullable Int is written as a presence flag and then, if present, its value, and CREATOR reads
 * the fields back in that same order.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChecklistData(
    @Json(name = "total_count")
    var totalCount: Int? = null,
    @Json(name = "marked_count")
    var markedCount: Int? = null,
    @Json(name = "label")
    var label: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Example: if totalCount is null, markedCount is 5 and label is "Done", the parcel holds 0,
     * then 1 and 5, then the string. The 0 flag reads back as null and no value is consumed for
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (totalCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalCount!!)
        }
        if (markedCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(markedCount!!)
        }
        writeString(label)
    }

    companion object {
        /**
         * Must match the flag that writeToParcel writes for a null Int.
         */
        private const val NULL_VALUE = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChecklistData> {
            override fun createFromParcel(source: Parcel) = with(source) {
                // Kotlin evaluates arguments left to right, so each flag is read before its value,
                // in the order they were written.
                ChecklistData(
                    if (readInt() == NULL_VALUE) null else readInt(),
                    if (readInt() == NULL_VALUE) null else readInt(),
                    readString()
                )
            }

            override fun newArray(size: Int): Array<ChecklistData?> = arrayOfNulls(size)
        }
    }
}
