/*
 * Carries a due date and a nullable list of child records. They travel as JSON through the
 * generated adapter, and across Android parcels as the date string, a 0/1 presence flag, then the
 * count and each child as a Parcelable.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dallenia.utils.network.ParentTownChildInfo

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownChildInfoList(@Json(name = "due_date") var dueDate: String? = null,
                                   @Json(name = "kids") val kids: List<ParentTownChildInfo>? = null) : Parcelable {
    fun childInfoList(): List<ParentTownChildInfo>? {
        return kids
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dueDate)
        // The flag keeps a null list and an empty list distinct: null writes 0 alone, while an
        // empty list writes 1 followed by size 0.
        if (kids == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(kids.size)
            for (kid in kids) {
                out.writeParcelable(kid, flags)
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<ParentTownChildInfoList> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ParentTownChildInfoList {
            // Reads must follow exactly the order writeToParcel uses: string, flag, count, then
            // one child per count.
            return ParentTownChildInfoList(parcel.readString(), if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val kids = ArrayList<ParentTownChildInfo?>(size)
                for (i in 0 until size) {
                    // Each child is loaded with this class's class loader.
                    kids.add(parcel.readParcelable(ParentTownChildInfoList::class.java.classLoader))
                }
                // Elements that were written as null are read back as null, unchecked
                kids as List<ParentTownChildInfo>
            })
        }

        override fun newArray(size: Int): Array<ParentTownChildInfoList?> {
            return arrayOfNulls(size)
        }
    }
}
