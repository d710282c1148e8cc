/*
 * Holds the parsed job home payload and moves it between Android components as a Parcelable: the
 * job list, an optional credit banner, optional VIP banners and the required landing details.
 * writeToParcel and ParcelCreator.createFromParcel work as a matched pair. Each optional value is
 * preceded by a 1/0 presence flag, lists also carry their size, and vipLandingDetails is always
 * written last. Both sides must therefore keep the same field order.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@Keep
@JsonClass(generateAdapter = true)
data class VIPJobHomeResponse(
        @Json(name = "data") var data: List<VIPJobHome>? = null,
        @Json(name = "creditsData") var creditBannerData: CreditBannerData? = null,
        @Json(name = "vip_banners") var vipBannersData: List<VIPBannerNetworkDataModel>? = null,
        @Json(name = "vip_landing_details") var vipLandingDetails: VIPLandingDetails
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1, the list size and each element for a list, or a single 0 for null. An empty
        // list still writes 1 followed by size 0.
        data?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        creditBannerData?.run {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        vipBannersData?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { it.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)

        vipLandingDetails.writeToParcel(dest, flags)

    }

    class ParcelCreator : Parcelable.Creator<VIPJobHomeResponse> {
        override fun createFromParcel(src: Parcel): VIPJobHomeResponse =
                VIPJobHomeResponse(
                        data = if (src.readInt() == 0) null else ArrayList<VIPJobHome>().apply {
                            // Reads the size back and decodes that many elements with the
                            // VIPJobHome creator, so a null list and an empty list come back as
                            // different values.
                            repeat(src.readInt()) { add(VIPJobHome.CREATOR.createFromParcel(src)) }
                        },
                        creditBannerData = if (src.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<CreditBannerData>().createFromParcel(src),
                        vipBannersData = if (src.readInt() == 0) null else ArrayList<VIPBannerNetworkDataModel>().apply {
                            repeat(src.readInt()) { add(VIPBannerNetworkDataModel.CREATOR.createFromParcel(src)) }
                        },
                        vipLandingDetails = VIPLandingDetails.CREATOR.createFromParcel(src)
                )

        override fun newArray(size: Int): Array<VIPJobHomeResponse?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VIPJobHomeResponse> = ParcelCreator()
    }
}
