/*
 * Holds the labels, image references and voucher code that describe one e-voucher. Every property
 * is a nullable string that defaults to null. Moshi builds a JSON adapter for the class, and the
 * Parcelable members are written by hand. writeToParcel and CREATOR.createFromParcel must handle
 * the sixteen strings in the same order, which is the order of the primary constructor.
 */
package com.dallenia.vip.members.data.models.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VipEvoucherDetails(
    var redeemCreditSuccessImg:String?=null,
    var eVoucherImage:String?=null,
    var title:String?=null,
    var successTitle:String?=null,
    var confirmRedeemCta:String?=null,
    var shareCtaLbl:String?=null,
    var benefit:String?=null,
    var code:String?=null,
    var termsTitle:String?=null,
    var eVoucherName:String?=null,
    var eVoucherProviderLogo:String?=null,
    var description:String?=null,
    var copyCta:String?=null,
    var redeemedOn:String?=null,
    var endDate:String?=null,
    val codeType: String? = null
) : Parcelable {
    /**
     * Returns 0 because the contents are plain strings with no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in primary-constructor order. createFromParcel reads them back by
     * position, so adding, removing or reordering a property needs the same change in both places,
     * or values end up in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redeemCreditSuccessImg)
        dest.writeString(eVoucherImage)
        dest.writeString(title)
        dest.writeString(successTitle)
        dest.writeString(confirmRedeemCta)
        dest.writeString(shareCtaLbl)
        dest.writeString(benefit)
        dest.writeString(code)
        dest.writeString(termsTitle)
        dest.writeString(eVoucherName)
        dest.writeString(eVoucherProviderLogo)
        dest.writeString(description)
        dest.writeString(copyCta)
        dest.writeString(redeemedOn)
        dest.writeString(endDate)
        dest.writeString(codeType)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<VipEvoucherDetails> {
            // Reads sixteen strings in the order writeToParcel wrote them and passes them to the
            // constructor by position, so the first string read becomes redeemCreditSuccessImg and
            // the last becomes codeType.
            override fun createFromParcel(source: Parcel): VipEvoucherDetails = VipEvoucherDetails(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<VipEvoucherDetails?> = arrayOfNulls(size)
        }
    }
}
