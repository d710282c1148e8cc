/*
 * Holds one nutrition property's icon, title and subtitle, all nullable. It is converted to JSON
 * by its generated adapter and to Android parcels by the methods below.
 */
package com.dallenia.trackerx.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class NutritionProperty(@Json(name = "icon") var icon: String? = null,
                        @Json(name = "title") var title: String? = null,
                        @Json(name = "sub_title") var subTitle: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings go out in a fixed order that createFromParcel reads back by position, so
     * changing one side alone shifts every field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        out.writeString(subTitle)
    }

    companion object CREATOR: Parcelable.Creator<NutritionProperty> {
        override fun createFromParcel(parcel: Parcel): NutritionProperty {
            return NutritionProperty(parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NutritionProperty?> {
            return arrayOfNulls(size)
        }
    }
}
