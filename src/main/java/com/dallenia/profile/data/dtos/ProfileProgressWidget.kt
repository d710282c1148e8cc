/*
 * Holds a progress widget's title, reward texts, target URL, progress count and a hidden-reward
 * flag, read from JSON through Moshi and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in step, because they write and read the
 * same six values in the same order.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class ProfileProgressWidget(
    @Json(name = "title") val title: String?,
    @Json(name = "reward_title") val rewardTitle: String?,
    @Json(name = "reward_target_action_title") val rewardTargetActionTitle: String?,
    @Json(name = "reward_target_url") val rewardTargetUrl: String?,
    @Json(name = "progress") val progress: Int = 0,
    @Json(name = "is_reward_hidden") val isRewardHidden: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(rewardTitle)
        parcel.writeString(rewardTargetActionTitle)
        parcel.writeString(rewardTargetUrl)
        parcel.writeInt(progress)
        // The flag travels as an int, 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        parcel.writeInt(if (isRewardHidden) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileProgressWidget> {
        /**
         * Reads the four nullable strings, then progress, then the flag, mirroring writeToParcel.
         * Reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): ProfileProgressWidget {
            return ProfileProgressWidget(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileProgressWidget?> {
            return arrayOfNulls(size)
        }
    }
}
