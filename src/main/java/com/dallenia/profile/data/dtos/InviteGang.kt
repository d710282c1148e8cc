/*
 * Holds an invite's title and subtitle, filled from JSON by its adapter and copied into and out of
 * a Parcel as two strings.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class InviteGang(
    @Json(name = "sub_title")
    var subTitle: String?=null,
    @Json(name = "title")
    var title: String?=null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InviteGang> {
        override fun createFromParcel(parcel: Parcel): InviteGang {
            return InviteGang(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InviteGang?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // subTitle is written first and createFromParcel reads it into the first constructor
        // parameter, so the two writes must keep this order.
        parcel.writeString(subTitle)
        parcel.writeString(title)
    }


    override fun describeContents(): Int {
        return 0
    }

}
