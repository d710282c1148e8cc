/*
 * Holds the data for one promo banner. Moshi builds it from JSON through the adapter that the
 * JsonClass annotation asks for, and Android passes it between components through Parcel.
 * writeToParcel and the CREATOR's createFromParcel are a matched pair. Each reads or writes one
 * value per field in the same fixed order, so the two must always change together.
 */
package com.dallenia.vip.members.data.models.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPPromoBanner(
    val promoBannerId: Int? = 0,
    val promoBannerTitle: String? = "",
    val promoBannerCountryCode: String? = "",
    val promoBannerUserStage: String? = "",
    val promoBannerImg: String?,
    val promoImgAspectRatio: Float = 0f,
    val promoBannerTargetKey: String?,
    val promoBannerTargetUrl: String?
) : Parcelable {

    /**
     * Fields go out in constructor order, and createFromParcel reads them back positionally.
     * Adding, removing or reordering a field here without doing the same there shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        if (promoBannerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promoBannerId)
        }
        parcel.writeString(promoBannerTitle)
        parcel.writeString(promoBannerCountryCode)
        parcel.writeString(promoBannerUserStage)
        parcel.writeString(promoBannerImg)
        parcel.writeFloat(promoImgAspectRatio)
        parcel.writeString(promoBannerTargetKey)
        parcel.writeString(promoBannerTargetUrl)
    }

    /**
     * Zero means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VIPPromoBanner> {
        override fun createFromParcel(parcel: Parcel): VIPPromoBanner {
            // The first int is the presence flag. A 0 yields a null id and reads no second int, so
            // a null id comes back as null and not as the default 0.
            return VIPPromoBanner(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VIPPromoBanner?> {
            return arrayOfNulls(size)
        }
    }
}
