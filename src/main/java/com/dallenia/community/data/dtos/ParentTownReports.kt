/*
 * Holds a report's id and optional reason; it has a Moshi-generated JSON adapter and is
 * Parcelable.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ParentTownReports(

    var id:Int = 0,

    var reason : String? = null

) : Parcelable {

    /**
     * Writes id, then reason. createFromParcel reads them back by position in that same order, so
     * any new field must be added to both at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentTownReports> {
        override fun createFromParcel(parcel: Parcel): ParentTownReports {
            return ParentTownReports(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ParentTownReports?> {
            return arrayOfNulls(size)
        }
    }
}
