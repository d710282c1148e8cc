/*
 * Holds a title and an optional list of cash payouts. It maps to JSON through its paired adapter
 * and is passed between Android components as a Parcelable. The parcel layout is the title string,
 * then an int flag that is 0 for a null list or 1 for a present list; a present list adds its size
 * and then each element's own parcel record. createFromParcel must read these values in exactly
 * the order writeToParcel writes them.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi look up QuickRedeemCashPayoutsJsonAdapter by name, and Keep stops
 * the class from being removed or renamed by shrinking.
 */
@JsonClass(generateAdapter = true)
@Keep
data class QuickRedeemCashPayouts(
    @Json(name = "title") var title: String? = null,
    @Json(name = "cashPayouts") var cashPayouts: List<CashPayouts>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)

        // The flag tells a null list apart from an empty one: null writes just 0, an empty list
        // writes 1 then 0, and two payouts write 1, 2 and then two element records.
        if (cashPayouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cashPayouts!!.size)
            for (cashPayouts in cashPayouts!!) {
                // Each element writes itself, so its layout has to match what its
                // parcelableCreator reads back in createFromParcel.
                cashPayouts.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickRedeemCashPayouts> {
        override fun createFromParcel(parcel: Parcel): QuickRedeemCashPayouts {
            return QuickRedeemCashPayouts(
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // The list is sized to the count read from the parcel, and one element record
                    // is read per slot.
                    val cashPayouts = ArrayList<CashPayouts>(size)
                    for (i in 0 until size) {
                        cashPayouts.add(kotlinx.parcelize.parcelableCreator<CashPayouts>().createFromParcel(parcel))
                    }
                    cashPayouts
                }
            )
        }

        override fun newArray(size: Int): Array<QuickRedeemCashPayouts?> {
            return arrayOfNulls(size)
        }
    }
}
