/*
 * Holds the redeem-landing payload as three optional sections. A generated Moshi adapter maps it
 * from JSON, and it travels between Android components as a Parcelable. writeToParcel and
 * createFromParcel must keep the same section order and the same presence flags, or reading will
 * misalign.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VipCreditRedeemLandingResponse(
    @Json(name="vipCreditDetails")
    var vipCreditDetails:VipCreditDetails? = null,

    @Json(name="quickRedeemCashPayout")
    var quickRedeemCashPayout:QuickRedeemCashPayouts? = null,

    @Json(name="eVouchers")
    var eVouchers:VipCreditEVouchers? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each section is written as an int flag, 0 for null or 1 for present, followed by the
        // section's own parcel data only when it is present.
        if (vipCreditDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call remains because the property is a var, which the compiler cannot
            // smart-cast after the null check.
            vipCreditDetails?.writeToParcel(parcel, flags)
        }

        if (quickRedeemCashPayout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quickRedeemCashPayout?.writeToParcel(parcel, flags)
        }

        if (eVouchers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eVouchers?.writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<VipCreditRedeemLandingResponse> {
        override fun createFromParcel(parcel: Parcel): VipCreditRedeemLandingResponse {

            // Arguments are evaluated left to right, so each flag read here matches the one
            // written in writeToParcel. A flag of 0 yields null and reads no section data.
            return VipCreditRedeemLandingResponse(
                (if (parcel.readInt() == 0) null else VipCreditDetails.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else QuickRedeemCashPayouts.CREATOR.createFromParcel(parcel)),
                (if (parcel.readInt() == 0) null else VipCreditEVouchers.CREATOR.createFromParcel(parcel))
            )
        }

        override fun newArray(size: Int): Array<VipCreditRedeemLandingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
