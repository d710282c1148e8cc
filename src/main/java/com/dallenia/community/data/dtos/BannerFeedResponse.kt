/*
 * Describes one banner in a feed: an image, an optional aspect ratio, a target URL and a target.
 * It travels as a Parcelable or, through the @JsonClass annotation, as JSON via
 * BannerFeedResponseJsonAdapter. The defaults are an empty image, aspect ratio 0f and empty
 * strings for both targets.
 */
package com.dallenia.community.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BannerFeedResponse(
    @Json(name = "image") var image: String = "",
    @Json(name = "aspect_ratio") var aspectRatio: Float? = 0f,
    @Json(name = "target_url") var targetUrl: String? = "",
    @Json(name = "target") var target: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // A 0/1 flag tells whether an aspect ratio value follows
        val aspectRatio = this.aspectRatio
        if (aspectRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A ratio of 1.5 is written as 1 then 1.5; null is written as 0 alone.
            parcel.writeFloat(aspectRatio)
        }
        parcel.writeString(targetUrl)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerFeedResponse> {
        override fun createFromParcel(parcel: Parcel): BannerFeedResponse {
            // Only image uses !!, so null targetUrl and target round-trip, while a null image
            // throws.
            return BannerFeedResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerFeedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
