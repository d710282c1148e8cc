/*
 * Rebuilds a VIPJobDetail from a Parcel by reading values in the exact order
 * VIPJobDetail.writeToParcel wrote them, then passes them to the constructor by position.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable

class VIPJobDetailCreator : Parcelable.Creator<VIPJobDetail> {
    /**
     * There are 24 reads, one per constructor parameter. Because the arguments are positional, two
     * reads of the same type swapped here would compile but put values in the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel): VIPJobDetail {
        return VIPJobDetail(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )
    }

    /**
     * The framework calls this to get a correctly sized array of null slots, which it then fills.
     */
    override fun newArray(size: Int): Array<VIPJobDetail?> {
        return arrayOfNulls(size)
    }
}
