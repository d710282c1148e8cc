/*
 * Holds eight text fields for a widget, each bound by @Json to a snake_case key and defaulting to
 * the empty string, and lets instances travel inside an Android Parcel. writeToParcel writes the
 * fields in declaration order, and CREATOR reads them back by position into the constructor, so
 * the two sequences must stay in step.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class WidgetResponse(
    @Json(name = "left_img")
    var leftImage: String = "",
    @Json(name = "right_img")
    var rightImage: String = "",
    @Json(name = "sub_title")
    var subTitle: String = "",
    @Json(name = "text_color")
    var textColor: String = "",
    @Json(name = "background_color")
    var bgColor: String = "",
    @Json(name = "target_url")
    var targetUrl: String = "",
    @Json(name = "target")
    var target: String = "",
    @Json(name = "title")
    var title: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcels carry no field names, so this order must match the argument order in
     * createFromParcel exactly.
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
        /**
         * Each !! turns a null read into a NullPointerException; writeToParcel never writes null,
         * because every field is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): WidgetResponse {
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
