/*
 * Holds a logo's image URL, aspect ratio and target URL, filled from JSON by its adapter and
 * written to or rebuilt from a Parcel in the same field order; aspectRatio defaults to 0f but may
 * still be null.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ExpertWorkLogo(
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "aspect_ratio")
    val aspectRatio: Float?=0f,
    @Json(name = "target_url")
    val targetUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // The int flag records whether a float follows; createFromParcel reads it first to restore
        // null, which writeFloat cannot carry.
        if (aspectRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(aspectRatio)
        }
        parcel.writeString(targetUrl)
    }

    companion object CREATOR : Parcelable.Creator<ExpertWorkLogo> {
        override fun createFromParcel(parcel: Parcel): ExpertWorkLogo {
            return ExpertWorkLogo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExpertWorkLogo?> {
            return arrayOfNulls(size)
        }
    }

}
