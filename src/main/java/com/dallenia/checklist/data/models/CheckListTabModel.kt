/*
 * Holds one tab's text fields and sequence number, which Moshi can decode from JSON and Android
 * components can pass to each other as a Parcelable.
 */
package com.dallenia.checklist.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckListTabModel(
    var tabName: String,
    var duration: String,
    var sequence: Int,
    var type: String,
    var categoryId: String,
    var itemID: String
) : Parcelable {
    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * this order and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabName)
        parcel.writeString(duration)
        parcel.writeInt(sequence)
        parcel.writeString(type)
        parcel.writeString(categoryId)
        parcel.writeString(itemID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckListTabModel> {
        override fun createFromParcel(parcel: Parcel): CheckListTabModel {
            // Each !! assumes a non-null string in its slot. This holds for parcels written by
            // writeToParcel, because every String property is non-null.
            return CheckListTabModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckListTabModel?> {
            return arrayOfNulls(size)
        }
    }
}
