/*
 * Holds the profile edit response: a list of entries, two credit records, a credit balance and
 * display strings. It is filled from JSON through Moshi and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must visit the fields in the same order. The
 * nullable list and credit records are each preceded by an int presence flag, and the list also by
 * its size. Each element or record delegates to its own parcel code, and the strings go through
 * writeString and readString directly.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so missing JSON keys leave nulls and a zero balance.
 * curMonthVipCreditBalance maps the key curMonthvipCreditBalance, with a lowercase v.
 */
@Keep
@JsonClass(generateAdapter = true)
data class VipEditProfileResponse(
    @Json(name = "data")
    var data: List<VipEditProfileData>? = null,
    @Json(name = "redeemVIPCredit")
    var redeemVIPCredit: ReDeemVipCredits? = null,
    @Json(name = "vipCreditHistory")
    var vipCreditHistory: ReDeemVipCredits? = null,
    @Json(name = "vipCreditBalance")
    var vipCreditBalance: Int = 0,
    @Json(name = "vipCreditBalanceLabel")
    var vipCreditBalanceLabel: String? = null,
    @Json(name = "curMonthvipCreditBalance")
    var curMonthVipCreditBalance: String? = null,
    @Json(name = "vipCreditImage")
    var vipCreditImage: String? = null,
    @Json(name = "blueStarImage")
    var blueStarImage: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Elements follow the size with no per-element flag, so the reader must take exactly
            // size entries in order.
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        val redeemVIPCredit = this.redeemVIPCredit
        if (redeemVIPCredit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redeemVIPCredit.writeToParcel(parcel, flags)
        }
        val vipCreditHistory = this.vipCreditHistory
        if (vipCreditHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vipCreditHistory.writeToParcel(parcel, flags)
        }
        // The balance is a non-null Int, so it has no presence flag.
        parcel.writeInt(vipCreditBalance)
        parcel.writeString(vipCreditBalanceLabel)
        parcel.writeString(curMonthVipCreditBalance)
        parcel.writeString(vipCreditImage)
        parcel.writeString(blueStarImage)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VipEditProfileResponse> {
        override fun createFromParcel(parcel: Parcel): VipEditProfileResponse {
            val data: ArrayList<VipEditProfileData>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                var i = 0
                // Reads exactly the written count; for example, a size of 3 gives three
                // createFromParcel calls before the next flag is read.
                while (i != size) {
                    data.add(VipEditProfileData.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val redeemVIPCredit = if (parcel.readInt() == 0) null
                else ReDeemVipCredits.CREATOR.createFromParcel(parcel)
            val vipCreditHistory = if (parcel.readInt() == 0) null
                else ReDeemVipCredits.CREATOR.createFromParcel(parcel)
            // The remaining reads follow the constructor argument order, which matches the writes
            // of the balance and the four strings.
            return VipEditProfileResponse(
                data,
                redeemVIPCredit,
                vipCreditHistory,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipEditProfileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
