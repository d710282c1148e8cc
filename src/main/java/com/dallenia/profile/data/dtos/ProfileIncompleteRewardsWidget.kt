/*
 * Holds six nullable strings plus an optional RewardSubmitInfo, read from JSON by its companion
 * adapter and passed between Android components as a Parcelable. It is a plain class rather than a
 * data class, so equality is by identity. Its constructor has no default values, so every argument
 * must be supplied.
 */
package com.dallenia.profile.data.dtos

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ProfileIncompleteRewardsWidget(
    @Json(name = "type")
    val type: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image")
    val image: String?,
    @Json(name = "target_action_title")
    val targetActionTitle: String?,
    @Json(name = "target_url")
    val targetUrl: String?,
    @Json(name = "reward_submit_info")
    val rewardSubmitInfo: RewardSubmitInfo?
) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileIncompleteRewardsWidget> =
            ProfileIncompleteRewardsWidgetCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The strings go first, in constructor order. Then comes an int flag and, when the info is
     * present, the nested object's own parcel data. createFromParcel must read in this same
     * sequence, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(targetActionTitle)
        dest.writeString(targetUrl)
        if (rewardSubmitInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewardSubmitInfo.writeToParcel(dest, flags)
        }
    }

    /**
     * The nested info is written inline by writeToParcel. It is read back through
     * RewardSubmitInfo.CREATOR, not through readParcelable.
     */
    class ProfileIncompleteRewardsWidgetCreator : Parcelable.Creator<ProfileIncompleteRewardsWidget> {
        override fun createFromParcel(parcel: Parcel): ProfileIncompleteRewardsWidget {
            return ProfileIncompleteRewardsWidget(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks an absent reward info
                if (parcel.readInt() == 0) null else RewardSubmitInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileIncompleteRewardsWidget?> {
            return arrayOfNulls(size)
        }
    }

}
