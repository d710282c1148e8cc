/*
 * Holds the groups list of a Parent Town feed response, read from JSON by the generated Moshi
 * adapter and passed through an Android Parcel. Writing and CREATOR reading share one layout: a
 * 0/1 null flag, then, after a 1, a count and one ParentTownGroup record per entry. Both sides
 * must change together.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * This class will handle Parent Town feed response.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PTFeed(
    var groups: List<ParentTownGroup>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the list is null
        val groups = this.groups
        // A null list writes just 0, while an empty list writes 1 followed by 0, so the two cases
        // survive the round trip.
        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groups.size)
            for (group in groups) {
                group.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PTFeed> {
        override fun createFromParcel(parcel: Parcel): PTFeed {
            val groups = if (parcel.readInt() == 0) {
                null
            } else {
                // The count sets how many group records are read. A count of 3, for example, reads
                // three records and leaves the parcel positioned after the last one.
                val size = parcel.readInt()
                val list = ArrayList<ParentTownGroup>(size)
                repeat(size) {
                    list.add(ParentTownGroup.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return PTFeed(groups)
        }

        override fun newArray(size: Int): Array<PTFeed?> {
            return arrayOfNulls(size)
        }
    }
}
