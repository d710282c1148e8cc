/*
 * A device attribution registration payload with four required strings and two optional ones.
 * Moshi serializes it through its generated adapter, and it can travel in an Intent or Bundle as a
 * Parcelable whose write and read orders must match.
 */
package com.dallenia.utils.attribution

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AttributionRegisterDeviceRequestBody(
    val deviceToken: String,
    val appInstanceId: String,
    val deviceType: String,
    val refUrl: String,
    val adsId: String?,
    val appInstalledAt: String?
):Parcelable{
    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceToken)
        out.writeString(appInstanceId)
        out.writeString(deviceType)
        out.writeString(refUrl)
        out.writeString(adsId)
        out.writeString(appInstalledAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributionRegisterDeviceRequestBody> = object : Parcelable.Creator<AttributionRegisterDeviceRequestBody> {
            override fun createFromParcel(parcel: Parcel): AttributionRegisterDeviceRequestBody {
                return AttributionRegisterDeviceRequestBody(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AttributionRegisterDeviceRequestBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
