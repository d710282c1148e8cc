/*
 * Models one level's number, name, image and points, parsed from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Stage (
    var level: Int = 0,
    @Json(name = "level_name") var levelName: String? = null,
    @Json(name = "level_image") var levelImage: String? = null,
    @Json(name = "level_points") var levelPoints: Int = 0
) : Parcelable {
    /**
     * The field order here must match createFromParcel, which reads by position, so swapping one
     * side alone would, for example, put levelPoints into level.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(levelName)
        parcel.writeString(levelImage)
        parcel.writeInt(levelPoints)
    }

    /**
     * No file descriptors are written into the parcel, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stage> {
        /**
         * A null name or image round-trips as null.
         */
        override fun createFromParcel(parcel: Parcel): Stage {
            return Stage(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Stage?> {
            return arrayOfNulls(size)
        }
    }
}
