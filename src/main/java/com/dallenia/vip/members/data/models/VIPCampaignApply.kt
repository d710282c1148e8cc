/*
 * Holds the result of a VIP campaign application, which arrives as JSON and is passed between
 * Android components as a Parcelable. Moshi reads it through the generated
 * VIPCampaignApplyJsonAdapter, and @Keep stops code shrinking from removing or renaming it.
 * writeToParcel and createFromParcel must handle the fields in the same order. The nested response
 * is written inline by its own writeToParcel and read back by its CREATOR.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VIPCampaignApply(
    @Json(name = "status") var status: Boolean = false,
    @Json(name = "message") val message: String?=null,
    @Json(name = "response") val response: VIPCampaignApplyResponse?=null,
    @Json(name = "status_code") val status_code: Int?,
    @Json(name = "notif_count") val notif_count: Int?
):Parcelable{
    @JsonClass(generateAdapter = true)
    @Keep
    data class VIPCampaignApplyResponse(
        @Json(name = "message") val message: String?=null,
        @Json(name = "information") val information: String?=null,
        @Json(name = "button_text") val button_text: String?=null,
        @Json(name = "button_color") val button_color: String?=null,
        @Json(name = "applicationStatus") val applicationStatus: Int=0):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcel.writeString accepts null and readString returns it, so these strings need no
         * presence flag. createFromParcel must read them in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeString(information)
            dest.writeString(button_text)
            dest.writeString(button_color)
            dest.writeInt(applicationStatus)
        }

        companion object CREATOR : Parcelable.Creator<VIPCampaignApplyResponse> {
            override fun createFromParcel(parcel: Parcel): VIPCampaignApplyResponse {
                return VIPCampaignApplyResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<VIPCampaignApplyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (status)1 else 0)
        dest.writeString(message)
        // Each nullable non-string field is preceded by a 0/1 presence int. For example,
        // status_code 200 is written as 1 then 200, and a null is written as a single 0.
        if (response == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The response is written with no length prefix, so its write and read order must stay
            // in step with this class's order.
            response.writeToParcel(dest,flags)
        }
        if (status_code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status_code)
        }
        if (notif_count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(notif_count)
        }
    }
    companion object CREATOR : Parcelable.Creator<VIPCampaignApply> {
        override fun createFromParcel(parcel: Parcel): VIPCampaignApply {
            return VIPCampaignApply(
                parcel.readInt()!=0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else
                    VIPCampaignApplyResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VIPCampaignApply?> {
            return arrayOfNulls(size)
        }
    }
}
