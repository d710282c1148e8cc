/*
 * Represents one profile edit entry with a title, subtitle, target URL and image. It is read from
 * JSON through Moshi and passed between Android components as a Parcelable. writeToParcel writes
 * the four strings in declared order, and createFromParcel reads them back in that same order, so
 * adding or moving a field means changing both.
 */
package com.dallenia.vip.members.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VipEditProfileData(
    @Json(name = "title")
    var title: String = "",
    @Json(name = "subTitle")
    var subTitle: String = "",
    @Json(name = "targetUrl")
    var targetUrl: String = "",
    @Json(name = "image")
    var image: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(targetUrl)
        parcel.writeString(image)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VipEditProfileData> {
        /**
         * Each read is asserted non-null, so a parcel holding a null string at this position
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): VipEditProfileData {
            return VipEditProfileData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VipEditProfileData?> {
            return arrayOfNulls(size)
        }
    }
}
