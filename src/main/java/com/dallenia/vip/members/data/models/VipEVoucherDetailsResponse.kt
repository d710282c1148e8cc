/*
 * Data model for an e-voucher details response, filled from JSON through Moshi and passed between
 * Android components as a Parcelable. Every one of its sixteen properties is a nullable String
 * that defaults to null. Parcelling is positional: writeToParcel writes the properties in
 * constructor order, and EVoucherDetailsCreator reads them back in that same order. Adding,
 * removing or reordering a property therefore means changing the constructor, writeToParcel and
 * createFromParcel together.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipEVoucherDetailsResponse(
    @Json(name = "successImage") var redeemCreditSuccessImg: String? = null,
    @Json(name = "eVoucherImage") var eVoucherImage: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "redeemCreditSuccess") var successTitle: String? = null,
    @Json(name = "confirmRedeemCta") var confirmRedeemCta: String? = null,
    @Json(name = "shareCta") var shareCtaLbl: String? = null,
    @Json(name = "benefit") var benefit: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "termsTitle") var termsTitle: String? = null,
    @Json(name = "eVoucherName") var eVoucherName: String? = null,
    @Json(name = "eVoucherProviderLogo") var eVoucherProviderLogo: String? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "copyCta") var copyCta: String? = null,
    @Json(name = "redeemedOn") var redeemedOn: String? = null,
    @Json(name = "endDate") var endDate: String? = null,
    @Json(name = "type") var codeType: String? = null,
) : Parcelable {
    /**
     * Factory that rebuilds instances from a Parcel, exposed through CREATOR below.
     */
    class EVoucherDetailsCreator : Parcelable.Creator<VipEVoucherDetailsResponse> {
        /**
         * Each readString() fills the next constructor parameter, so the sixteen reads line up
         * with the sixteen writes in writeToParcel. If the two orders differ, values land in the
         * wrong properties without any error.
         */
        override fun createFromParcel(parcel: Parcel): VipEVoucherDetailsResponse = VipEVoucherDetailsResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VipEVoucherDetailsResponse?> = arrayOfNulls<VipEVoucherDetailsResponse>(size)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Write order here must match the parameter order that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redeemCreditSuccessImg)
        parcel.writeString(eVoucherImage)
        parcel.writeString(title)
        parcel.writeString(successTitle)
        parcel.writeString(confirmRedeemCta)
        parcel.writeString(shareCtaLbl)
        parcel.writeString(benefit)
        parcel.writeString(code)
        parcel.writeString(termsTitle)
        parcel.writeString(eVoucherName)
        parcel.writeString(eVoucherProviderLogo)
        parcel.writeString(description)
        parcel.writeString(copyCta)
        parcel.writeString(redeemedOn)
        parcel.writeString(endDate)
        parcel.writeString(codeType)

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<VipEVoucherDetailsResponse> = EVoucherDetailsCreator()
    }
}
