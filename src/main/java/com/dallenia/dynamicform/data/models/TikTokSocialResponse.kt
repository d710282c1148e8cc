/*
 * Holds an optional user and an optional stats object, decodable from JSON and sendable through
 * Android Parcels. For user and then stats, writeToParcel writes either a 1 followed by the
 * object's own parcel data or a lone 0 for null. The creator reads in that same order, so adding
 * or reordering a field means changing both sides.
 */
package com.dallenia.dynamicform.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TikTokSocialResponse (
    @Json(name = "user")
    var user: TikTokUser? = null,
    @Json(name = "stats")
    var stats: TikTokStatus? = null
) : Parcelable {
    class TikTokSocialResponseCreator : Parcelable.Creator<TikTokSocialResponse> {
        override fun createFromParcel(parcel: Parcel) = TikTokSocialResponse(
            parcel.let {
                // Each flag is read before its nested object, so the nested creator must consume
                // exactly what the nested writeToParcel wrote, or stats is read from the wrong
                // position.
                if (it.readInt() != 0) TikTokUser.CREATOR.createFromParcel(it)
                else null
            },
            parcel.let {
                if (it.readInt() != 0) TikTokStatus.CREATOR.createFromParcel(it)
                else null
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<TikTokSocialResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        stats.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TikTokSocialResponse> = TikTokSocialResponseCreator()
    }
}
