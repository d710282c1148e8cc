/*
 * Holds an expert's workplace, logo, position and qualification, filled from JSON by the matching
 * adapter and flattened into or rebuilt from a Parcel, where fields must be read in exactly the
 * order writeToParcel writes them.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ExpertInfo(
    @Json(name = "works_at")
    val worksAt: String? = null,
    @Json(name = "work_logo")
    var workLogoInfo: ExpertWorkLogo? = null,
    @Json(name = "position")
    val position: String? = null,
    @Json(name = "qualification")
    val qualification: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExpertInfo> {
        override fun createFromParcel(parcel: Parcel): ExpertInfo {
            return ExpertInfo(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else ExpertWorkLogo.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpertInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(worksAt)
        if (workLogoInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested logo's data is written inline, not as a separate Parcelable, so its bytes
            // sit between worksAt and position.
            workLogoInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(position)
        parcel.writeString(qualification)
    }


    override fun describeContents(): Int {
        return 0
    }

}
