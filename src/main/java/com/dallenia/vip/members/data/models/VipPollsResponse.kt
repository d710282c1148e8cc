/*
 * Holds the poll list read from a JSON object's "list" key and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR must stay in step. They handle a presence
 * flag, then the count, then each poll, written by VipPolls itself and read back through
 * VipPolls.CREATOR.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipPollsResponse @JvmOverloads constructor(
    @Json(name = "list")
    var pollList: List<VipPolls>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = pollList
        // A null list is sent as a single 0 so it comes back as null, while an empty list is sent
        // as 1 followed by a size of 0.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipPollsResponse> = object : Parcelable.Creator<VipPollsResponse> {
            override fun createFromParcel(parcel: Parcel): VipPollsResponse {
                val flag = parcel.readInt()
                val list =
                    if (flag == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // MutableList(size) runs the lambda once per index in order, so each call
                        // reads the next poll from the parcel.
                        MutableList(size) {
                            VipPolls.CREATOR.createFromParcel(parcel)
                        }
                    }
                return VipPollsResponse(list)
            }

            override fun newArray(size: Int): Array<VipPollsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
