/*
 * Wraps the list of ActivityEntity found under the "activities" key and makes it Parcelable. The
 * list is written as a presence flag and a size, then for each element a flag followed by that
 * element's own ActivityEntity parcel layout. CREATOR reads it back in the same order, so any
 * change to ActivityEntity's layout carries through here.
 */
package com.dallenia.activities.data.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ActivitySearchEntity(
        @Json(name = "activities")
        val activityEntities: List<ActivityEntity?>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, the list [a, null] writes 1, 2, 1, then a's fields, then 0; a null list writes
     * only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activityEntities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityEntities.size)
            for (element in activityEntities) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivitySearchEntity> {
            // The ArrayList is sized up front from the stored size. Each element is decoded by
            // ActivityEntity.CREATOR only when its flag is nonzero, and otherwise null is added.
            override fun createFromParcel(parcel: Parcel) = ActivitySearchEntity(if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<ActivityEntity?>(size).apply {
                    repeat(size) {
                        add(if (parcel.readInt() == 0) null else ActivityEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            })

            override fun newArray(size: Int) = arrayOfNulls<ActivitySearchEntity>(size)
        }
    }
}
