package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.reflect.e_2
import app.reflect.g_2

@g_2(generateAdapter = true)
@Keep
data class WidgetResponse(
    @e_2(name = "left_img")
    var leftImage: String = "",
    @e_2(name = "right_img")
    var rightImage: String = "",
    @e_2(name = "sub_title")
    var subTitle: String = "",
    @e_2(name = "text_color")
    var textColor: String = "",
    @e_2(name = "background_color")
    var bgColor: String = "",
    @e_2(name = "target_url")
    var targetUrl: String = "",
    @e_2(name = "target")
    var target: String = "",
    @e_2(name = "title")
    var title: String = ""
) : Parcelable {
    /**
     * No file descriptors are flattened into the parcel, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position.
     * Both lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(leftImage)
            writeString(rightImage)
            writeString(subTitle)
            writeString(textColor)
            writeString(bgColor)
            writeString(targetUrl)
            writeString(target)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<WidgetResponse> {
        override fun createFromParcel(parcel: Parcel): WidgetResponse {
            // Every property is non-null, so a parcel from writeToParcel carries a string in each
            // of the eight slots that the !! reads.
            return WidgetResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
