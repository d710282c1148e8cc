/*
 * Carries the device-registration reply, which is parsed from JSON through a generated Moshi
 * adapter and passed between Android components as a hand-written Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package com.dallenia.utils.attribution

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AttributionRegisterDeviceResponse(
    val deviceToken: String,
    val appInstanceId: String,
    val deviceType: String,
    val refUrl: String,
    //Advertising ID
    val adsId: String?,
    val attributionToken: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceToken)
        parcel.writeString(appInstanceId)
        parcel.writeString(deviceType)
        parcel.writeString(refUrl)
        parcel.writeString(adsId)
        parcel.writeString(attributionToken)
    }

    class ParcelCreator : Parcelable.Creator<AttributionRegisterDeviceResponse> {
        override fun createFromParcel(parcel: Parcel): AttributionRegisterDeviceResponse {
            // Fields are read back in the order writeToParcel wrote them, and the first four are
            // forced non-null with !!, so a null in any of those slots throws
            // NullPointerException.
            return AttributionRegisterDeviceResponse(
                deviceToken = parcel.readString()!!,
                appInstanceId = parcel.readString()!!,
                deviceType = parcel.readString()!!,
                refUrl = parcel.readString()!!,
                adsId = parcel.readString(),
                attributionToken = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AttributionRegisterDeviceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributionRegisterDeviceResponse> = ParcelCreator()
    }
}
