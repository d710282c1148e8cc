/*
 * Holds six integer counts, each -1 when not supplied, which Moshi reads from JSON and which can
 * be written to and rebuilt from an Android Parcel.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TikTokStatus(

    @Json(name = "followerCount") val followerCount: Int = -1,
    @Json(name = "followingCount") val followingCount: Int = -1,
    @Json(name = "heart") val heart: Int = -1,
    @Json(name = "heartCount") val heartCount: Int = -1,
    @Json(name = "videoCount") val videoCount: Int = -1,
    @Json(name = "diggCount") val diggCount: Int = -1,
) :Parcelable{
    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The six ints are written by position. createFromParcel reads them back in the same order, so
     * reordering either side would swap values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeInt(followerCount)
       out.writeInt(followingCount)
       out.writeInt(heart)
       out.writeInt(heartCount)
       out.writeInt(videoCount)
       out.writeInt(diggCount)
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form Android looks up when it rebuilds
         * the object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TikTokStatus> = TikTokStatusCreator()
    }
    class TikTokStatusCreator: Parcelable.Creator<TikTokStatus> {
        override fun createFromParcel(parcel: Parcel): TikTokStatus {
            return TikTokStatus(parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<TikTokStatus?> = arrayOfNulls(size)

    }
}
