/*
 * Holds a titled list of EVouchers for Moshi JSON parsing and Android parcelling. The parcel form
 * writes the title, then a flag telling whether the list exists, then its size and each item.
 * createFromParcel reads them back in that order.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VipCreditEVouchers(
    @Json(name = "title") var title: String? = null,
    @Json(name = "eVouchers") var eVouchers: List<EVouchers>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Flag 0 means a null list, and flag 1 is followed by the size, so null and empty lists
        // come back distinct: an empty list is written as 1, 0 and read back as an empty list.
        if (eVouchers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eVouchers!!.size)
            for (i in eVouchers!!) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Creator<VipCreditEVouchers> = VipCreditEVouchersCreator()
    }

    class VipCreditEVouchersCreator : Creator<VipCreditEVouchers> {
        override fun createFromParcel(parcel: Parcel): VipCreditEVouchers {
            val title = parcel.readString()
            var eVouchers: List<EVouchers>? = null
            val temp = parcel.readInt()
            if (temp != 0) {
                val count = parcel.readInt()
                eVouchers = ArrayList<EVouchers>(count).apply {
                    repeat(count) {
                        // Each item is read by EVouchers.CREATOR, matching the item's own
                        // writeToParcel on the writing side, so the two must stay in step.
                        val item = EVouchers.CREATOR.createFromParcel(parcel)
                        add(item)
                    }
                }
            }
            return VipCreditEVouchers(title, eVouchers)
        }

        override fun newArray(size: Int): Array<VipCreditEVouchers?> {
            return arrayOfNulls(size)
        }
    }

}
