/*
 * Holds one kick-history record and lets it cross Android component boundaries as a Parcel. The
 * record is written as an int id followed by four strings, and createFromParcel reads them back in
 * exactly that order.
 */
package app.engine.database.telbeDex.model

import android.os.Parcel
import android.os.Parcelable

data class KicksHistoryEntity(
    var _id: Int,
    var startTime: String,
    var kickTimeStamp: String,
    var kickType: String,
    var kicksReported: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KicksHistoryEntity> =
            object : Parcelable.Creator<KicksHistoryEntity> {
                // All four strings are non-null properties, so the !! reads succeed on parcels
                // written by writeToParcel. A parcel with a null in any of those positions throws
                // instead.
                override fun createFromParcel(parcel: Parcel) = KicksHistoryEntity(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<KicksHistoryEntity?>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(_id)
        dest.writeString(startTime)
        dest.writeString(kickTimeStamp)
        dest.writeString(kickType)
        dest.writeString(kicksReported)
    }
}
