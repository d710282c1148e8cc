/*
 * Carries display data for a designation and a level as nullable strings. Moshi fills it from JSON
 * through WatermarkBeanJsonAdapter, and Android passes it between components as a Parcelable.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * designationColorCode is the only property with a non-null default, "#000000". That default
 * applies when the key is absent from JSON or when no argument is given, but a JSON null or a null
 * read from a parcel replaces it.
 */
@JsonClass(generateAdapter = true)
@Keep
data class WatermarkBean(

    var designation: String? = null,

    @Json(name = "designation_type")
    var designationType: String? = null,

    @Json(name = "designation_color_code")
    var designationColorCode: String? = "#000000",

    var level: String? = null,

    @Json(name = "level_name")
    var levelName: String? = null,

    @Json(name = "level_image")
    var levelImage: String? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatermarkBean> =
            object : Parcelable.Creator<WatermarkBean> {
                // Values are read in the order writeToParcel writes them, so both methods must
                // change together.
                override fun createFromParcel(source: Parcel) = with(source) {
                    WatermarkBean(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }

                override fun newArray(size: Int) =
                    arrayOfNulls<WatermarkBean>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(designation)
        dest.writeString(designationType)
        dest.writeString(designationColorCode)
        dest.writeString(level)
        dest.writeString(levelName)
        dest.writeString(levelImage)
    }
}
