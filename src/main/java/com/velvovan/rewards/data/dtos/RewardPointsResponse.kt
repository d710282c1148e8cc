/*
 * Wraps an optional Rewards summary that Moshi builds from JSON. It travels between Android
 * components as a Parcelable whose only content is that nested Rewards object.
 */
package com.velvovan.rewards.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dallenia.utils.network.Rewards
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RewardPointsResponse(var rewards: Rewards? = null) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(rewards, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardPointsResponse> {
        override fun createFromParcel(parcel: Parcel): RewardPointsResponse {
            // Reads back the single Rewards value that writeToParcel wrote, resolving its type
            // with this class's loader.
            return RewardPointsResponse(parcel.readParcelable<Rewards>(RewardPointsResponse::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<RewardPointsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
