/*
 * Holds a member's VIP credit data, which Moshi builds from JSON and Android passes between
 * components as a Parcelable. It has three nullable strings and an integer balance that defaults
 * to -1 when none is given. The parcel form writes and reads these four values in one fixed order.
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
data class VipCreditDetails(
    @Json(name = "vipCreditImage") var vipCreditImage: String? = null,
    @Json(name = "vipCreditConversion") var vipCreditConversion: String? = null,
    @Json(name = "minimumCashPayoutCredit") var minimumCashPayoutCredit: String? = null,
    @Json(name = "vipCreditBalance") var vipCreditBalance: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the same order createFromParcel reads them: three strings, then the
     * balance. Reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vipCreditImage)
        dest.writeString(vipCreditConversion)
        dest.writeString(minimumCashPayoutCredit)
        dest.writeInt(vipCreditBalance)
    }

    companion object {

        @JvmField
        val CREATOR: Creator<VipCreditDetails> = VipCreditDetailsCreator()
    }

    class VipCreditDetailsCreator : Creator<VipCreditDetails> {
        override fun createFromParcel(parcel: Parcel): VipCreditDetails {
            return VipCreditDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VipCreditDetails?> {
            return arrayOfNulls(size)
        }
    }

}
